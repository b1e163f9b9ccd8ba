/*
 * Declares the View and Presenter pair for a fans message list, which reuses MessageListBean as
 * the result type for a request built from a string parameter map.
 */
package com.drateza.foodpro.present.contract;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.MessageListBean;

import java.util.HashMap;

public interface MsgFansContract {
    interface View extends BaseView {

        void getMsgFans(MessageListBean result);
    }

    interface Presenter extends BasePresenter<View> {
        void getMsgFans(HashMap<String, String> map);
    }
}
