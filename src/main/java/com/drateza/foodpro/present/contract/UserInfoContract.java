/*
 * Declares the View and Presenter pair for a user profile screen: user info comes back as
 * UserInfoBean, the user's videos as HomeFood2Bean, and a care request is answered by a BaseBean.
 */
package com.drateza.foodpro.present.contract;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.HomeFood2Bean;
import com.drateza.foodpro.model.bean.UserInfoBean;

import java.util.HashMap;

public interface UserInfoContract {
    interface View extends BaseView {
        void getMyInfo(UserInfoBean result);

        void getVideoList(HomeFood2Bean result);

        void getUserCare(BaseBean result);
    }

    interface Presenter extends BasePresenter<View> {
        void getMyInfo(HashMap<String, String> map);

        void getVideoList(HashMap<String, String> map);

        void getUserCare(HashMap<String, String> map);
    }
}
