/*
 * Requests a MessageListBean through api.getMessage and forwards it to
 * MessageContract.View.getMessage. The Api is injected through the constructor. Each call builds
 * its own RxJava chain, passes it through the two RxUtil transformers, and registers the
 * subscriber with addSubscribe.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.MessageListBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;
import com.drateza.foodpro.present.contract.MessageContract;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 消息
 */
public class MessagePresenter extends RxPresenter<MessageContract.View> implements MessageContract.Presenter {

    Api api;

    @Inject
    public MessagePresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getMessage(HashMap<String, String> parm) {
        // This request builds CommonSubscriber from the view alone, unlike
        // MessageDetailPresenter's requests, which also pass false.
        addSubscribe(api.getMessage(parm)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<MessageListBean>(mView) {
                    @Override
                    public void onNext(MessageListBean bean) {
                        mView.getMessage(bean);
                    }
                }));
    }
}
