/*
 * Declares the View and Presenter pair for a care video list: the Presenter takes string request
 * parameters, and the View receives a HomeFoodBean result.
 */
package com.drateza.foodpro.present.contract;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.HomeFoodBean;

import java.util.HashMap;

public interface CareContract {
    interface View extends BaseView {

        void getCareVideoList(HomeFoodBean result);
    }

    interface Presenter extends BasePresenter<CareContract.View> {
        void getCareVideoList(HashMap<String, String> map);
    }
}
