/*
 * Pairs the account-removal request, which takes a map of parameters, with the View callback that
 * receives the server's BaseBean result.
 */
package com.drateza.foodpro.ui.my.set;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.BaseBean;

import java.util.HashMap;

public interface SetContract {
    interface Presenter extends BasePresenter<View> {
        void getRemoveUser(HashMap<String, String> params);
    }

    interface View extends BaseView {
        void getRemoveUser(BaseBean baseBean);
    }
}
