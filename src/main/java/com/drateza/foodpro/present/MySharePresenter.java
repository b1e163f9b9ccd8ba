/*
 * Fetches a HomeFoodBean through Api.getMyShare and passes it to the view's getMyShare. The single
 * method chains the Api observable through RxUtil.rxSchedulerHelper and handleResult1. It then
 * subscribes a one-argument CommonSubscriber bound to mView and hands it to addSubscribe.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.HomeFoodBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;
import com.drateza.foodpro.present.contract.MyShareContract;

import java.util.HashMap;

import javax.inject.Inject;

public class MySharePresenter extends RxPresenter<MyShareContract.View> implements MyShareContract.Presenter{
    Api api;
    @Inject
    public MySharePresenter(Api api) {
        this.api = api;
    }




    @Override
    public void getMyShare(HashMap<String, String> map) {
        // The map reaches Api.getMyShare unchanged, and nothing here checks or adds keys.
        addSubscribe(api.getMyShare(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<HomeFoodBean>(mView){
                    @Override
                    public void onNext(HomeFoodBean bean) {
                        mView.getMyShare(bean);
                    }
                }));
    }
}
