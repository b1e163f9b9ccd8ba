/*
 * Loads ad banners for the splash screen: it calls the Api with the caller's query map and
 * delivers each successful result to the attached view's getBanner.
 */
package com.drateza.foodpro.ui.main.splash;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.BannerBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;

import java.util.HashMap;

import javax.inject.Inject;

public class AdPresenter extends RxPresenter<AdContract.View> implements AdContract.Presenter {
    Api api;

    @Inject
    public AdPresenter(Api apiService) {
        this.api = apiService;
    }

    @Override
    public void getBanner(HashMap<String, String> map) {
        // The request passes through RxUtil's scheduler and result transformers before reaching
        // the subscriber, and the resulting subscription is handed to addSubscribe.
        addSubscribe(api.getAd(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BannerBean>(mView, false) {
                    @Override
                    public void onNext(BannerBean bannerBean) {
                        mView.getBanner(bannerBean);
                    }


                }));
    }

}
