/*
 * Declares the View and Presenter pair for loading a menu's food steps: a string parameter map
 * goes in, and a MenuFoodStepBean comes back to the View.
 */
package com.drateza.foodpro.present.contract;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.MenuFoodStepBean;

import java.util.HashMap;

public interface MenuFoodStepContract {
    interface View extends BaseView {

        void getMenuFoodStep(MenuFoodStepBean result);
    }

    interface Presenter extends BasePresenter<View> {
        void getMenuFoodStep(HashMap<String, String> map);
    }
}
