/*
 * Sends the feedback form through the injected Api and forwards each successful reply to the
 * attached view.
 */
package com.drateza.foodpro.ui.my.help.feedback;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackPresenter extends RxPresenter<FeedBackContract.View> implements FeedBackContract.Presenter {
	Api api;

	@Inject
	public FeedBackPresenter(Api api) {
		this.api = api;
	}

	@Override public void getFeedBackResult(HashMap<String, RequestBody> map, MultipartBody.Part part) {
		// The request is wrapped in addSubscribe so the presenter keeps hold of its subscription.
		// Both RxUtil transformers apply before CommonSubscriber, which is given mView, so onNext
		// receives whatever they emit.
		addSubscribe(api.getFeedBackResult(map,part)
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult1())
				.subscribeWith(new CommonSubscriber<BaseBean>(mView) {

					@Override public void onNext(BaseBean baseBean) {
						mView.getFeedBackResult(baseBean);
					}
				})
		);
	}
}
