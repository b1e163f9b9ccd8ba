/*
 * Pairs the detail view with its presenter. The presenter takes request parameters as a String
 * map, and the view receives the parsed HomeCommentDetailBean through a method of the same name.
 */
package com.drateza.foodpro.ui.home.detail;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;

import java.util.HashMap;

public interface HomeDetailContract {

    interface View extends BaseView {
        void getHomeDetail(HomeCommentDetailBean homeCommentDetailBean);
    }

    interface Presenter extends BasePresenter<HomeDetailContract.View> {
        void getHomeDetail(HashMap<String,String> map);
    }

}
