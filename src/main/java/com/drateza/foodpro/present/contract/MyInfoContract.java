/*
 * Declares the View and Presenter pair for the user's own profile, loaded as MyInfoBean, plus a
 * care request whose outcome the View receives as a BaseBean.
 */
package com.drateza.foodpro.present.contract;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.MyInfoBean;

import java.util.HashMap;

public interface MyInfoContract {
    interface View extends BaseView {

        void getMyInfo(MyInfoBean result);

        void getCare(BaseBean result);
    }

    interface Presenter extends BasePresenter<View> {
        void getMyInfo(HashMap<String, String> map);

        void getCare(HashMap<String, String> map);
    }
}
