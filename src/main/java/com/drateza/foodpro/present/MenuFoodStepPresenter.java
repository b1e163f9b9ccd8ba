/*
 * Requests a MenuFoodStepBean through api.getMenuFoodStep and forwards it to
 * MenuFoodStepContract.View.getMenuFoodStep. The injected Api is the only field. Each call builds
 * its own chain, applies the two RxUtil transformers, and registers the subscriber through
 * addSubscribe.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.MenuFoodStepBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;
import com.drateza.foodpro.present.contract.MenuFoodStepContract;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 菜谱步骤
 */
public class MenuFoodStepPresenter extends RxPresenter<MenuFoodStepContract.View> implements MenuFoodStepContract.Presenter {
    Api api;

    @Inject
    public MenuFoodStepPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getMenuFoodStep(HashMap<String, String> parm) {
        // The parameter map goes to the Api unchanged. The presenter adds no keys, so the caller
        // must supply every field the request needs.
        addSubscribe(api.getMenuFoodStep(parm)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<MenuFoodStepBean>(mView, false) {
                    @Override
                    public void onNext(MenuFoodStepBean bean) {
                        mView.getMenuFoodStep(bean);
                    }
                }));
    }
}
