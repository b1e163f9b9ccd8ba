/*
 * Pairs the video list screen with its presenter: the presenter takes request parameters as string
 * maps and answers through the View method of the same name with the parsed reply.
 */
package com.drateza.foodpro.ui.video.findvideo;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.BaseBean;

import java.util.HashMap;

public interface VideoContract {

    interface View extends BaseView {
        void getVideoList(VideoListBean bean);

        void getAddCollect(BaseBean bean);

        void getAddGood(BaseBean bean);

    }

    interface Presenter extends BasePresenter<View> {
        void getVideoList(HashMap<String, String> map);
        void getAddCollect(HashMap<String, String> map);

        void getAddGood(HashMap<String, String> map);

    }


}
