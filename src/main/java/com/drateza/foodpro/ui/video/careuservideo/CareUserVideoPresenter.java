/*
 * Turns the care-user video screen's requests into Api calls and hands each decoded reply to the
 * matching View callback. Every method uses the same pipeline. It builds the Api observable,
 * applies RxUtil.rxSchedulerHelper and then RxUtil.handleResult1, subscribes with a
 * CommonSubscriber bound to mView, and registers the result through addSubscribe from RxPresenter.
 * The caller builds the query map, and the presenter passes it on unchanged. Only onNext is
 * overridden, so every other outcome is left to CommonSubscriber.
 */
package com.drateza.foodpro.ui.video.careuservideo;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.HomeRecommendBean;
import com.drateza.foodpro.model.bean.HomeVideoBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;

import java.util.HashMap;

import javax.inject.Inject;

public class CareUserVideoPresenter extends RxPresenter<CareUserVideoContract.View> implements CareUserVideoContract.Presenter{

    Api api;

    @Inject
    public CareUserVideoPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getUserCare(HashMap<String, String> map) {
        // Sends the follow request; the reply goes to mView.getUserCare as it is.
        addSubscribe(api.getUserCare(map).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView,false) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.getUserCare(baseBean);
                    }
                }));
    }

    @Override
    public void getAddGood(HashMap<String, String> map) {
        // Reaches the Api's getSend endpoint, even though the view callback is named getAddGood.
        addSubscribe(api.getSend(map).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView,false) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.getAddGood(baseBean);
                    }
                }));
    }

    @Override
    public void getCareUserVideoList(HashMap<String, String> map) {
        addSubscribe(api.getCareUserVideoList(map).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<HomeVideoBean>(mView){
                    @Override
                    public void onNext(HomeVideoBean homeVideoBean) {
                        mView.getCareUserVideoList(homeVideoBean);
                    }
                }));
    }

    @Override
    public void getRecommendVideoList() {
        // Takes no map, because the recommended-list request carries no parameters.
        addSubscribe(api.getRecommend().compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<HomeRecommendBean>(mView) {
                    @Override
                    public void onNext(HomeRecommendBean homeRecommendBean) {
                        mView.getRecommendVideoList(homeRecommendBean);
                    }
                }));
    }

    @Override
    public void getAddCollect(HashMap<String,String> map) {
        addSubscribe(api.getAddCollect(map).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView,false){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.getAddCollect(baseBean);
                    }
                }));
    }
}
