/*
 * Declares the View and Presenter pair for a single info modify request: a string parameter map
 * goes in, and the View gets a BaseBean back.
 */
package com.drateza.foodpro.present.contract;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.BaseBean;

import java.util.HashMap;

public interface PersonUserNameContract {
    interface View extends BaseView {
       void getInfoModify(BaseBean result);
    }

    interface Presenter extends BasePresenter<View> {
       void getInfoModify(HashMap<String, String> map);
    }
}
