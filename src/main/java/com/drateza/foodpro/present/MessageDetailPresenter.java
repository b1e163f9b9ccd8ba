/*
 * Handles a message detail screen with two independent requests through the injected Api.
 * getMessageDetail loads a MessageListBean, and getMessageAdd posts a message and receives a
 * BaseBean. Both use the same RxUtil transformers and a CommonSubscriber given false, and both
 * report to separate MessageDetailContract.View callbacks.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.MessageListBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;
import com.drateza.foodpro.present.contract.MessageDetailContract;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 消息详情
 */
public class MessageDetailPresenter extends RxPresenter<MessageDetailContract.View> implements MessageDetailContract.Presenter {

    Api api;

    @Inject
    public MessageDetailPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getMessageDetail(HashMap<String, String> parm) {
        // The detail response is typed as MessageListBean, the same bean MessagePresenter and
        // MsgFansPresenter use for their lists, so changing that class affects all three screens.
        addSubscribe(api.getMessageDetail(parm)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<MessageListBean>(mView, false) {
                    @Override
                    public void onNext(MessageListBean bean) {
                        mView.getMessageDetail(bean);
                    }
                }));
    }

    @Override
    public void getMessageAdd(HashMap<String, String> parm) {
        // The send result goes to its own callback, mView.getMessageAdd. The view must trigger any
        // reload of the detail itself, because this presenter does not chain a second request.
        addSubscribe(api.getMessageAdd(parm)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView, false) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.getMessageAdd(bean);
                    }
                }));
    }
}
