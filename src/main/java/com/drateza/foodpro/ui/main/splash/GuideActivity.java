/*
 * Shows the first-run guide as four swipeable images and reveals an enter button only on the last
 * page. Pressing it clears the "sp_guide_first" flag that SplashActivity checks, so later launches
 * skip the guide, and then opens MainActivity. The pager adapter reuses one ImageView per image,
 * all built before the adapter is set.
 */
package com.drateza.foodpro.ui.main.splash;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.BaseActivity;
import com.drateza.foodpro.ui.main.MainActivity;
import com.drateza.foodpro.utils.SpUtils;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {


    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.btn_guide_enter)
    AppCompatTextView mBtnGuideEnter;
    /**
     * One ImageView per entry of imageResId, in the same order; the adapter's page count is this
     * list's size.
     */
    ArrayList<ImageView> images = new ArrayList<>();

    int[] imageResId = new int[]{

            R.mipmap.guide1,
            R.mipmap.guide2,
            R.mipmap.guide3,
            R.mipmap.guide4};

    @Override
    public void initEventAndData() {


        //为每张图片创建ImageView
        for (int i = 0; i < imageResId.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(imageResId[i]);
            images.add(imageView);
        }
        mViewPager.setAdapter(new MyPagerAdapter());

        //监听页面滑动
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With four images only position 3 shows the button; the first page gets no
                // callback at start, so the button's initial state comes from the layout.
                if (imageResId.length - 1 == position) {
                    mBtnGuideEnter.setVisibility(View.VISIBLE);
                } else {
                    mBtnGuideEnter.setVisibility(View.GONE);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }


    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view must be removed here because instantiateItem adds the same ImageView again
            // when the page comes back, and a view can have only one parent.
            container.removeView(images.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity is the match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            container.addView(images.get(position));
            return images.get(position);
        }
    }


    @OnClick(R.id.btn_guide_enter)
    public void onViewClicked() {

        SpUtils.setBoolean("sp_guide_first", false);

        mStartActivity(MainActivity.class);
        finish();


    }
}
