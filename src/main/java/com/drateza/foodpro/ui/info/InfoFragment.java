/*
 * Builds a two-page tab screen and sends two buttons to lists that belong to the user.
 * initEventAndData fills fragmentList with two InfoChildFragment instances, hands that list to
 * VpAdapter and attaches the pager to the tab strip. It then wires listeners so that a tab tap
 * moves the pager and a swipe moves the tab. onViewClicked reads the stored token first and opens
 * LoginActivity when it is empty; otherwise it opens MsgFansActivity or MyLoveActivity, chosen by
 * button id.
 */
package com.drateza.foodpro.ui.info;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.drateza.foodpro.R;
import com.drateza.foodpro.base.BaseFragment;
import com.drateza.foodpro.ui.info.infochild.InfoChildFragment;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts two InfoChildFragment pages in a ViewPager, with a sliding tab strip above it that follows
 * the pager. Above them, entries open the user's fans and the likes the user received.
 */
public class InfoFragment extends BaseFragment {
    @BindView(R.id.tabBottom)
    SlidingTabLayout tabBottom;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * Filled in initEventAndData and shared by reference with VpAdapter, which reads its pages
     * straight from this list.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Tab titles are matched to pages by index, so this array has one entry per fragment in
     * fragmentList: two each.
     */
    private String[] mTitles = {"信息", "公告"};


    @Override
    public void initEventAndData() {
        // The int argument is the only thing that differs between the two pages.
        fragmentList.add(new InfoChildFragment(0));
        fragmentList.add(new InfoChildFragment(1));
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // host activity.
        VpAdapter adapter = new VpAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // Runs after setAdapter, so the pager already has its two pages when the tabs are built
        // from it.
        tabBottom.setViewPager(viewPager,mTitles);
        // Keep the tabs and the pager in sync in both directions
        tabBottom.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabBottom.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info;
    }

    @OnClick({R.id.btnFans, R.id.btnLove})
    public void onViewClicked(View view) {
        // Both lists are the user's own, so without a token the entries open login instead.
        if (StringUtils.isEmpty(mmkv.getString("token", ""))) {
            mStartActivity(LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.btnFans:
                mStartActivity(MsgFansActivity.class);
                break;
            case R.id.btnLove:
                mStartActivity(MyLoveActivity.class);
                break;
        }
    }


    /**
     * Pager adapter backed directly by the given list. getItem returns the stored fragment at that
     * index and getCount returns the list size, so position 0 is the first InfoChildFragment and
     * position 1 the second.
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
}
