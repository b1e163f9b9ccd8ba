/*
 * Declares the view and presenter pair for the video detail screen. Each presenter method sends a
 * request built from a string parameter map, and the view method of the same name receives the
 * parsed reply.
 */
package com.drateza.foodpro.ui.video.videodetail3;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;

import java.util.HashMap;

public interface VideoDetail3Contract {


    /**
     * Callbacks for the presenter's successful replies; every one except getVideoList receives a
     * plain BaseBean.
     */
    interface View extends BaseView {

        void getVideoList(VideoListBean data);

        void getAddCollect(BaseBean data);

        void getCollectDelete(BaseBean data);

        void getAddGood(BaseBean data);

        void getCommentAdd(BaseBean data);

        void getUserCare(BaseBean data);
    }

    /**
     * Each request method takes its parameters as key-value strings.
     */
    interface Presenter extends BasePresenter<View> {


        void getVideoList(HashMap<String, String> params);

        void getAddCollect(HashMap<String, String> params);

        void getCollectDelete(HashMap<String, String> params);

        void getAddGood(HashMap<String, String> params);

        void getCommentAdd(HashMap<String, String> params);

        void getUserCare(HashMap<String, String> params);
    }
}
