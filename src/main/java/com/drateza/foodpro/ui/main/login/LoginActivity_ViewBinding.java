/*
 * Wires LoginActivity's views and click handling. The constructor looks up the phone and code
 * fields and the code and login buttons, and stores them in the activity's fields. It then
 * attaches a click listener to four buttons that forwards to onViewClicked. unbind reverses this
 * by nulling the fields and removing the listeners, and it may run only once.
 */
package com.drateza.foodpro.ui.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;
import com.drateza.foodpro.view.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so unbind can detach the listeners; WeChat and QQ have only a listener and no activity
   * field.
   */
  private View btnYzmView;
  private View btnLoginView;
  private View btnWeChatView;
  private View btnQQView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the view is missing or has another type; the description
    // string names the field in that error.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mEtPhone'", ClearEditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'mEtPwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btnYzm, "field 'mBtnYzm' and method 'onViewClicked'");
    target.mBtnYzm = Utils.castView(view, R.id.btnYzm, "field 'mBtnYzm'", TextView.class);
    btnYzmView = view;
    // Debouncing makes a quick repeat tap call onViewClicked once, so one tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btnLogin, "field 'mBtnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWeChat, "method 'onViewClicked'");
    btnWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQQ, "method 'onViewClicked'");
    btnQQView = view;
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
    LoginActivity target = this.target;
    // target is cleared right after this check, so a second unbind fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtPwd = null;
    target.mBtnYzm = null;
    target.mBtnLogin = null;

    btnYzmView.setOnClickListener(null);
    btnYzmView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnWeChatView.setOnClickListener(null);
    btnWeChatView = null;
    btnQQView.setOnClickListener(null);
    btnQQView = null;
  }
}
