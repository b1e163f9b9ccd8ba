/*
 * Pairs the info list view with its presenter. The presenter's getInfoList takes the request
 * parameters, and the view's getInfoList receives the parsed page bean.
 */
package com.drateza.foodpro.ui.info.infochild;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;

import java.util.HashMap;

public interface InfoChildContract {
    interface View extends BaseView {
        void getInfoList(InfoChildListBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getInfoList(HashMap<String, String> map);
    }
}
