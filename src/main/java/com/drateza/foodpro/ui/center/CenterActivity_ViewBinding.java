/*
 * Connects CenterActivity's four annotated buttons to their views and clicks. The constructor
 * looks up each id in the source view, stores the cast view in the activity field, and routes
 * clicks through a DebouncingOnClickListener to onViewClicked. unbind reverses this by clearing
 * the fields and listeners. It may succeed only once, because the first call nulls target.
 */
package com.drateza.foodpro.ui.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drateza.foodpro.R;

public class CenterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind's null check uses it to detect a second
   * call.
   */
  private CenterActivity target;

  /**
   * These fields keep the same views as the activity fields, so unbind can still remove the
   * listeners after the activity fields are cleared.
   */
  private View btnBackView;
  private View btnMorningView;
  private View btnAfternoonView;
  private View btnEveningView;

  @UiThread
  public CenterActivity_ViewBinding(CenterActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterActivity_ViewBinding(final CenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'mBtnBack' and method 'onViewClicked'");
    // castView checks that the view is an ImageView and throws otherwise.
    target.mBtnBack = Utils.castView(view, R.id.btnBack, "field 'mBtnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener ignores a repeat click arriving before the previous one has settled,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMorning, "field 'mBtnMorning' and method 'onViewClicked'");
    target.mBtnMorning = Utils.castView(view, R.id.btnMorning, "field 'mBtnMorning'", TextView.class);
    btnMorningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAfternoon, "field 'mBtnAfternoon' and method 'onViewClicked'");
    target.mBtnAfternoon = Utils.castView(view, R.id.btnAfternoon, "field 'mBtnAfternoon'", TextView.class);
    btnAfternoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEvening, "field 'mBtnEvening' and method 'onViewClicked'");
    target.mBtnEvening = Utils.castView(view, R.id.btnEvening, "field 'mBtnEvening'", TextView.class);
    btnEveningView = view;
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
    CenterActivity target = this.target;
    // A second call throws IllegalStateException rather than failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mBtnMorning = null;
    target.mBtnAfternoon = null;
    target.mBtnEvening = null;

    // Each listener is removed before its reference is dropped, so the view no longer reaches the
    // activity through the listener.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnMorningView.setOnClickListener(null);
    btnMorningView = null;
    btnAfternoonView.setOnClickListener(null);
    btnAfternoonView = null;
    btnEveningView.setOnClickListener(null);
    btnEveningView = null;
  }
}
