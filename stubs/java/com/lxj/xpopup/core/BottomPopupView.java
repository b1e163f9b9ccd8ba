// Stand-in for com.lxj.xpopup.core.BottomPopupView (XPopup 1.8.x): a popup whose content spans the width at the
// bottom of the activity's content and takes 70% of its height, leaving the top visible (a tap there dismisses).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BottomPopupView extends BasePopupView {
    private static final float HEIGHT_RATIO = 0.7f;

    public BottomPopupView(Context context) {
        super(context);
        contentView.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        contentView.getLayoutParams().height = (int) (MeasureSpec.getSize(heightMeasureSpec) * HEIGHT_RATIO);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
