/*
 * Requests a MessageListBean through api.getMsgFans and forwards it to
 * MsgFansContract.View.getMsgFans. The injected Api is the only field. Each call builds a separate
 * chain with the two RxUtil transformers and registers its subscriber through addSubscribe.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.MessageListBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;
import com.drateza.foodpro.present.contract.MsgFansContract;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 消息 粉丝
 */
public class MsgFansPresenter extends RxPresenter<MsgFansContract.View> implements MsgFansContract.Presenter {

    Api api;

    @Inject
    public MsgFansPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getMsgFans(HashMap<String, String> parm) {
        // Uses the single-argument CommonSubscriber, and its result shares the MessageListBean
        // type with MessagePresenter, so one bean layout serves both responses.
        addSubscribe(api.getMsgFans(parm)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<MessageListBean>(mView) {
                    @Override
                    public void onNext(MessageListBean bean) {
                        mView.getMsgFans(bean);
                    }
                }));
    }

}
