/*
 * Requests a MyCommentBean and forwards it to MyCommentContract.View.getCommentList. The Api is
 * injected through the constructor. Each call builds its own chain with the two RxUtil
 * transformers and registers it through addSubscribe.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.MyCommentBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;
import com.drateza.foodpro.present.contract.MyCommentContract;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 我的评论
 */
public class MyCommentPresenter extends RxPresenter<MyCommentContract.View> implements MyCommentContract.Presenter {

    Api api;

    @Inject
    public MyCommentPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getCommentList(HashMap<String, String> parm) {
        // The Api method here is getUserComment, while the presenter and view methods are named
        // getCommentList. Look up the endpoint by the Api name. CommonSubscriber receives only the
        // view.
        addSubscribe(api.getUserComment(parm)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<MyCommentBean>(mView) {
                    @Override
                    public void onNext(MyCommentBean bean) {
                        mView.getCommentList(bean);
                    }
                }));
    }
}
