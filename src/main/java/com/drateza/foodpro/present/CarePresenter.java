/*
 * Requests a HomeFoodBean through api.getCareVideoList and hands it to the attached
 * CareContract.View. The constructor receives the Api by injection. Each getCareVideoList call
 * builds its own RxJava chain, applies two RxUtil transformers, and registers the subscriber
 * through the inherited addSubscribe.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.HomeFoodBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;
import com.drateza.foodpro.present.contract.CareContract;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 关注
 */
public class CarePresenter extends RxPresenter<CareContract.View> implements CareContract.Presenter {

    /**
     * Set only by the constructor and shared by every request this presenter starts.
     */
    Api api;

    @Inject
    public CarePresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getCareVideoList(HashMap<String, String> parm) {
        addSubscribe(api.getCareVideoList(parm)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<HomeFoodBean>(mView, false) {
                    @Override
                    public void onNext(HomeFoodBean bean) {
                        // mView is read when the result arrives, not when the request is sent.
                        mView.getCareVideoList(bean);
                    }
                }));
    }

}
