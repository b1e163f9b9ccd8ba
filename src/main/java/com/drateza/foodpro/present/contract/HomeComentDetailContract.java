/*
 * Declares the View and Presenter pair for a home detail screen: the Presenter issues each request
 * from a string parameter map, and most requests have a View callback of the same name that
 * receives a result bean.
 */
package com.drateza.foodpro.present.contract;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.CommentBean;
import com.drateza.foodpro.ui.home.detail.HomeCommentDetailBean;

import java.util.HashMap;

public interface HomeComentDetailContract {
    interface View extends BaseView {

        /**
         * Detail data arrives as HomeCommentDetailBean, which comes from the ui package rather
         * than the model bean package.
         */
        void getHomeDetail(HomeCommentDetailBean result);


        void getCollectDelete(BaseBean result);

        void getAddCollect(BaseBean result);


        void getCommentAdd(BaseBean result);

        void getAddGood(BaseBean result);

        void getUserCare(BaseBean result);

        void getVideoComment(CommentBean result);
    }


    interface Presenter extends BasePresenter<View> {
        void getHomeDetail(HashMap<String, String> map);

        void getCollectDelete(HashMap<String, String> map);

        void getAddCollect(HashMap<String, String> map);


        void getCommentAdd(HashMap<String, String> map);

        void getAddGood(HashMap<String, String> map);

        void getUserCare(HashMap<String, String> map);

        /**
         * Comment list results come back to the View as a CommentBean through getVideoComment.
         */
        void getVideoComment(HashMap<String, String> map);

        void getDeleteGood(HashMap<String, String> map);
    }
}
