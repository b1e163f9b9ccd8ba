/*
 * Sends the three login-screen requests to Api and reports success back to the view. Each method
 * runs the same chain: the Api call, RxUtil's scheduler and result transforms, then a
 * CommonSubscriber whose onNext hands the response to mView. Each subscription is registered
 * through addSubscribe. Phone login and third-party login both end in showContent.
 */
package com.drateza.foodpro.ui.main.login;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.LoginBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;

import java.util.HashMap;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View>
        implements LoginContract.Presenter {
    /**
     * Set once, through the injected constructor.
     */
    Api api;

    @Inject
    public LoginPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getLogin(HashMap<String, String> params) {
        // Only onNext is overridden; any other outcome is left to CommonSubscriber, which receives
        // mView.
        addSubscribe(api.getLogin(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onNext(LoginBean bean) {
                        mView.showContent(bean);
                    }
                })
        );
    }

    @Override
    public void getOtherLogin(HashMap<String, String> params) {
        addSubscribe(api.getOtherLogin(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onNext(LoginBean bean) {
                        mView.showContent(bean);
                    }
                })
        );
    }

    @Override
    public void getYzm(HashMap<String, String> map) {
        // The response is passed through unchanged to the view's getYzm.
        addSubscribe(api.getYzm(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.getYzm(bean);
                    }
                })
        );
    }
}
