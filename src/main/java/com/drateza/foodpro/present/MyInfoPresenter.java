/*
 * Requests the user's MyInfoBean and sends a care request, each through one Api call, and hands
 * each reply to the matching view method. Both methods build the same chain: the Api observable
 * goes through RxUtil.rxSchedulerHelper and then handleResult1, a CommonSubscriber bound to mView
 * subscribes, and subscribeWith returns that subscriber to addSubscribe. Only onNext is
 * overridden, so all other events are left to CommonSubscriber.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.MyInfoBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;
import com.drateza.foodpro.present.contract.MyInfoContract;

import java.util.HashMap;

import javax.inject.Inject;

public class MyInfoPresenter extends RxPresenter<MyInfoContract.View> implements MyInfoContract.Presenter {
    /**
     * Set only by the injected constructor and shared by both request methods.
     */
    Api api;

    @Inject
    public MyInfoPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getMyInfo(HashMap<String, String> map) {
        // The map goes to Api.getMyInfo unchanged. onNext reads the presenter's mView field when
        // the reply arrives, not the value given to the constructor.
        addSubscribe(api.getMyInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<MyInfoBean>(mView){
                    @Override
                    public void onNext(MyInfoBean bean) {
                        mView.getMyInfo(bean);
                    }
                }));
    }

    @Override
    public void getCare(HashMap<String, String> map) {
        // Independent of getMyInfo: neither call waits for or reads the other's result.
        addSubscribe(api.getCare(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView){
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.getCare(bean);
                    }
                }));
    }
}
