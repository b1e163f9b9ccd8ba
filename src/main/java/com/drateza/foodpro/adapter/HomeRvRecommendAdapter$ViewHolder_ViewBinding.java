/*
 * Wires the four views of a HomeRvRecommendAdapter.ViewHolder from its item view, and releases
 * them again on unbind. The constructor looks up each id in source and stores the typed view in
 * the matching holder field. unbind drops those references and can succeed only once per binding.
 */
package com.drateza.foodpro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;

public class HomeRvRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeRvRecommendAdapter.ViewHolder target;

  @UiThread
  public HomeRvRecommendAdapter$ViewHolder_ViewBinding(HomeRvRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted field name appears in that error.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg_detail, "field 'headImg'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.btnCare = Utils.findRequiredViewAsType(source, R.id.btnCare, "field 'btnCare'", TextView.class);
    target.grVideo = Utils.findRequiredViewAsType(source, R.id.gr_video, "field 'grVideo'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRvRecommendAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.username = null;
    target.btnCare = null;
    target.grVideo = null;
  }
}
