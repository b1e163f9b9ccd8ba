package com.drateza.foodpro.present.contract;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.HomeFoodBean;

import java.util.HashMap;

/**
 * Love list contract. Its results share HomeFoodBean with the care, share and video lists.
 */
public interface MyLoveContract {
    interface View extends BaseView {

        void getLoveList(HomeFoodBean result);
    }

    interface Presenter extends BasePresenter<MyLoveContract.View> {
        void getLoveList(HashMap<String, String> userUp);
    }
}
