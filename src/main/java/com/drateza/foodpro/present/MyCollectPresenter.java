/*
 * Backs a collection list screen through the injected Api. getCollect loads a MyCollectBean, and
 * getCollectDelete removes an entry and receives a BaseBean. Both pass their result to separate
 * MyCollectContract.View callbacks, and both build CommonSubscriber with false.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.MyCollectBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;
import com.drateza.foodpro.present.contract.MyCollectContract;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 我的收藏
 */
public class MyCollectPresenter extends RxPresenter<MyCollectContract.View> implements MyCollectContract.Presenter {
    Api api;

    @Inject
    public MyCollectPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getCollect(HashMap<String, String> parm) {
        // The parameter map is passed to the Api as given; the presenter adds no keys.
        addSubscribe(api.getCollect(parm)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<MyCollectBean>(mView, false) {
                    @Override
                    public void onNext(MyCollectBean bean) {
                        mView.getCollect(bean);
                    }
                }));
    }

    @Override
    public void getCollectDelete(HashMap<String, String> parm) {
        // Calls the same api.getCollectDelete as HomeComentDetailPresenter.getCollectDelete. The
        // view must refresh the list itself after the BaseBean arrives, because this method starts
        // no follow-up getCollect.
        addSubscribe(api.getCollectDelete(parm)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView, false) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.getCollectDelete(bean);
                    }
                }));
    }
}
