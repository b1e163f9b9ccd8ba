/*
 * Sends a modify request through Api.getInfoModify and reports the BaseBean reply to the view's
 * getInfoModify. The call runs through RxUtil.rxSchedulerHelper and handleResult1, then a
 * CommonSubscriber bound to mView subscribes and is registered with addSubscribe. Only onNext is
 * overridden.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;
import com.drateza.foodpro.present.contract.PersonUserNameContract;

import java.util.HashMap;

import javax.inject.Inject;

public class PersonUserNamePresenter extends RxPresenter<PersonUserNameContract.View> implements PersonUserNameContract.Presenter{
    Api api;

    @Inject
    public PersonUserNamePresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getInfoModify(HashMap<String, String> map) {
        // Whatever fields the map carries go to the Api as given; PersoninfoPresenter sends its
        // modify request through this same Api method.
        addSubscribe(api.getInfoModify(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView){
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.getInfoModify(bean);
                    }
                }));
    }
}
