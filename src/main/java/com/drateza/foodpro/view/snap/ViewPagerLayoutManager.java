/*
 * Lays items out in one line and, through a PagerSnapHelper attached when the RecyclerView
 * attaches, makes scrolling settle on one page at a time. A child-attach listener reports the
 * first attach as onInitComplete and each detach as onPageRelease, with the direction taken from
 * mDrift. The two scroll overrides set mDrift on every scroll step. When scrolling goes idle, the
 * snap helper's chosen view is reported as onPageSelected, but only if its position differs from
 * the last one reported. Events that happen while no listener is set are dropped.
 */
package com.drateza.foodpro.view.snap;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A list that moves one full-screen page at a time, like a ViewPager, and reports its pages to an
 * OnViewPagerListener.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * Set once and never reset, so onInitComplete fires at most once for this manager, even if it
     * is attached to another RecyclerView later.
     */
    private boolean mInitCompleted;
    /**
     * Starts at NO_POSITION so the first settled page, position 0 included, is reported as
     * selected.
     */
    private int mSelectedPosition = RecyclerView.NO_POSITION;
    /**
     * Direction of the last scroll step: positive towards later pages.
     */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // Reported once, when the first page is attached.
                    if (mOnViewPagerListener != null && !mInitCompleted) {
                        mInitCompleted = true;
                        mOnViewPagerListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    if (mOnViewPagerListener != null) {
                        // A last step of 0 counts as moving on; before any scroll mDrift is still
                        // 0, so an early detach reports isNext as true.
                        mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
                    }
                }
            };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mPagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        // Removed on detach so that the next attach, which adds the listener again, doesn't leave
        // two copies registered.
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || mOnViewPagerListener == null) {
            return;
        }
        // The snap helper picks the child nearest the snap point; this is null when no child is
        // laid out, as with an empty adapter.
        View snapView = mPagerSnapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        if (position != mSelectedPosition) {
            mSelectedPosition = position;
            // isBottom example: with 5 items, only position 4 gives true.
            mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
