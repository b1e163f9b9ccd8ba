/*
 * Sends the account-removal request through the Api and hands a successful result to the View. The
 * Api arrives through the injected constructor.
 */
package com.drateza.foodpro.ui.my.set;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;

import java.util.HashMap;

import javax.inject.Inject;

public class SetPresenter extends RxPresenter<SetContract.View> implements SetContract.Presenter {

    Api api;

    @Inject
    public SetPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getRemoveUser(HashMap<String, String> params) {
        // The call is run through the scheduler helper and handleResult1, and the subscription is
        // passed to addSubscribe. Only onNext is overridden, so errors are handled by
        // CommonSubscriber with mView and the false flag, and the View callback is never called
        // for them.
        addSubscribe(api
                .getRemoveUser(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView, false) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.getRemoveUser(baseBean);
                    }
                }));
    }
}
