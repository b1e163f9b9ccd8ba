/*
 * Declares the View and Presenter pair for the user's collection list and for removing entries
 * from it: the list comes back as MyCollectBean, and a removal only as a BaseBean.
 */
package com.drateza.foodpro.present.contract;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.MyCollectBean;

import java.util.HashMap;

public interface MyCollectContract {
    interface View extends BaseView {

        void getCollectDelete(BaseBean result);

        void getCollect(MyCollectBean result);
    }

    interface Presenter extends BasePresenter<View> {
        void getCollectDelete(HashMap<String, String> map);

        void getCollect(HashMap<String, String> map);
    }
}
