/*
 * Backs a view with three Api calls: it loads MyInfoBean data, sends a modify request, and uploads
 * an image as a multipart request. Each method follows the same chain: RxUtil.rxSchedulerHelper,
 * then handleResult1, then a CommonSubscriber bound to mView. The subscriber is then handed to
 * addSubscribe, and onNext forwards the bean to the view method of the same name. The three calls
 * share only the api field and do not depend on one another.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.MyInfoBean;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;
import com.drateza.foodpro.present.contract.PersoninfoContract;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersoninfoPresenter extends RxPresenter<PersoninfoContract.View> implements PersoninfoContract.Presenter {
    Api api;

    @Inject
    public PersoninfoPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getMyInfo(HashMap<String, String> map) {
        // Same Api call and bean type as MyInfoPresenter.getMyInfo, but the result goes to this
        // contract's view.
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
    public void getInfoModify(HashMap<String, String> map) {
        // Both this method and getUpImg answer with BaseBean, but each reply lands in its own view
        // method, so the view can tell them apart.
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

    @Override
    public void getUpImg(HashMap<String, RequestBody> map, MultipartBody.Part file) {
        // Unlike the other two calls, the request is a map of RequestBody parts plus one
        // MultipartBody.Part for the file. Both go to Api.getUpImg unchanged.
        addSubscribe(api.getUpImg(map,file)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult1())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView){
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.getUpImg(bean);
                    }
                }));
    }
}
