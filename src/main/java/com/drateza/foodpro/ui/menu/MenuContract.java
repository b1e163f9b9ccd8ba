/*
 * Pairs the menu screen's view and presenter: each presenter method takes request parameters as a
 * string map, and on success the presenter calls the view method of the same name with the parsed
 * reply.
 */
package com.drateza.foodpro.ui.menu;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.BannerBean;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.MenuListBean;

import java.util.HashMap;

public interface MenuContract {
    interface View extends BaseView {
        public void getAddGood(BaseBean baseBean);

        /**
         * type is carried unchanged from request to reply so the view can tell list loads apart.
         */
        public void getMenuList(MenuListBean baseBean, int type);

        public void getAddCollect(BaseBean baseBean);
        public void getCare(BaseBean baseBean);
        public void getBanner(BannerBean bannerBean);
    }

    interface Presenter extends BasePresenter<View> {
        public void getAddGood(HashMap<String, String> map);

        public void getMenuList(HashMap<String, String> map, int type);

        public void getAddCollect(HashMap<String, String> map);
        public void getCare(HashMap<String, String> map);
        public void getBanner(HashMap<String, String> map);

    }
}
