/*
 * Fetches one info item through Api.getInfoDetail and passes each emitted bean to the view's
 * getInfoDetail. The subscription is registered through addSubscribe on the RxPresenter base.
 */
package com.drateza.foodpro.ui.info.detail;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;

import java.util.HashMap;

import javax.inject.Inject;

public class InfoDetailPresenter extends RxPresenter<InfoDetailContract.View> implements InfoDetailContract.Presenter {
    Api api;

    @Inject
    public InfoDetailPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getInfoDetail(HashMap<String, String> map) {
        // rxSchedulerHelper and then handleResult1 are applied before subscribing.
        // CommonSubscriber is built with the view and false and takes the non-success path, so
        // onNext only forwards the bean.
        addSubscribe(api.getInfoDetail(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<InfoDetailBean>(mView, false) {
                    @Override
                    public void onNext(InfoDetailBean bean) {
                        mView.getInfoDetail(bean);
                    }
                }));
    }
}
