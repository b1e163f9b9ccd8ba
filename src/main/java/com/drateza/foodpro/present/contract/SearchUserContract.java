/*
 * Declares the View and Presenter pair for user search: a string parameter map goes to the
 * Presenter, and matches come back as SearchUserListBean.
 */
package com.drateza.foodpro.present.contract;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.SearchUserListBean;

import java.util.HashMap;

public interface SearchUserContract {
    interface View extends BaseView {

        void getSearchUser(SearchUserListBean result);
    }

    interface Presenter extends BasePresenter<SearchUserContract.View> {
        void getSearchUser(HashMap<String, String> map);
    }
}
