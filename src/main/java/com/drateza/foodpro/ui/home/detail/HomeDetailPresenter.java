/*
 * Fetches one item's detail through the injected Api and forwards each emitted
 * HomeCommentDetailBean to the view. The subscription is registered with RxPresenter through
 * addSubscribe.
 */
package com.drateza.foodpro.ui.home.detail;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;

import java.util.HashMap;

import javax.inject.Inject;

public class HomeDetailPresenter extends RxPresenter<HomeDetailContract.View> implements HomeDetailContract.Presenter {

    Api api;

    @Inject
    public HomeDetailPresenter(Api api) {

        this.api = api;
    }


    @Override
    public void getHomeDetail(HashMap<String,String> map) {

        // The schedulers are applied before handleResult1. Only onNext is overridden, so errors
        // are left to CommonSubscriber, which is built with mView and false.
        addSubscribe(api.getHomeDetail(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<HomeCommentDetailBean>(mView,false) {
                    @Override
                    public void onNext(HomeCommentDetailBean homeCommentDetailBean) {
                        mView.getHomeDetail(homeCommentDetailBean);
                    }
                })
        );
    }
}
