/*
 * Declares the View and Presenter pair for a message list: the Presenter takes a string parameter
 * map, and the View receives a MessageListBean.
 */
package com.drateza.foodpro.present.contract;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.MessageListBean;

import java.util.HashMap;

public interface MessageContract {
    interface View extends BaseView {

        void getMessage(MessageListBean result);
    }

    interface Presenter extends BasePresenter<View> {
        void getMessage(HashMap<String, String> map);
    }
}
