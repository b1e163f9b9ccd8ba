/*
 * Fetches one page of the info list through Api.getInfoList and passes each emitted bean to the
 * view's getInfoList. The subscription is registered through addSubscribe on the RxPresenter base.
 */
package com.drateza.foodpro.ui.info.infochild;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;

import java.util.HashMap;

import javax.inject.Inject;

public class InfoChildPresenter extends RxPresenter<InfoChildContract.View> implements InfoChildContract.Presenter {
    Api api;

    @Inject
    public InfoChildPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getInfoList(HashMap<String, String> map) {
        // The map carries page and type as built by the fragment. rxSchedulerHelper and then
        // handleResult1 are applied before subscribing, and CommonSubscriber takes the non-success
        // path, so onNext only forwards the bean.
        addSubscribe(api.getInfoList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<InfoChildListBean>(mView, false) {
                    @Override
                    public void onNext(InfoChildListBean bean) {
                        mView.getInfoList(bean);
                    }
                }));
    }
}
