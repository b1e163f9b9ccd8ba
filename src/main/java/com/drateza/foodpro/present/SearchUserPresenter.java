/*
 * Runs a user search through Api.getUserSearch and passes the SearchUserListBean to the view's
 * getSearchUser. The observable goes through RxUtil.rxSchedulerHelper and handleResult1. A
 * CommonSubscriber bound to mView then subscribes and is handed to addSubscribe.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.SearchUserListBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;
import com.drateza.foodpro.present.contract.SearchUserContract;

import java.util.HashMap;

import javax.inject.Inject;

public class SearchUserPresenter extends RxPresenter<SearchUserContract.View> implements SearchUserContract.Presenter{

    Api api;
    @Inject
    public SearchUserPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getSearchUser(HashMap<String, String> map) {
        // The contract method is getSearchUser but the Api method called is getUserSearch. The
        // search terms travel only in the map, which is passed through unchanged.
        addSubscribe(api.getUserSearch(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<SearchUserListBean>(mView){
                    @Override
                    public void onNext(SearchUserListBean bean) {
                        mView.getSearchUser(bean);
                    }
                }));
    }
}
