/*
 * Pairs the login screen's callbacks with the presenter's requests. The presenter takes parameter
 * maps and answers through showContent for logins and getYzm for code sending.
 */
package com.drateza.foodpro.ui.main.login;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.LoginBean;

import java.util.HashMap;

public interface LoginContract {
    interface View extends BaseView {
        void showContent(LoginBean data);

        void getYzm(BaseBean data);
    }

    interface Presenter extends BasePresenter<View> {
        void getLogin(HashMap<String, String> params);

        void getOtherLogin(HashMap<String, String> params);

        void getYzm(HashMap<String, String> params);
    }
}
