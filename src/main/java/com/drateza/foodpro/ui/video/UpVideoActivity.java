/*
 * Publishes a local video. The path arrives as an intent extra, a confirm tap asks the presenter
 * for upload credentials, and the presenter's reply queues the file on a VOD upload client and
 * starts it. The client's callbacks drive the rest: on start they show a blocking loading dialog
 * and hand the stored credentials to the client, on success they send the video id, user and title
 * to the presenter, and on failure they toast the message. The credential bean is state shared
 * between the presenter reply and the start callback, so the upload cannot start before
 * getCreateUploadVideo has stored it. A successful publish reply closes the screen.
 */
package com.drateza.foodpro.ui.video;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.drateza.foodpro.R;
import com.drateza.foodpro.base.CreateUploadVideoBean;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.present.UpVideoPresenter;
import com.drateza.foodpro.present.contract.UpVideoContract;
import com.drateza.foodpro.utils.Logger;
import com.drateza.foodpro.utils.StringUtils;
import com.drateza.foodpro.utils.ToastUtil;
import com.drateza.foodpro.view.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;

public class UpVideoActivity extends MVPActivity<UpVideoPresenter> implements UpVideoContract.View {


    @BindView(R.id.btnBack)
    ImageView mBtnBack;
    @BindView(R.id.etContent)
    EditText mEtContent;
    @BindView(R.id.videoImg)
    ImageView mVideoImg;
    @BindView(R.id.layoutVideoImg)
    RelativeLayout layoutVideoImg;
    @BindView(R.id.btnSure)
    TextView mBtnSure;
    /**
     * Upload credentials and video id returned by the presenter; onUploadStarted and
     * onUploadSucceed both read it, so it must be set before uploader.start() runs.
     */
    private CreateUploadVideoBean mCreateUploadVideoBean;
    List<Uri> mSelected;
    private VODUploadClientImpl uploader;
    /**
     * Local file path from the videoPath extra, passed unchanged to uploader.addFile; it is null
     * if the launching intent did not carry that extra.
     */
    private String path;
    /**
     * Created in onUploadStarted, so it stays null until an upload begins, which is why both the
     * success and failure callbacks check it before dismissing.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    public void initEventAndData() {
        path = getIntent().getStringExtra("videoPath");
        Logger.e("视频路径" + path);
        upInit();
    }
    /**
     * Compares the main looper's thread id with the calling thread's id; only the success-callback
     * log uses it, to record which thread delivered the callback.
     */
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
    }

    /**
     * Builds the upload client on the application context and registers one callback; every later
     * addFile and start call goes through this same client.
     */
    private void upInit() {
        // 创建上传对象
        uploader = new VODUploadClientImpl(this.getApplicationContext());
        VODUploadCallback callback = new VODUploadCallback() {

            // 上传成功的回调
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                Logger.e("onUploadSucceed" + isMainThread());
                Logger.e("onUploadSucceed-Thread.currentThread()" + Thread.currentThread());
                Logger.e("VODUploadCallback-onUploadSucceed" + info.getFilePath());
                // The publish request takes the video id from the stored credential bean rather
                // than from info, which ties the uploaded file to the record the credential
                // request created.
                HashMap hashMap = new HashMap();
                hashMap.put("video", mCreateUploadVideoBean.getData().getVideoId() + "");
                hashMap.put("user_id", mmkv.getString("SP_USER_ID", "") + "");
                hashMap.put("token", mmkv.getString("token", "") + "");
                hashMap.put("title", StringUtils.viewToString(mEtContent));
                mPresenter.getUpVideo(hashMap);
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }

            // 上传失败的回调
            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
                ToastUtil.shortShow(message);
                Logger.e("VODUploadCallback-onUploadFailed" + info.getFilePath() + "code" + code + "info" + message);
            }

            // 上传进度的回调
            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                Logger.e("VODUploadCallback-onUploadProgress" + info.getFilePath() + "uploadedSize" + uploadedSize + "totalSize" + totalSize);
            }

            // 上传凭证过期的回调
            @Override
            public void onUploadTokenExpired() {
                Logger.e("VODUploadCallback-onUploadTokenExpired");
            }

            // 上传重试的回调
            @Override
            public void onUploadRetry(String code, String message) {
                Logger.e("VODUploadCallback-onUploadRetry" + "code" + code + "info" + message);
            }

            // 上传文件重试结束的回调
            @Override
            public void onUploadRetryResume() {
                Logger.e("VODUploadCallback-onUploadRetryResume");
            }

            // 开始上传的回调
            @Override
            public void onUploadStarted(UploadFileInfo info) {
                Logger.e("VODUploadCallback-onUploadStarted" + info.getFilePath());
                // The dialog cannot be cancelled by touch or back, so only the success or failure
                // callback closes it.
                mLoadingDialog = new LoadingDialog(mActivity, "上传中...");
                mLoadingDialog.show();
                mLoadingDialog.setCanceledOnTouchOutside(false);
                mLoadingDialog.setCancelable(false);
                //request返回的值设置到上传组件中
                uploader.setUploadAuthAndAddress(info, mCreateUploadVideoBean.getData().getUploadAuth(), mCreateUploadVideoBean.getData().getUploadAddress());

            }

        };
        uploader.init(callback);
    }


    @OnClick({R.id.btnBack, R.id.btnSure, R.id.btnVideo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnSure:
                // When StringUtils.emptyToast returns true, the method stops here and no
                // credential request is sent for an empty topic field.
                if (StringUtils.emptyToast(mEtContent, "请加个话题|")) {
                    return;
                }
                HashMap hashMap = new HashMap();
                hashMap.put("user_id", mmkv.getString("SP_USER_ID", "") + "");
                hashMap.put("token", mmkv.getString("token", "") + "");
                // Only requests credentials; the upload itself starts in getCreateUploadVideo when
                // the presenter answers.
                mPresenter.getCreateUploadVideo(hashMap);
                break;
            // The video button is bound to this handler but does nothing.
            case R.id.btnVideo:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Reads the _data column of a content URI. It returns null when the query gives no cursor or
     * no rows, and it closes any non-null cursor before returning.
     */
    public String getRealPathFromURI(Context context, Uri contentUri) {
        String result = null;
        String[] projection = { "_data" };
        Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow("_data");
            result = cursor.getString(column_index);
        }
        if (cursor != null) {
            cursor.close();
        }
        return result;
    }

    @Override
    public void initInject() {

        // Hands the activity to the activity component so that its injector can set mPresenter.
        getActivityComponent().inject(this);
    }

    @Override
    public void getCreateUploadVideo(CreateUploadVideoBean createUploadVideoBean) {
        // Stored first, because onUploadStarted reads the upload auth and address from it once the
        // client begins the file.
        mCreateUploadVideoBean = createUploadVideoBean;
        VodInfo vodInfo = new VodInfo();
        // The video description is the fixed prefix followed by the topic text the user typed.
        vodInfo.setDesc("描述." + StringUtils.viewToString(mEtContent));
        uploader.addFile(path, vodInfo);
        // 开始上传
        uploader.start();
        Logger.e("VODUploadCallback-getCreateUploadVideo" + path);
    }

    @Override
    public void getUpVideo(BaseBean baseBean) {
        // Called when the publish request succeeds; it toasts and closes the screen.
        ToastUtil.shortShow("发布成功");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upvideo;
    }


}
