// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout: a FrameLayout around the content view
// from XML. Pulling down while the content is at its top calls onRefresh; pulling up at its bottom,
// or scrolling a RecyclerView / NestedScrollView inside to its end, calls onLoadMore. The content
// follows the finger while pulling; there is no header or footer, only a plain state.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    /** How far (px) the content must be pulled before release triggers. */
    private final float triggerDistance;
    private int state = IDLE;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downX, downY;
    /** 1 while pulling down (refresh), -1 while pulling up (load more), 0 otherwise. */
    private int dragDirection;
    /** Whether the lists in the content are already watched for reaching their end. */
    private boolean watching;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    /** Calls onRefresh on the next main-loop turn (callers set up the rest of the screen first). */
    @Override
    public boolean autoRefresh() {
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        handler.postDelayed(() -> {
            if (state == REFRESHING) state = IDLE;
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        handler.postDelayed(() -> {
            if (state == LOADING) state = IDLE;
        }, delayed);
        return this;
    }

    private void startRefresh() {
        if (refreshListener == null) return;
        state = REFRESHING;
        handler.post(() -> refreshListener.onRefresh(this));
    }

    private void startLoadMore() {
        if (loadMoreListener == null) return;
        state = LOADING;
        handler.post(() -> loadMoreListener.onLoadMore(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!watching && getChildCount() > 0) {
            watching = true;
            watchScrolling(getChildAt(0));
        }
    }

    /** Loads more when a list inside is scrolled down to its end. */
    private void watchScrolling(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) loadMoreIfAtEnd(recyclerView);
                }
            });
        } else if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                    (v, x, y, oldX, oldY) -> {
                        if (y > oldY) loadMoreIfAtEnd(v);
                    });
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) watchScrolling(group.getChildAt(i));
        }
    }

    private void loadMoreIfAtEnd(View scrolled) {
        if (state == IDLE && !scrolled.canScrollVertically(1)) startLoadMore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) dragDirection = dragToStart(ev);
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) dragDirection = dragToStart(ev);
                if (dragDirection != 0 && content != null) {
                    float dy = ev.getY() - downY;
                    float offset = dragDirection > 0 ? Math.max(0, dy) : Math.min(0, dy);
                    // Half the finger's travel, at most twice the trigger distance.
                    offset = Math.max(-2 * triggerDistance, Math.min(2 * triggerDistance, offset / 2));
                    content.setTranslationY(offset);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null && dragDirection != 0) {
                    boolean pulledFarEnough = Math.abs(content.getTranslationY()) >= triggerDistance;
                    content.animate().translationY(0).setDuration(200).start();
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulledFarEnough && state == IDLE) {
                        if (dragDirection > 0) startRefresh(); else startLoadMore();
                    }
                }
                dragDirection = 0;
                break;
        }
        return true;
    }

    /** Direction of a pull this move starts (1 down, -1 up), or 0 if the content should scroll. */
    private int dragToStart(MotionEvent ev) {
        if (state != IDLE || getChildCount() == 0) return 0;
        float dx = ev.getX() - downX, dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx)) return 0;
        View content = getChildAt(0);
        if (dy > 0 && refreshListener != null
                && !canScroll(content, downX - content.getLeft(), downY - content.getTop(), -1)) return 1;
        if (dy < 0 && loadMoreListener != null
                && !canScroll(content, downX - content.getLeft(), downY - content.getTop(), 1)) return -1;
        return 0;
    }

    /** Whether the view under (x, y), or any view containing it, can still scroll in direction. */
    private static boolean canScroll(View view, float x, float y, int direction) {
        if (view.canScrollVertically(direction)) return true;
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) view;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
            float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
            if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                return canScroll(child, cx, cy, direction);
            }
        }
        return false;
    }
}
