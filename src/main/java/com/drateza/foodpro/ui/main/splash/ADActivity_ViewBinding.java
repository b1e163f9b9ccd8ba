/*
 * Binds ADActivity's image and countdown views by id and sends clicks on both to its
 * onViewClicked, passing the clicked view so the activity can switch on its id. Both views are
 * kept in fields so unbind can remove their click listeners and null the activity's references; a
 * second unbind throws.
 */
package com.drateza.foodpro.ui.main.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;

public class ADActivity_ViewBinding implements Unbinder {
  private ADActivity target;

  private View view2131230915;

  private View view2131231079;

  @UiThread
  public ADActivity_ViewBinding(ADActivity target) {
    // The decor view is the search root, so the content layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ADActivity_ViewBinding(final ADActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is not in the layout, and
    // castView throws when the view has another type.
    view = Utils.findRequiredView(source, R.id.image, "field 'mImage' and method 'onViewClicked'");
    target.mImage = Utils.castView(view, R.id.image, "field 'mImage'", ImageView.class);
    view2131230915 = view;
    // The debouncing listener ignores clicks in quick succession, so a double tap does not start
    // MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'mTime' and method 'onViewClicked'");
    target.mTime = Utils.castView(view, R.id.time, "field 'mTime'", TextView.class);
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ADActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTime = null;

    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
  }
}
