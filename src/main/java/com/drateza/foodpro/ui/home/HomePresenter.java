/*
 * Turns each home-screen request into a subscribed network call and hands the reply back to the
 * view. Every method follows the same chain. It calls Api with the parameter map and applies
 * RxUtil's scheduler and result transformers. It then subscribes with a CommonSubscriber whose
 * onNext forwards the bean to the View method of the same name, and passes the subscriber to
 * addSubscribe. Only getCare builds its CommonSubscriber without the false argument; every other
 * method passes false.
 */
package com.drateza.foodpro.ui.home;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.BannerBean;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.HomeFood2Bean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;

import java.util.HashMap;

import javax.inject.Inject;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * Set once by the constructor and used by all six request methods.
     */
    Api api;

    @Inject
    public HomePresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getCare(HashMap<String, String> map) {
        // onNext runs only for replies that come through handleResult1; failures are left to
        // CommonSubscriber.
        addSubscribe(api.getCare(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean response) {
                        mView.getCare(response);
                    }
                }));
    }

    @Override
    public void getBanner(HashMap<String, String> map) {
        addSubscribe(api.getBanner(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BannerBean>(mView,false) {
                    @Override
                    public void onNext(BannerBean response) {
                        mView.getBanner(response);
                    }
                }));
    }

    @Override
    public void getAddGood(HashMap<String, String> map) {
        // The share request goes to api.getSend, even though the presenter and view methods are
        // named getAddGood.
        addSubscribe(api.getSend(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView,false) {
                    @Override
                    public void onNext(BaseBean response) {
                        mView.getAddGood(response);
                    }
                }));
    }

    @Override
    public void getHomeFoodList(HashMap<String, String> map) {
        addSubscribe(api.getHomeFoodList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<HomeFood2Bean>(mView,false) {
                    @Override
                    public void onNext(HomeFood2Bean response) {
                        // The fragment uses its own page field to decide whether this reply
                        // replaces or extends the list; the map's page value is not read here.
                        mView.getHomeFoodList(response);
                    }
                }));
    }

    @Override
    public void getVideoList(HashMap<String, String> map) {
        addSubscribe(api.getVideoList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<VideoListBean>(mView,false) {
                    @Override
                    public void onNext(VideoListBean response) {
                        mView.getVideoList(response);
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
                    public void onNext(BaseBean response) {
                        mView.getAddCollect(response);
                    }
                }));
    }
}
