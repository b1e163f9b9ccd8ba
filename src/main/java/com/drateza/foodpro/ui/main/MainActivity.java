package com.drateza.foodpro.ui.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.BaseActivity;
import com.drateza.foodpro.model.bean.EventBean;
import com.drateza.foodpro.ui.center.CenterActivity;
import com.drateza.foodpro.ui.info.InfoFragment;
import com.drateza.foodpro.ui.menu.tab.MenuTabFragment;
import com.drateza.foodpro.ui.my.MyFragment;
import com.drateza.foodpro.ui.video.VideoTabFragment;
import com.drateza.foodpro.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's top level: four tab pages (首页, 菜谱, 消息, 我的) above a bottom bar whose centre "+"
 * opens CenterActivity. Each page is added once, on its first selection, and then only shown or
 * hidden, so it keeps its state. It is singleTask: Splash, Guide, AD, Login and Set start it again
 * to come back here.
 */
public class MainActivity extends BaseActivity {
    private static final int TAB_VIDEO = 0;
    private static final int TAB_MENU = 1;
    private static final int TAB_INFO = 2;
    private static final String TAG_TAB = "main_tab_";

    private final int[] tabIds = {R.id.main_tab_video, R.id.main_tab_menu, R.id.main_tab_info, R.id.main_tab_my};
    private final int[] iconIds = {R.id.main_tab_video_icon, R.id.main_tab_menu_icon, R.id.main_tab_info_icon, R.id.main_tab_my_icon};
    private final int[] textIds = {R.id.main_tab_video_text, R.id.main_tab_menu_text, R.id.main_tab_info_text, R.id.main_tab_my_text};
    private final int[] checkedIcons = {R.mipmap.ic_tab_home_checked, R.mipmap.ic_tab_menu_checked,
            R.mipmap.ic_tab_info_checked, R.mipmap.ic_tab_my_checked};
    private final int[] uncheckedIcons = {R.mipmap.ic_tab_home_unchecked, R.mipmap.ic_tab_menu_unchecked,
            R.mipmap.ic_tab_info_unchecked, R.mipmap.ic_tab_my_unchecked};

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData() {
        for (int i = 0; i < tabIds.length; i++) {
            final int index = i;
            findViewById(tabIds[i]).setOnClickListener(v -> selectTab(index));
        }
        findViewById(R.id.main_tab_center).setOnClickListener(v -> mStartActivity(CenterActivity.class));
        // The recipes tab is the one the app opens on.
        selectTab(TAB_MENU);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Started again by a screen that returns here; the tabs stay as they were.
        setIntent(intent);
        // Logged out on the way (the account was removed): 我的 makes its view again, which shows
        // the logged-out header.
        Fragment my = getSupportFragmentManager().findFragmentByTag(TAG_TAB + 3);
        if (my != null && StringUtils.isEmpty(mmkv.getString("token", ""))) {
            getSupportFragmentManager().beginTransaction().detach(my).attach(my).commitNow();
        }
    }

    private void selectTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        boolean again = fm.findFragmentByTag(TAG_TAB + index) != null;
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < tabIds.length; i++) {
            // Looked up by tag, so pages restored after a recreation are reused instead of added twice.
            Fragment fragment = fm.findFragmentByTag(TAG_TAB + i);
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.main_container, createTab(i), TAG_TAB + i);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            ((ImageView) findViewById(iconIds[i])).setImageResource(i == index ? checkedIcons[i] : uncheckedIcons[i]);
            ((TextView) findViewById(textIds[i])).setTextColor(ContextCompat.getColor(this, i == index ? R.color.red : R.color.color9));
        }
        // Run at once, so a quick second tap finds the page just added.
        transaction.commitNow();
        // Coming back to 首页 (e.g. after logging in on 我的) refreshes the page it shows, 关注 or 发现.
        if (index == TAB_VIDEO && again) {
            EventBus.getDefault().post(new EventBean(2));
        }
    }

    private Fragment createTab(int index) {
        switch (index) {
            case TAB_VIDEO:
                return new VideoTabFragment();
            case TAB_MENU:
                // Position 0 is the default 全部 tab, the one with the banner.
                return new MenuTabFragment(0);
            case TAB_INFO:
                return new InfoFragment();
            default:
                // The last tab, 我的.
                return new MyFragment();
        }
    }
}
