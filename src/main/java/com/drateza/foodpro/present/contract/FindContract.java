/*
 * Declares the View and Presenter pair for a find screen with two separate requests, a list and a
 * banner, each taking its own string parameter map.
 */
package com.drateza.foodpro.present.contract;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.BannerBean;
import com.drateza.foodpro.model.bean.FindListBean;

import java.util.HashMap;

public interface FindContract {
    interface View extends BaseView {

        void getList(FindListBean result);

        void getBanner(BannerBean result);
    }

    interface Presenter extends BasePresenter<View> {
        void getList(HashMap<String, String> map);

        void getBanner(HashMap<String, String> map);
    }
}
