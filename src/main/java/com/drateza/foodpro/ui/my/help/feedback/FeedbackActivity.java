/*
 * Screen where the user writes feedback, enters a contact and may attach one picture. The image
 * button opens CameraAndPictureActivity for a result, and the returned path is kept in file and
 * previewed. Submit checks both text fields, wraps them and the optional image as multipart parts,
 * and passes them to the presenter. The presenter's reply shows a toast and closes the screen.
 */
package com.drateza.foodpro.ui.my.help.feedback;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.ui.main.CameraAndPictureActivity;
import com.drateza.foodpro.utils.GlideImgManager;
import com.drateza.foodpro.utils.Logger;
import com.drateza.foodpro.utils.StringUtils;
import com.drateza.foodpro.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackActivity extends MVPActivity<FeedBackPresenter> implements FeedBackContract.View {
	@BindView(R.id.message) EditText mMessage;
	@BindView(R.id.btnUpImg) ImageView mBtnUpImg;
	@BindView(R.id.etPhone) EditText mEtPhone;
	@BindView(R.id.btnSure) Button mBtnSure;
	/**
	 * Last picture chosen. It stays null until a result with request code 1 arrives, and while it
	 * is null no image part is sent.
	 */
	private File file;
	@Override public void initEventAndData() {
		setTitleText("意见反馈","",0);
	}

	@Override public void initInject() {
		getActivityComponent().inject(this);
	}

	@Override public int getLayoutId() {
		return R.layout.my_activity_help_feedback;
	}

	@Override public void getFeedBackResult(BaseBean baseBean) {
		ToastUtil.shortShow("提交成功");
		finish();
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result without data leaves any earlier picture in place.
		if(data==null){
			return;
		}
		// Request code 1 matches the one passed when the picker is started in onViewClicked.
		if(requestCode==1){
			String path = data.getStringExtra("path");
			Logger.e("----------"+path);
			file = new File(path);
			GlideImgManager.loadImage(mActivity,file,mBtnUpImg);

		}
	}

	@OnClick({R.id.btnUpImg, R.id.btnSure})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.btnUpImg:
			startActivityForResult(CameraAndPictureActivity.newIntent(CameraAndPictureActivity.TYPE_CHOOSE, System.currentTimeMillis()+""),1);
			break;
		case R.id.btnSure:
			if(StringUtils.isEmpty(mMessage)){
				ToastUtil.shortShow("输入问题");
				return;
			}
			if(StringUtils.isEmpty(mEtPhone)){
				ToastUtil.shortShow("输入联系方式");
				return;
			}
			// Stays null when no picture was picked, so the presenter then receives a null part.
			MultipartBody.Part image = null;
			if(file!=null){
				RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
				 image = MultipartBody.Part.createFormData("img", file.getName(), imageBody);
			}

			// Every text field goes as a text/plain part. user_id and token come from mmkv and are
			// empty strings when nothing is stored.
			HashMap<String,RequestBody> hashMap = new HashMap<>();
			hashMap.put("user_id",RequestBody.create(MediaType.parse("text/plain"), mmkv.getString("SP_USER_ID", "")));
			hashMap.put("token",RequestBody.create(MediaType.parse("text/plain"), mmkv.getString("token", "")));
			hashMap.put("content",RequestBody.create(MediaType.parse("text/plain"), mMessage.getText().toString()+""));
			hashMap.put("contact",RequestBody.create(MediaType.parse("text/plain"), mEtPhone.getText().toString()+""));
			mPresenter.getFeedBackResult(hashMap,image);

			break;
		}
	}
}
