package com.drateza.foodpro.view.snap;

/**
 * Page events of a ViewPagerLayoutManager.
 */
public interface OnViewPagerListener {

    /**
     * The first page has been attached.
     */
    void onInitComplete();

    /**
     * A page left the screen; isNext is true when the list moved on to a later page.
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * Scrolling settled on a new page; isBottom is true for the last item.
     */
    void onPageSelected(int position, boolean isBottom);
}
