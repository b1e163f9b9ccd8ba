package com.drateza.foodpro.present.contract;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.MyCommentBean;

import java.util.HashMap;

/**
 * Love list contract. Its rows are MyCommentBean rows, the ones MyCommentAdapter shows.
 */
public interface MyLoveContract {
    interface View extends BaseView {

        void getLoveList(MyCommentBean result);
    }

    interface Presenter extends BasePresenter<MyLoveContract.View> {
        void getLoveList(HashMap<String, String> map);
    }
}
