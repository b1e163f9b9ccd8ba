/*
 * Fetches one page of browsing history through the injected Api and forwards each reply to the
 * attached view.
 */
package com.drateza.foodpro.ui.my.history;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;

import java.util.HashMap;

import javax.inject.Inject;

public class MyHistoryListPresenter extends RxPresenter<MyHistoryListContract.View> implements MyHistoryListContract.Presenter {
	Api api;

	@Inject
	public MyHistoryListPresenter(Api api) {
		this.api = api;
	}

	@Override public void getMyHistoryList(HashMap<String, String> hashMap) {
		addSubscribe(api.getMyHistoryList(hashMap)
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult1())
				.subscribeWith(new CommonSubscriber<MyHistoryListBean>(mView,false) {
					@Override public void onNext(MyHistoryListBean myHistoryListBean) {
						mView.getMyHistoryList(myHistoryListBean);
					}
				})
		);
	}
}
