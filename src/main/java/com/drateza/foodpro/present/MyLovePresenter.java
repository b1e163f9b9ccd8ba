/*
 * Requests a MyCommentBean from Api.getLoveList and delivers it to the view's getLoveList. The
 * observable passes through RxUtil.rxSchedulerHelper and handleResult1 before a CommonSubscriber
 * subscribes. subscribeWith returns that same subscriber, and addSubscribe receives it.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.MyCommentBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;
import com.drateza.foodpro.present.contract.MyLoveContract;

import java.util.HashMap;

import javax.inject.Inject;

public class MyLovePresenter extends RxPresenter<MyLoveContract.View> implements MyLoveContract.Presenter  {
    Api api;
    @Inject
    public MyLovePresenter(Api api) {
        this.api = api;
    }




    @Override
    public void getLoveList(HashMap<String, String> map) {
        // Uses the one-argument CommonSubscriber, unlike MyLikePresenter. The MyCommentBean reaches
        // the view's getLoveList only through onNext.
        addSubscribe(api.getLoveList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<MyCommentBean>(mView){
                    @Override
                    public void onNext(MyCommentBean bean) {
                        // mView is read from the presenter field when the reply arrives, so it is
                        // the view held at that time.
                        mView.getLoveList(bean);
                    }
                }));
    }
}
