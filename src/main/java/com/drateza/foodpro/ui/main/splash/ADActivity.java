/*
 * Shows a cached ad image under a skip label with a countdown, then opens MainActivity when the
 * countdown ends or when either view is tapped. The image comes from the disk cache key
 * "sp_adimage" and the tap target from the "sp_ad_url" entry, both written by SplashActivity. One
 * Runnable reposts itself on a Handler each second, and onDestroy removes it so a closed screen
 * cannot open MainActivity later.
 */
package com.drateza.foodpro.ui.main.splash;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.BaseActivity;
import com.drateza.foodpro.ui.main.MainActivity;
import com.drateza.foodpro.ui.main.WebActivity;
import com.drateza.foodpro.utils.diskcache.DiskLruCacheHelper;

public class ADActivity extends BaseActivity {

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.time)
    TextView mTime;
    /**
     * Countdown value: starting at 3 the label shows 3, 2, 1 and 0 one second apart, and the fifth
     * run, about four seconds in, leaves the screen.
     */
    private int time = 3;
    private Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time >= 0) {
                mTime.setText("跳过" + time);
                time--;
                handler.postDelayed(runnable, 1000);
            } else {
                mStartActivity(MainActivity.class);
                finish();
            }
        }
    };

    @Override
    public void initEventAndData() {
        handler.post(runnable);

        Bitmap bitmap = DiskLruCacheHelper.getInstance().getAsBitmap("sp_adimage");
        if (bitmap != null) {
            mImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad;
    }

    @OnClick({R.id.image, R.id.time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image:
                mStartActivity(MainActivity.class);
                // MainActivity is started first, so the web page opens on top of it; with no
                // stored link the URL is the empty default.
                WebActivity.startAction(mActivity, mmkv.getString("sp_ad_url", ""));
                finish();
                break;
            case R.id.time:
                mStartActivity(MainActivity.class);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }
}
