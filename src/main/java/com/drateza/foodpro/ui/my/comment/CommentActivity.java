/*
 * Shows the user's comments on three tabbed pages that swipe in a ViewPager under a sliding tab
 * strip. All three pages are created up front in fragmentList, handed to the pager through
 * VpAdapter, and kept alive together. Two listeners keep the tabs and pages in step: a tab tap
 * moves the pager, and a swipe selects the matching tab.
 */
package com.drateza.foodpro.ui.my.comment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.drateza.foodpro.R;
import com.drateza.foodpro.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity {

    /**
     * Left package-visible because each MyCommentFragment looks itself up here with indexOf to
     * choose its comment type, so the order of this list decides what each page loads.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabBottom)
    SlidingTabLayout tabBottom;
    /**
     * Tab labels follow the same order as fragmentList, so title i names page i.
     */
    private String[] mTitles = {"视频", "文章", "食谱"
    };

    @Override
    public void initEventAndData() {
        setTitleText("评论", "", 0);
        // All three pages are the same fragment class. Each one picks its comment type from its
        // own index in fragmentList when it requests data.
        fragmentList.add(new MyCommentFragment());
        fragmentList.add(new MyCommentFragment());
        fragmentList.add(new MyCommentFragment());
        // With a limit of 3, every page stays attached. Under the default limit of 1, the third
        // page would not be created until the second was shown.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        VpAdapter vpAdapter = new VpAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(vpAdapter);
        tabBottom.setViewPager(viewPager, mTitles);
        tabBottom.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only moves the pager. The tab strip is then updated by onPageSelected below.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        //ViewPager翻页时同步选中的Tab
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //position:当前位置
                //positionOffset：当前相对位置
                //positionOffsetPixels：当前相对位置像素
            }

            @Override
            public void onPageSelected(int position) {
                //Fragment点击滑动监听
                tabBottom.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    /**
     * Pages come straight from the shared list by position. FragmentPagerAdapter keeps fragments
     * it has already added in the FragmentManager rather than asking getItem again.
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
        // This layout has to supply the viewPager and tabBottom ids that the bound fields need.
        return R.layout.activity_collect;
    }
}
