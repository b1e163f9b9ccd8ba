/*
 * Shows the user's saved items on three swipeable pages: videos, articles and recipes. A sliding
 * tab strip stays in step with the pager. initEventAndData builds the page list once and hands
 * that same list to the pager adapter. It then wires two listeners, so a tab tap moves the pager
 * and a swipe moves the tab highlight. The injected presenter reports back through getMyInfo and
 * getCare.
 */
package com.drateza.foodpro.ui.my.collect;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.MyInfoBean;
import com.drateza.foodpro.present.MyInfoPresenter;
import com.drateza.foodpro.present.contract.MyInfoContract;
import com.drateza.foodpro.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends MVPActivity<MyInfoPresenter> implements MyInfoContract.View {

    @BindView(R.id.tabBottom)
    SlidingTabLayout tabBottom;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btnBack)
    ImageView mBtnBack;

    /**
     * The order here decides the page order and must match mTitles index for index. The adapter
     * reads this same list, not a copy.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * One title per fragment in fragmentList, so tab i labels page i.
     */
    private String[] mTitles = {"视频", "文章", "食谱"};

    @Override
    public void initEventAndData() {
        setTitleText("收藏", "", 0);


        fragmentList.add(new CollectVideoFragment());
        fragmentList.add(new MyCollectMenuFragment(2));//type=2文章
        fragmentList.add(new MyCollectMenuFragment(0));//type=0食谱

        // A limit equal to the page count (3) keeps every page alive while switching tabs. Each
        // list then keeps its loaded data and scroll position instead of loading again.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        VpAdapter adapter = new VpAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // Called after setAdapter, so the pager already has its three pages when the strip builds
        // its tabs from the titles.
        tabBottom.setViewPager(viewPager, mTitles);

        tabBottom.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves to its page. Together with onPageSelected below, strip and pager
                // stay in step whichever one the user touches.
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
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    public void getMyInfo(MyInfoBean bean) {

    }


    @Override
    public void getCare(BaseBean bean) {
        // Shows the server's message as it is, whatever its outcome.
        ToastUtil.shortShow(bean.getMsg());
    }

    /*--------------ViewPager的Adapter----------------*/
    private class VpAdapter extends FragmentPagerAdapter {
        /**
         * This is the activity's own fragmentList, so positions match the tab titles.
         */
        private List<Fragment> data;

        public VpAdapter(FragmentManager fm, List<Fragment> data) {
            super(fm);
            this.data = data;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initEventAndData. FragmentPagerAdapter asks for it
            // only when the FragmentManager has no fragment for that slot yet.
            return data.get(position);
        }

        @Override
        public int getCount() {
            return data.size();
        }
    }
}
