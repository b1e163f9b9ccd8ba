/*
 * Declares the View and Presenter pair for message detail and for adding a message; detail results
 * reuse MessageListBean, while the add request only gets a BaseBean back.
 */
package com.drateza.foodpro.present.contract;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.MessageListBean;

import java.util.HashMap;

public interface MessageDetailContract {
    interface View extends BaseView {
        void getMessageDetail(MessageListBean messageDetailBean);
        void getMessageAdd(BaseBean messageAddBean);
    }

    interface Presenter extends BasePresenter<MessageDetailContract.View> {
        void getMessageDetail(HashMap<String, String> map);
        void getMessageAdd(HashMap<String, String> map);
    }
}
