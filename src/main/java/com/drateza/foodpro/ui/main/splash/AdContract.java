/*
 * Pairs the splash screen with its presenter: the presenter takes a query map for the ad request
 * and hands the returned BannerBean back through the view.
 */
package com.drateza.foodpro.ui.main.splash;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.BannerBean;

import java.util.HashMap;

public interface AdContract {
    interface View extends BaseView {

        void getBanner(BannerBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getBanner(HashMap<String, String> map);
    }
}
