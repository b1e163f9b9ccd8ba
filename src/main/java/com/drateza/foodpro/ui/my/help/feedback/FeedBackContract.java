/*
 * Defines how the feedback screen and its presenter talk: the presenter takes multipart text
 * fields plus an optional image part, and the server's BaseBean reply is handed back to the view.
 */
package com.drateza.foodpro.ui.my.help.feedback;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.BaseBean;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface FeedBackContract {
	interface Presenter extends BasePresenter<View> {
		void getFeedBackResult(HashMap<String, RequestBody> map, MultipartBody.Part part);
	}

	interface View extends BaseView {
		void getFeedBackResult(BaseBean baseBean);
	}
}
