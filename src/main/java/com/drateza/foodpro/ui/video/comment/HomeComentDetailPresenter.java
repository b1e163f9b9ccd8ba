/*
 * Sends the comment-list and comment-post requests to Api and passes each decoded reply to the
 * bound View. Both methods build the Api observable, apply RxUtil.rxSchedulerHelper and
 * RxUtil.handleResult1, and subscribe with a CommonSubscriber bound to mView. Each then registers
 * the subscription through addSubscribe.
 */
package com.drateza.foodpro.ui.video.comment;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.CommentBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;

import java.util.HashMap;

import javax.inject.Inject;

public class HomeComentDetailPresenter extends RxPresenter<HomeComentDetailContract.View> implements HomeComentDetailContract.Presenter{

    Api api;

    @Inject
    public HomeComentDetailPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getVideoComment(HashMap<String ,String > map) {
        // Calls getVideComment on Api with the page, bc_id and type map exactly as the caller
        // built it.
        addSubscribe(api.getVideComment(map).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<CommentBean>(mView) {
                    @Override
                    public void onNext(CommentBean commentBean) {
                        mView.getVideoComment(commentBean);
                    }
                }));
    }

    @Override
    public void getCommentAdd(HashMap<String ,String > map) {
        // Only the onNext path reaches mView.getCommentAdd, which is where the fragment clears its
        // input and reloads; every other outcome is left to CommonSubscriber.
        addSubscribe(api.getCommentAdd(map).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.getCommentAdd(baseBean);
                    }
                }));
    }
}
