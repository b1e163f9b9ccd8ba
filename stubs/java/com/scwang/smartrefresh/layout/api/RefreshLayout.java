// Stand-in for SmartRefreshLayout 1.x's RefreshLayout: the layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Fires the refresh listener as if the user had pulled down. */
    boolean autoRefresh();

    /** Leaves the refreshing state after {@code delayed} ms. */
    RefreshLayout finishRefresh(int delayed);

    /** Leaves the loading-more state after {@code delayed} ms. */
    RefreshLayout finishLoadMore(int delayed);
}
