/*
 * Binds PersonInfoActivity's views by id and sends clicks on the avatar, name and signature rows
 * to onViewClicked. The constructor looks up each view under source; a missing view or one of the
 * wrong type fails with the quoted field description. It keeps the three clickable rows so unbind
 * can detach their listeners later. unbind clears the activity's fields and listeners and works
 * once; a second call throws IllegalStateException.
 */
package com.drateza.foodpro.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  private View headClickView;

  private View nameClickView;

  private View signClickView;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'mIvHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnHead, "field 'mBtnHead' and method 'onViewClicked'");
    target.mBtnHead = Utils.castView(view, R.id.btnHead, "field 'mBtnHead'", LinearLayout.class);
    headClickView = view;
    // The debouncing listener ignores repeated taps that come in quick succession before passing
    // the click on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnName, "field 'mBtnName' and method 'onViewClicked'");
    target.mBtnName = Utils.castView(view, R.id.btnName, "field 'mBtnName'", LinearLayout.class);
    nameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'mSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSign, "field 'mBtnSign' and method 'onViewClicked'");
    target.mBtnSign = Utils.castView(view, R.id.btnSign, "field 'mBtnSign'", LinearLayout.class);
    signClickView = view;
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
    PersonInfoActivity target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a call to unbind made again from inside this method fails fast.
    this.target = null;

    target.mIvHead = null;
    target.mBtnHead = null;
    target.mName = null;
    target.mBtnName = null;
    target.mSign = null;
    target.mBtnSign = null;

    // Removing the listener drops the view's reference to the activity through the click handler.
    headClickView.setOnClickListener(null);
    headClickView = null;
    nameClickView.setOnClickListener(null);
    nameClickView = null;
    signClickView.setOnClickListener(null);
    signClickView = null;
  }
}
