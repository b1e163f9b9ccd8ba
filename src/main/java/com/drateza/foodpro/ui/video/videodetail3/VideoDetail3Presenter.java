/*
 * Sends the video detail screen's requests through the injected Api and hands each successful
 * reply to the view. Every method follows the same chain. It calls the Api with the parameter map,
 * applies RxUtil's scheduler transformer and then handleResult1, and subscribes a CommonSubscriber
 * whose onNext forwards the data to the view callback of the same name. Each resulting
 * subscription is passed to RxPresenter's addSubscribe.
 */
package com.drateza.foodpro.ui.video.videodetail3;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;

import java.util.HashMap;

import javax.inject.Inject;

public class VideoDetail3Presenter extends RxPresenter<VideoDetail3Contract.View>
        implements VideoDetail3Contract.Presenter {

    /**
     * Set once by the injected constructor and used for every request.
     */
    Api api;


    @Inject
    public VideoDetail3Presenter(Api api) {
        this.api = api;
    }

    @Override
    public void getVideoList(HashMap<String, String> params) {
        // Passes false as CommonSubscriber's second argument, as getAddCollect, getCollectDelete
        // and getAddGood also do.
        addSubscribe(api.getVideoList(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<VideoListBean>handleResult1())
                .subscribeWith(new CommonSubscriber<VideoListBean>(mView, false) {
                    @Override
                    public void onNext(VideoListBean data) {
                        // Only onNext is overridden, so errors are handled however
                        // CommonSubscriber handles them by default.
                        mView.getVideoList(data);
                    }
                })
        );
    }

    @Override
    public void getAddCollect(HashMap<String, String> params) {
        // The collect and uncollect requests report to separate view callbacks, getAddCollect and
        // getCollectDelete.
        addSubscribe(api.getAddCollect(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<BaseBean>handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView, false) {
                    @Override
                    public void onNext(BaseBean data) {
                        mView.getAddCollect(data);
                    }
                })
        );
    }

    @Override
    public void getCollectDelete(HashMap<String, String> params) {
        addSubscribe(api.getCollectDelete(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<BaseBean>handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView, false) {
                    @Override
                    public void onNext(BaseBean data) {
                        mView.getCollectDelete(data);
                    }
                })
        );
    }


    @Override
    public void getAddGood(HashMap<String, String> params) {
        addSubscribe(api.getAddGood(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<BaseBean>handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView, false) {
                    @Override
                    public void onNext(BaseBean data) {
                        mView.getAddGood(data);
                    }
                })
        );
    }

    @Override
    public void getCommentAdd(HashMap<String, String> params) {
        addSubscribe(api.getCommentAdd(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<BaseBean>handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean data) {
                        mView.getCommentAdd(data);
                    }
                })
        );
    }

    @Override
    public void getUserCare(HashMap<String, String> params) {
        addSubscribe(api.getUserCare(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<BaseBean>handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean data) {
                        // The view receives the reply as a BaseBean and is left to read its
                        // message.
                        mView.getUserCare(data);
                    }
                })
        );
    }


}
