/*
 * Drives a detail screen. Each method sends one request through the injected Api, runs the
 * response through RxUtil.rxSchedulerHelper and RxUtil.handleResult1, and passes the typed result
 * to a HomeComentDetailContract.View callback. The only state besides the inherited view and
 * subscription handling is the Api, and the shown code imposes no call order, so each call starts
 * an independent request. Two forms of CommonSubscriber appear: most methods pass false as a
 * second argument, while getVideoComment, getCommentAdd and getUserCare pass only the view.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.CommentBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;
import com.drateza.foodpro.present.contract.HomeComentDetailContract;
import com.drateza.foodpro.ui.home.detail.HomeCommentDetailBean;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 详情
 */
public class HomeComentDetailPresenter extends RxPresenter<HomeComentDetailContract.View> implements HomeComentDetailContract.Presenter {

    /**
     * Written only by the constructor; every method below reads it.
     */
    Api api;

    @Inject
    public HomeComentDetailPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getHomeDetail(HashMap<String, String> parm) {
        // The result type, HomeCommentDetailBean, comes from the ui.home.detail package rather
        // than model.bean, so changing this response shape means editing that class.
        addSubscribe(api.getHomeDetail(parm)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<HomeCommentDetailBean>(mView, false) {
                    @Override
                    public void onNext(HomeCommentDetailBean bean) {
                        mView.getHomeDetail(bean);
                    }
                }));
    }

    @Override
    public void getVideoComment(HashMap<String, String> parm) {
        // Calls api.getVideComment and builds CommonSubscriber from the view alone, unlike
        // getHomeDetail, which also passes false.
        addSubscribe(api.getVideComment(parm)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<CommentBean>(mView) {
                    @Override
                    public void onNext(CommentBean bean) {
                        mView.getVideoComment(bean);
                    }
                }));
    }

    @Override
    public void getAddCollect(HashMap<String, String> parm) {
        // getAddCollect and getCollectDelete share this chain and the BaseBean result. Each
        // reports to its own view callback, so the view can tell which of the two requests
        // finished.
        addSubscribe(api.getAddCollect(parm)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView,false) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.getAddCollect(bean);
                    }
                }));
    }

    @Override
    public void getCollectDelete(HashMap<String, String> parm) {
        addSubscribe(api.getCollectDelete(parm)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView,false) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.getCollectDelete(bean);
                    }
                }));
    }

    @Override
    public void getAddGood(HashMap<String, String> parm) {
        // Shares its chain and BaseBean result type with getDeleteGood below; the two differ in
        // the Api method they call.
        addSubscribe(api.getAddGood(parm)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView,false) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.getAddGood(bean);
                    }
                }));
    }

    @Override
    public void getDeleteGood(HashMap<String, String> parm) {
        addSubscribe(api.getDeleteGood(parm)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView,false) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.getAddGood(bean);
                    }
                }));
    }

    @Override
    public void getCommentAdd(HashMap<String, String> parm) {
        // Like getVideoComment and getUserCare, it builds CommonSubscriber from the view alone
        // rather than also passing false.
        addSubscribe(api.getCommentAdd(parm)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.getCommentAdd(bean);
                    }
                }));
    }

    @Override
    public void getUserCare(HashMap<String, String> parm) {
        addSubscribe(api.getUserCare(parm)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.getUserCare(bean);
                    }
                }));
    }

    //添加历史浏览
    public void getAddNewsHistory(HashMap<String, String> parm) {
        // Unlike the other methods here, this one carries no @Override. It sends its request
        // through the same chain, passing false to CommonSubscriber.
        addSubscribe(api.getAddNewsHistory(parm)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView,false) {
                    @Override
                    public void onNext(BaseBean bean) {

                    }
                }));
    }
}
