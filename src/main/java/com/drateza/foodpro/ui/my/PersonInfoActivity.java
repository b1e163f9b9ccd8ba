/*
 * Shows and edits the user's profile. On start it asks the presenter for the profile, and
 * getMyInfo fills in the nickname, the round avatar and the signature. Tapping the avatar row
 * opens a photo dialog whose two choices start CameraAndPictureActivity with request code 1. The
 * returned path is uploaded as a multipart part, and on success getUpImg shows the local file and
 * posts EventBean(1). The name and signature rows open PersonInfoModifyActivity in mode 1 or 2,
 * and onEvent re-fetches the profile for any event with flag 1.
 */
package com.drateza.foodpro.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.EventBean;
import com.drateza.foodpro.model.bean.MyInfoBean;
import com.drateza.foodpro.present.PersoninfoPresenter;
import com.drateza.foodpro.present.contract.PersoninfoContract;
import com.drateza.foodpro.ui.main.CameraAndPictureActivity;
import com.drateza.foodpro.utils.GlideImgManager;
import com.drateza.foodpro.utils.Logger;
import com.drateza.foodpro.utils.StringUtils;
import com.drateza.foodpro.utils.ToastUtil;
import com.drateza.foodpro.view.dialog.PhotoPicDialog;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PersonInfoActivity extends MVPActivity<PersoninfoPresenter> implements PersoninfoContract.View {

    @BindView(R.id.ivHead)
    ImageView mIvHead;
    @BindView(R.id.btnHead)
    LinearLayout mBtnHead;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.btnName)
    LinearLayout mBtnName;
    @BindView(R.id.sign)
    TextView mSign;
    @BindView(R.id.btnSign)
    LinearLayout mBtnSign;

    private View mPhotoPicView;
    private PhotoPicDialog mPhotoPicDialog;
    /**
     * Path of the image last picked. It is set in onActivityResult and read again in getUpImg, so
     * the avatar can be redrawn from the local file.
     */
    private String path;

    @Override
    public void initEventAndData() {
        setTitleText("个人信息","",0);

        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", mmkv.getString("SP_USER_ID", ""));
        map.put("token",mmkv.getString("token", ""));
        mPresenter.getMyInfo(map);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent ends here, before the path extra is read.
        if (data == null) {
            return;
        }
        // 1 is the request code used by both dialog choices, camera and gallery.
        if (requestCode == 1) {
            path = data.getStringExtra("path");
            Logger.e("----------" + path);
            File file = new File(path);
            // The part body is the content of the file at path, sent under the multipart/form-data
            // type.
            RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The image goes out under the form field "img", with the file's own name as the file
            // name.
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("img", file.getName(), photo);

            HashMap<String, RequestBody> map = new HashMap<>();
            // user_id and token travel as text/plain parts beside the image, with "" when mmkv
            // holds no value.
            RequestBody userIdBody = RequestBody.create(MediaType.parse("text/plain"), "" + mmkv.getString("SP_USER_ID", ""));
            RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), "" + mmkv.getString("token", ""));
            map.put("user_id", userIdBody);
            map.put("token", tokenBody);
            mPresenter.getUpImg(map, body);
        }
    }

    private void chooseImg() {
        // The view and the dialog are built on the first tap and reused on every later tap.
        if (mPhotoPicView == null) {
            mPhotoPicView = LayoutInflater.from(mActivity).inflate(R.layout.select_photo_layout, null);
        }
        if (mPhotoPicDialog == null) {
            mPhotoPicDialog = new PhotoPicDialog(mActivity, new PhotoPicDialog.IPicPhotoDialogListener() {
                @Override
                public void clickTakePhoto() {
                    // Both choices return through onActivityResult with request code 1, which
                    // starts the upload.
                    startActivityForResult(CameraAndPictureActivity.newIntent(CameraAndPictureActivity.TYPE_CAMERA, System.currentTimeMillis() + ""), 1);
                }

                @Override
                public void clickSelctImg() {
                    startActivityForResult(CameraAndPictureActivity.newIntent(CameraAndPictureActivity.TYPE_PICTURE, System.currentTimeMillis() + ""), 1);
                }
            });
        }
        mPhotoPicDialog.showDiaglog(mPhotoPicView);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getInfoModify(BaseBean bean) {

    }

    @Override
    public void getMyInfo(MyInfoBean bean) {
        mName.setText(bean.getData().getNickname());
        GlideImgManager.loadCircleImage(mContext, bean.getData().getImg(), mIvHead);
        // The signature is set only when it is non-empty, so otherwise the view keeps its layout
        // text.
        if(!StringUtils.isEmpty(bean.getData().getSign()))
        mSign.setText(bean.getData().getSign());
    }

    @Override
    public void getUpImg(BaseBean bean) {
        ToastUtil.shortShow("修改成功");
        // Redraws from the local file at path instead of fetching the new image from the server.
        GlideImgManager.loadCircleImage(mContext,new File(path),mIvHead);
        // Flag 1 makes onEvent in this class re-fetch the profile, and it also reaches any other
        // subscriber of that flag.
        EventBus.getDefault().post(new EventBean(1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personinfo;
    }

    @Override
    public void onEvent(EventBean bean) {
        // The base handling runs first; only flag 1 triggers a reload here.
        super.onEvent(bean);
        if (bean.getFlag() == 1) {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
            map.put("token",""+ mmkv.getString("token", ""));
            mPresenter.getMyInfo(map);
        }
    }

    @OnClick({R.id.btnHead, R.id.btnName, R.id.btnSign})
    public void onViewClicked(View view) {
        // PersonInfoModifyActivity reads the key intent_personinfo; 1 selects nickname editing and
        // 2 selects signature editing.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btnHead:
                chooseImg();
                break;
            case R.id.btnName:
                bundle.putInt("intent_personinfo",1);
                mStartActivity(PersonInfoModifyActivity.class,bundle);
                break;
            case R.id.btnSign:
                bundle.putInt("intent_personinfo",2);
                mStartActivity(PersonInfoModifyActivity.class,bundle);
                break;
            default:
                break;
        }
    }
}
