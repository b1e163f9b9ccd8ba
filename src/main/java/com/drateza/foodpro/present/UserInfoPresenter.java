/*
 * Loads a user's info and video list and sends a care request, each through one Api call whose
 * reply goes to the matching view method. Every method chains RxUtil.rxSchedulerHelper and
 * handleResult1, subscribes a CommonSubscriber bound to mView, and hands it to addSubscribe. The
 * three calls share only the api field and may run in any order. Which user they concern is set by
 * the map each caller passes.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.HomeFood2Bean;
import com.drateza.foodpro.model.bean.UserInfoBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;
import com.drateza.foodpro.present.contract.UserInfoContract;

import java.util.HashMap;

import javax.inject.Inject;

public class UserInfoPresenter extends RxPresenter<UserInfoContract.View> implements UserInfoContract.Presenter {

    Api api;

    @Inject
    public UserInfoPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getMyInfo(HashMap<String, String> map) {
        // Although named getMyInfo, this calls Api.getUserInfo and yields UserInfoBean.
        // MyInfoPresenter's getMyInfo calls Api.getMyInfo and yields MyInfoBean instead.
        addSubscribe(api.getUserInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView){
                    @Override
                    public void onNext(UserInfoBean bean) {
                        mView.getMyInfo(bean);
                    }
                }));
    }

    @Override
    public void getVideoList(HashMap<String, String> map) {
        // The contract name is getVideoList, but the Api method is getHomeFoodList and the bean is
        // HomeFood2Bean, not the HomeFoodBean used by MyLikePresenter and MySharePresenter.
        addSubscribe(api.getHomeFoodList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<HomeFood2Bean>(mView){
                    @Override
                    public void onNext(HomeFood2Bean bean) {
                        mView.getVideoList(bean);
                    }
                }));
    }

    @Override
    public void getUserCare(HashMap<String, String> map) {
        // Calls Api.getUserCare rather than the getCare used by MyInfoPresenter. Its BaseBean
        // reply goes to the view's getUserCare.
        addSubscribe(api.getUserCare(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView){
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.getUserCare(bean);
                    }
                }));
    }
}
