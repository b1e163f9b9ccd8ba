/*
 * Shows a two-page pager under a sliding tab strip: a CareUserVideoFragment at index 0 and a
 * HomeFragment at index 1, opening on index 1. A search button opens SearchHomeActivity. When the
 * keyboard's search action fires in the edit field, the current page's refresh layout is
 * auto-refreshed and the keyboard is hidden. The page list, the title array and the casts in the
 * editor listener all depend on the same index order.
 */
package com.drateza.foodpro.ui.video;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.drateza.foodpro.R;
import com.drateza.foodpro.base.BaseFragment;
import com.drateza.foodpro.ui.home.HomeFragment;
import com.drateza.foodpro.ui.home.SearchHomeActivity;
import com.drateza.foodpro.ui.video.careuservideo.CareUserVideoFragment;
import com.drateza.foodpro.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class VideoTabFragment extends BaseFragment {
    /**
     * Public so that CareUserVideoFragment can read the current tab index.
     */
    @BindView(R.id.tabBottom)
    public
    SlidingTabLayout tabBottom;

    @BindView(R.id.et_search)
    public ClearEditText etSearch;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.btn_search)
    TextView btnSearch;

    /**
     * Index order matters: the pager shows this order, the titles match it by index, and the
     * editor listener casts index 0 to CareUserVideoFragment and any other index to HomeFragment.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    private String[] mTitles = {"关注", "发现"};

    /**
     * Pages come straight from the shared list, so the page count is always the list size.
     */
    private class VpAdapter extends FragmentPagerAdapter {
        private List<Fragment> data;

        public VpAdapter(FragmentManager fm, List<Fragment> data) {
            super(fm);
            this.data = data;
        }

        @Override
        public Fragment getItem(int position) {
            return data.get(position);
        }

        @Override
        public int getCount() {
            return data.size();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_fragment_tab;
    }

    @Override
    public void initEventAndData() {

        fragmentList.add(new CareUserVideoFragment());
        fragmentList.add(new HomeFragment());

        // The child fragment manager nests the pages inside this fragment's lifecycle.
        VpAdapter vpAdapter = new VpAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(vpAdapter);
        tabBottom.setViewPager(viewPager, mTitles);
        // Index 1 is the HomeFragment page.
        tabBottom.setCurrentTab(1);
        // The search button opens the article search screen.
        btnSearch.setOnClickListener(v -> mStartActivity(SearchHomeActivity.class));
        etSearch.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Tab 0 holds the followed-users feed.
                if (tabBottom.getCurrentTab() == 0) {
                    CareUserVideoFragment fragment = (CareUserVideoFragment) fragmentList.get(0);
                    // Null until that page's views have been bound, so a search before then only
                    // hides the keyboard.
                    if (fragment.mRefreshLayout != null) {
                        fragment.mRefreshLayout.autoRefresh();
                    }

                } else {
                    // With two pages, any tab other than 0 is index 1, the HomeFragment.
                    HomeFragment fragment = (HomeFragment) fragmentList.get(tabBottom.getCurrentTab());
                    if (fragment.mRefreshLayout != null) {
                        fragment.mRefreshLayout.autoRefresh();
                    }

                }

                hideSoftInput();
            }

            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }

}
