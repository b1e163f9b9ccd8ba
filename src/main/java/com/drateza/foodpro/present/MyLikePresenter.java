/*
 * Loads two lists for a view from Api: MenuListBean results through getMyLike and HomeFoodBean
 * results through getMyVideo. Each method passes the Api observable through
 * RxUtil.rxSchedulerHelper and handleResult1, subscribes a CommonSubscriber built with mView and
 * false, and gives that subscriber to addSubscribe. onNext forwards the bean to the view method of
 * the same name.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.HomeFoodBean;
import com.drateza.foodpro.model.bean.MenuListBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;
import com.drateza.foodpro.present.contract.MyLikeContract;

import java.util.HashMap;

import javax.inject.Inject;

public class MyLikePresenter extends RxPresenter<MyLikeContract.View> implements MyLikeContract.Presenter {
    Api api;
    @Inject
    public MyLikePresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getMyLike(HashMap<String, String> map) {
        // The map is passed through untouched. This call and getMyVideo are independent, and each
        // reply reaches the view only through its own onNext.
        addSubscribe(api.getMyLike(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<MenuListBean>(mView,false){
                    @Override
                    public void onNext(MenuListBean bean) {
                        mView.getMyLike(bean);
                    }
                }));
    }

    @Override
    public void getMyVideo(HashMap<String, String> map) {
        // Same chain as getMyLike, including the two-argument CommonSubscriber; only the Api
        // method and the bean type HomeFoodBean differ.
        addSubscribe(api.getMyVideo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<HomeFoodBean>(mView,false){
                    @Override
                    public void onNext(HomeFoodBean bean) {
                        mView.getMyVideo(bean);
                    }
                }));
    }
}
