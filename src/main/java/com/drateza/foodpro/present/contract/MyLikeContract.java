/*
 * Declares the View and Presenter pair for two lists on one screen: liked menus come back as
 * MenuListBean, and the user's videos as HomeFoodBean.
 */
package com.drateza.foodpro.present.contract;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.HomeFoodBean;
import com.drateza.foodpro.model.bean.MenuListBean;

import java.util.HashMap;

public interface MyLikeContract {
    interface View extends BaseView {

        void getMyLike(MenuListBean result);

        void getMyVideo(HomeFoodBean result);
    }

    interface Presenter extends BasePresenter<View> {
        void getMyLike(HashMap<String, String> map);

        void getMyVideo(HashMap<String, String> map);
    }
}
