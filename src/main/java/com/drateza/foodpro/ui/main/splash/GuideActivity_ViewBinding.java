/*
 * Binds GuideActivity's pager and enter button by id and forwards button clicks to its no-argument
 * onViewClicked. The button is kept in a field so unbind can drop its listener; unbind also clears
 * the activity's references and throws if called twice.
 */
package com.drateza.foodpro.ui.main.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View view2131230827;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field when the id is missing or the view has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_guide_enter, "field 'mBtnGuideEnter' and method 'onViewClicked'");
    target.mBtnGuideEnter = Utils.castView(view, R.id.btn_guide_enter, "field 'mBtnGuideEnter'", AppCompatTextView.class);
    view2131230827 = view;
    // Debouncing ignores taps in quick succession, so one double tap cannot start MainActivity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mBtnGuideEnter = null;

    view2131230827.setOnClickListener(null);
    view2131230827 = null;
  }
}
