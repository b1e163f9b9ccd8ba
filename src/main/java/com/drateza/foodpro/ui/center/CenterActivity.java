/*
 * Hub screen with four destinations: dish image recognition, a video upload flow, and one of three
 * meal-period detail pages. On open, the back button spins a quarter turn. For video, the picker
 * started in initEventAndData returns to onActivityResult. That method copies the chosen content
 * into the cache directory and passes the copy's absolute path to UpVideoActivity under
 * "videoPath". CenterActivity_ViewBinding fills the @BindView fields and routes their clicks to
 * onViewClicked.
 */
package com.drateza.foodpro.ui.center;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.BaseActivity;
import com.drateza.foodpro.ui.center.imgrecognition.FoodImgRecognitionActivity;
import com.drateza.foodpro.ui.main.CameraAndPictureActivity;
import com.drateza.foodpro.ui.video.UpVideoActivity;

import java.io.File;

public class CenterActivity extends BaseActivity {


    @BindView(R.id.btnBack)
    ImageView mBtnBack;
    @BindView(R.id.btnMorning)
    TextView mBtnMorning;
    @BindView(R.id.btnAfternoon)
    TextView mBtnAfternoon;
    @BindView(R.id.btnEvening)
    TextView mBtnEvening;


    @Override
    public void initEventAndData() {
        //旋转一个角度
        Animation rotate = new RotateAnimation(0,90,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotate.setDuration(500);//动画持续时间
        // No fillAfter is set, so when the 500 ms run ends the view is drawn unrotated again.
        mBtnBack.startAnimation(rotate);
        findViewById(R.id.btnRecognition).setOnClickListener(v -> mStartActivity(FoodImgRecognitionActivity.class));
        // Publishing starts with a video picked on the device; UpVideoActivity reads its file path.
        findViewById(R.id.btnUpVideo).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The name comes from the current time in milliseconds, so each result gets its own cache
        // file. new File only builds a path; nothing is written until copy runs.
        File file = new File(getCacheDir(), System.currentTimeMillis() + ".mp4");
        // The upload screen opens only when the pick returned OK with an intent and
        // CameraAndPictureActivity.copy reports true. On cancel or a failed copy this screen stays
        // as it is.
        if (resultCode == RESULT_OK && data != null && CameraAndPictureActivity.copy(this, data.getData(), file)) {
            startActivity(new Intent(this, UpVideoActivity.class).putExtra("videoPath", file.getAbsolutePath()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_center;
    }


    @OnClick({R.id.btnMorning, R.id.btnAfternoon, R.id.btnEvening, R.id.btnBack})
    public void onViewClicked(View view) {
        // The meal buttons send 1, 2 and 3 as the detail page's "position" extra; the back button
        // closes this screen.
        switch (view.getId()) {
            case R.id.btnMorning:
                CenterDetailActivity.startAction(mActivity, 1);
                break;
            case R.id.btnAfternoon:
                CenterDetailActivity.startAction(mActivity, 2);
                break;
            case R.id.btnEvening:
                CenterDetailActivity.startAction(mActivity, 3);
                break;
            case R.id.btnBack:
                finish();
                break;
        }
    }
}
