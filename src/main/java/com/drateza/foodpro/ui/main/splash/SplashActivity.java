/*
 * Runs the launch screen: it first asks for protocol agreement while the "isAgree" flag is unset,
 * then requests the ad banner and moves on 1.5 seconds later. The next screen is the guide while
 * "sp_guide_first" is still true, otherwise the ad screen when an ad bitmap is cached and the main
 * screen when none is. The banner reply refreshes that cache and the stored ad link for
 * ADActivity, or clears the image when no banner comes back.
 */
package com.drateza.foodpro.ui.main.splash;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.model.bean.BannerBean;
import com.drateza.foodpro.ui.main.MainActivity;
import com.drateza.foodpro.ui.my.PrivacyActivity;
import com.drateza.foodpro.ui.my.UseAgreementActivity;
import com.drateza.foodpro.utils.ActivityManager;
import com.drateza.foodpro.utils.SpUtils;
import com.drateza.foodpro.utils.diskcache.DiskLruCacheHelper;
import com.drateza.foodpro.utils.permission.util.SettingUtil;
import com.drateza.foodpro.view.dialog.DialogSureCancel;
import com.drateza.foodpro.view.dialog.ProtocolDialog;

import java.util.HashMap;

public class SplashActivity extends MVPActivity<AdPresenter> implements AdContract.View {
    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * Created on the first denial and reused, so repeated denials do not stack dialogs.
     */
    private DialogSureCancel mDialogSureCancel;
    private Handler mHandler = new Handler();

    @Override
    public void initEventAndData() {
        //如果不同意协议，
        if (!SpUtils.getBoolean("isAgree", false)) {
            // Until the dialog is confirmed nothing is requested and no timer is posted; the two
            // links open their text screens over the splash.
            ProtocolDialog protocolDialog = new ProtocolDialog(mActivity);
            protocolDialog.show();
            protocolDialog.setOnDialogListener(new ProtocolDialog.onDialogListener() {
                @Override
                public void onAgreementClick() {
                    mStartActivity(UseAgreementActivity.class);
                }

                @Override
                public void onPrivacyPolicyClick() {
                    mStartActivity(PrivacyActivity.class);
                }

                @Override
                public void onKnow() {
                    initData();
                }
            });
        } else {
            initData();
        }

    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_splash;
    }

    public void onPermissionDenied() {
        // Returns early while the dialog is visible, so a second denial neither re-shows nor
        // re-registers it.
        if (mDialogSureCancel != null && mDialogSureCancel.isShowing()) {

            return;
        }


        if (mDialogSureCancel == null) {

            mDialogSureCancel = new DialogSureCancel(mActivity,
                    "\u60a8\u62d2\u7edd\u4e86\u6587\u4ef6\u5b58\u50a8\u76f8\u673a\u7b49\u6743\u9650\uff0c\u5c06\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528App\uff0c\u8bf7\u524d\u5f80\u201c\u6743\u9650\u7ba1\u7406\u201d\u754c\u9762\u624b\u52a8\u5141\u8bb8\u76f8\u5173\u6743\u9650\u3002",
                    "前往设置", "退出应用");

        }
        mDialogSureCancel.show();
        // The listener is set on every call: the cancel callback calls SettingUtil.go2Setting and
        // finishes this screen, and the ok callback exits through ActivityManager.AppExit.
        mDialogSureCancel.setOnDialogListener(new DialogSureCancel.onDialogListener() {
            @Override
            public void onCancelClick() {
                SettingUtil.go2Setting(mContext);
                finish();
            }

            @Override
            public void onOkClick() {
                ActivityManager.getInstance().AppExit(mContext);
            }
        });

    }

    public void initData() {

        // Closes a denial dialog left open before the normal flow continues.
        if (mDialogSureCancel != null && mDialogSureCancel.isShowing()) {
            mDialogSureCancel.dismiss();
        }


        //获取广告图
        HashMap<String, String> map = new HashMap<>();
        // The ad slot is chosen by the fixed id "24".
        map.put("id", "24");
        mPresenter.getBanner(map);

        // Navigation does not wait for the banner reply; goNextActivity reads whatever bitmap is
        // cached at that moment, which may come from an earlier launch.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                goNextActivity();
            }
        }, 1500);

    }

    private void goNextActivity() {
        if (SpUtils.getBoolean("sp_guide_first", true)) {

            mStartActivity(GuideActivity.class);
            finish();
        } else {
            // No cached bitmap means there is no ad to show, so the ad screen is skipped.
            if (DiskLruCacheHelper.getInstance().getAsBitmap("sp_adimage") == null) {
                mStartActivity(MainActivity.class);
            } else {
                mStartActivity(ADActivity.class);
            }

            finish();


        }
    }


    /**
     * Leaving before the delay is up (back) cancels the pending move to the next screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getBanner(BannerBean bannerBean) {
        // A null bean, a null data list and an empty list all count as no ad.
        if (bannerBean != null && bannerBean.getData() != null && bannerBean.getData().size() != 0) {
            // Only the first banner is used, loaded as a 480x800 bitmap. The load is tied to the
            // application, so it still completes after this screen has finished.
            Glide.with(getApplicationContext()).asBitmap().load(bannerBean.getData().get(0).getContent_img()).into(new SimpleTarget<Bitmap>(480, 800) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    DiskLruCacheHelper.getInstance().put("sp_adimage", resource);
                    // The link is stored only once the image has loaded, so ADActivity's image and
                    // its target URL are written together.
                    mmkv.putString("sp_ad_url", bannerBean.getData().get(0).getContent_link());
                }
            });
        } else {
            // Removing the cached image makes later launches skip the ad screen.
            DiskLruCacheHelper.getInstance().remove("sp_adimage");

        }
    }
}
