/*
 * Declares the View and Presenter pair for the user's comment list: a request built from a string
 * parameter map whose result reaches the View as MyCommentBean.
 */
package com.drateza.foodpro.present.contract;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.MyCommentBean;

import java.util.HashMap;

public interface MyCommentContract {
    interface View extends BaseView {

        void getCommentList(MyCommentBean result);
    }

    interface Presenter extends BasePresenter<MyCommentContract.View> {
        void getCommentList(HashMap<String, String> map);
    }
}
