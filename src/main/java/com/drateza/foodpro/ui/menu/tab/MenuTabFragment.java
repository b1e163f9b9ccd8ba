package com.drateza.foodpro.ui.menu.tab;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPFragment;
import com.drateza.foodpro.ui.menu.MenuFragment;
import com.drateza.foodpro.ui.menu.detail.SearchMenuActivity;
import com.drateza.foodpro.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts four MenuFragment pages under a sliding tab strip: all recipes at index 0, then breakfast,
 * lunch and dinner. Each page reads the current tab and the search text from here when it loads,
 * so a search or a tab change reloads the visible page.
 */
@SuppressLint("ValidFragment")
public class MenuTabFragment extends MVPFragment<MenuTabPresenter> implements MenuTabContract.View {
    @BindView(R.id.tabBottom)
    public SlidingTabLayout tabBottom;

    @BindView(R.id.et_search)
    public ClearEditText etSearch;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.btn_search)
    TextView btnSearch;

    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Titles are matched to pages by index; MenuFragment maps tabs 1, 2 and 3 to the meal times.
     */
    private String[] mTitles = {"全部", "早餐", "午餐", "晚餐"};
    /**
     * Tab shown first: 0 from MainActivity, the meal time 1..3 from CenterDetailActivity.
     */
    private int position;

    public MenuTabFragment() {
        this(0);
    }

    public MenuTabFragment(int position) {
        this.position = position;
    }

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
        return R.layout.menu_fragment_tab;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        for (int i = 0; i < mTitles.length; i++) {
            fragmentList.add(new MenuFragment());
        }

        VpAdapter vpAdapter = new VpAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(vpAdapter);
        tabBottom.setViewPager(viewPager, mTitles);
        tabBottom.setCurrentTab(position);
        // Neighbouring pages are created while another tab is current and load with that tab's
        // filter, so the page that becomes visible loads again with its own.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshPage(position);
            }
        });
        btnSearch.setOnClickListener(v -> mStartActivity(SearchMenuActivity.class));
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshPage(tabBottom.getCurrentTab());
                hideSoftInput();
            }
            // Returning false leaves the editor's default action handling in place.
            return false;
        });
    }

    private void refreshPage(int index) {
        MenuFragment fragment = (MenuFragment) fragmentList.get(index);
        // Null until that page's views are bound; it loads on its own when they are.
        if (fragment.mRefreshLayout != null) {
            fragment.mRefreshLayout.autoRefresh();
        }
    }
}
