/*
 * Makes two Api calls for video upload and reports each reply to the view. getCreateUploadVideo
 * yields a CreateUploadVideoBean and getUpVideo yields a BaseBean. Both pass through
 * RxUtil.rxSchedulerHelper and handleResult1 and end in a CommonSubscriber that goes to
 * addSubscribe. getUpVideo builds that subscriber with an extra false argument.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.base.CreateUploadVideoBean;
import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;
import com.drateza.foodpro.present.contract.UpVideoContract;

import java.util.HashMap;

import javax.inject.Inject;

public class UpVideoPresenter extends RxPresenter<UpVideoContract.View> implements UpVideoContract.Presenter {

    Api api;

    @Inject
    public UpVideoPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getCreateUploadVideo(HashMap<String, String> map) {
        // Uses the one-argument CommonSubscriber. The CreateUploadVideoBean reaches the view only
        // through onNext.
        addSubscribe(api.getCreateUploadVideo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<CreateUploadVideoBean>(mView){
                    @Override
                    public void onNext(CreateUploadVideoBean bean) {
                        mView.getCreateUploadVideo(bean);
                    }
                }));
    }

    @Override
    public void getUpVideo(HashMap<String, String> map) {
        // Nothing here ties this call to getCreateUploadVideo: it neither waits for nor reads that
        // result. Any value it needs must already be in the map the caller builds.
        addSubscribe(api.getUpVideo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView,false){
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.getUpVideo(bean);
                    }
                }));
    }
}
