/*
 * ButterKnife binding for InfoDetailActivity. The constructor finds the three annotated views by
 * id and assigns them to the activity's fields, and unbind clears them again. If an id is missing
 * from the layout or names a view of the wrong type, findRequiredViewAsType fails at bind time
 * rather than later.
 */
package com.drateza.foodpro.ui.info.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;

public class InfoDetailActivity_ViewBinding implements Unbinder {
  private InfoDetailActivity target;

  @UiThread
  public InfoDetailActivity_ViewBinding(InfoDetailActivity target) {
    // The one-argument form searches the whole window's decor view, so the content view has to be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoDetailActivity_ViewBinding(InfoDetailActivity target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.headImg_detail, "field 'mHeadImg'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDetailActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once bindings are cleared.
    target.mText = null;
    target.mHeadImg = null;
    target.mTitle = null;
  }
}
