/*
 * Wires a PersonInfoModifyActivity to its layout. The constructor looks up the name edit field and
 * the type label and stores them in the activity. It also routes taps on the right-hand title text
 * to the activity's onViewClicked, and unbind undoes all of this once.
 */
package com.drateza.foodpro.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;
import com.drateza.foodpro.view.ClearEditText;

public class PersonInfoModifyActivity_ViewBinding implements Unbinder {
  private PersonInfoModifyActivity target;

  private View view2131231008;

  @UiThread
  public PersonInfoModifyActivity_ViewBinding(PersonInfoModifyActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoModifyActivity_ViewBinding(final PersonInfoModifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", ClearEditText.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightText, "method 'onViewClicked'");
    view2131231008 = view;
    // The debouncing listener ignores taps that come too close together.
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
    PersonInfoModifyActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.mType = null;

    // Removing the listener drops the click handler's reference to the activity.
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
