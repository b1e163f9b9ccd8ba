/*
 * Pairs the detail view with its presenter. The presenter's getInfoDetail takes the request
 * parameters, and the view's getInfoDetail receives the parsed reply bean.
 */
package com.drateza.foodpro.ui.info.detail;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;

import java.util.HashMap;

public interface InfoDetailContract {
    interface View extends BaseView {
        void getInfoDetail(InfoDetailBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getInfoDetail(HashMap<String, String> map);
    }
}
