/*
 * Pairs each home-screen request with its result callback. A Presenter method takes a map of
 * string parameters, and once the reply arrives the View method of the same name receives the
 * parsed bean. The names on both sides must stay in step, because the presenter forwards each
 * reply by calling the matching View method.
 */
package com.drateza.foodpro.ui.home;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.BannerBean;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.HomeFood2Bean;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;

import java.util.HashMap;

public interface HomeContract {
    interface Presenter extends BasePresenter<View>{
        void getCare(HashMap<String, String> map);
        void getBanner(HashMap<String, String> map);
        void getHomeFoodList(HashMap<String, String> map);
        void getVideoList(HashMap<String, String> map);
        void getAddGood(HashMap<String, String> map);
        void getAddCollect(HashMap<String, String> map);
    }

    interface View extends BaseView {
        void getCare(BaseBean resultBean);
        void getBanner(BannerBean resultBean);
        void getHomeFoodList(HomeFood2Bean resultBean);
        void getVideoList(VideoListBean resultBean);
        void getAddGood(BaseBean resultBean);
        void getAddCollect(BaseBean resultBean);
    }
}
