/*
 * Sends the menu screen's requests through the injected Api and hands each reply to the view.
 * Every method builds the same chain: the Api call, the two RxUtil transformers, then a
 * CommonSubscriber whose only override, onNext, forwards the bean to the view method of the same
 * name. The subscription is passed to addSubscribe. Because only onNext is overridden, these view
 * callbacks run only when a reply is delivered, and any other outcome is left to CommonSubscriber.
 */
package com.drateza.foodpro.ui.menu;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.BannerBean;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.MenuListBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;

import java.util.HashMap;

import javax.inject.Inject;

public class MenuPresenter extends RxPresenter<MenuContract.View> implements MenuContract.Presenter {
    Api api;

    /**
     * The Api arrives through this constructor, which MenuPresenter_Factory calls.
     */
    @Inject
    public MenuPresenter(Api api) {
        this.api = api;
    }


    /**
     * getCare and getBanner build CommonSubscriber with the view alone, while the other three
     * methods also pass false.
     */
    @Override
    public void getCare(HashMap<String, String> params) {
        addSubscribe(api.getCare(params).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<BaseBean>handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.getCare(bean);
                    }
                }));
    }

    @Override
    public void getBanner(HashMap<String, String> params) {
        addSubscribe(api.getBanner(params).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<BannerBean>handleResult1())
                .subscribeWith(new CommonSubscriber<BannerBean>(mView) {
                    @Override
                    public void onNext(BannerBean bean) {
                        mView.getBanner(bean);
                    }
                }));
    }

    @Override
    public void getAddGood(HashMap<String, String> params) {
        addSubscribe(api.getAddGood(params).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<BaseBean>handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView, false) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.getAddGood(bean);
                    }
                }));
    }

    @Override
    public void getMenuList(HashMap<String, String> params, int type) {
        // type is captured by the subscriber and handed back unchanged with the reply.
        addSubscribe(api.getMenuList(params).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<MenuListBean>handleResult1())
                .subscribeWith(new CommonSubscriber<MenuListBean>(mView, false) {
                    @Override
                    public void onNext(MenuListBean bean) {
                        mView.getMenuList(bean, type);
                    }
                }));
    }

    @Override
    public void getAddCollect(HashMap<String, String> params) {
        addSubscribe(api.getAddCollect(params).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<BaseBean>handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView, false) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.getAddCollect(bean);
                    }
                }));
    }
}
