/*
 * Turns view requests into Api calls. Each method sends the parameter map, applies RxUtil's
 * scheduler and result transformers, and passes the parsed reply to the matching callback on
 * mView. Every subscription is registered with RxPresenter through addSubscribe. getMyCareVideo
 * calls a different endpoint but reports through getVideoList, so the view treats its reply like
 * an ordinary list page.
 */
package com.drateza.foodpro.ui.video.findvideo;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;

import java.util.HashMap;

import javax.inject.Inject;

public class VideoPresenter extends RxPresenter<VideoContract.View> implements VideoContract.Presenter {

    Api api;


    @Inject
    public VideoPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getVideoList(HashMap<String, String> map) {
        // Only onNext is overridden here; every other outcome is left to CommonSubscriber, which
        // is built with mView.
        addSubscribe(api.getVideo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<VideoListBean>(mView) {
                    @Override
                    public void onNext(VideoListBean data) {
                        mView.getVideoList(data);
                    }
                }));
    }

    public void getMyCareVideo(HashMap<String, String> map) {
        addSubscribe(api.getMyCareVideo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<VideoListBean>(mView) {
                    @Override
                    public void onNext(VideoListBean data) {
                        mView.getVideoList(data);
                    }
                }));
    }

    @Override
    public void getAddCollect(HashMap<String, String> map) {
        addSubscribe(api.getAddCollect(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView,false) {
                    @Override
                    public void onNext(BaseBean data) {
                        mView.getAddCollect(data);
                    }

                }));
    }
    @Override
    public void getAddGood(HashMap<String, String> map) {
        // The good request goes to api.getSend, and its reply is passed to the view's getAddGood.
        addSubscribe(api.getSend(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView,false) {
                    @Override
                    public void onNext(BaseBean data) {
                        mView.getAddGood(data);
                    }
                }));
    }
}
