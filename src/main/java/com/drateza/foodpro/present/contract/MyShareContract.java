/*
 * Declares the View and Presenter pair for the user's shared items, requested with a string
 * parameter map and returned as HomeFoodBean.
 */
package com.drateza.foodpro.present.contract;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.HomeFoodBean;

import java.util.HashMap;

public interface MyShareContract {
    interface View extends BaseView {

        void getMyShare(HomeFoodBean result);
    }

    interface Presenter extends BasePresenter<View> {
        void getMyShare(HashMap<String, String> map);
    }
}
