/*
 * Sends the token and recognition requests that FoodImgRecognitionActivity builds. Each request
 * goes through Api, then RxUtil's scheduler and result transformers, then a CommonSubscriber bound
 * to the view, and is registered with addSubscribe. Token replies are always passed to the view.
 * Recognition replies reach the view only when they carry no error code; otherwise their error
 * message is shown.
 */
package com.drateza.foodpro.ui.center.imgrecognition;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.base.RxUtil;
import com.drateza.foodpro.model.exception.CommonSubscriber;
import com.drateza.foodpro.model.http.apis.Api;

import java.util.HashMap;

import javax.inject.Inject;

public class ImgRecognitionPresenter extends RxPresenter<ImgRecognitionContract.View> implements ImgRecognitionContract.Presenter {

    Api api;

    @Inject
    public ImgRecognitionPresenter(Api api) {
        this.api = api;
    }


    @Override
    public void getImgRecognition(HashMap<String,String> params) {
        addSubscribe(api.getImgRecognition(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ImgRecognitionBean>(mView, false) {
                    @Override
                    public void onNext(ImgRecognitionBean bean) {
                        // A null error code counts as success; any non-null code sends error_msg
                        // to showErrorMsg and leaves the list unchanged.
                        if (bean.getError_code()==null){
                            mView.getImgRecognition(bean);
                        }else {
                            mView.showErrorMsg(bean.getError_msg());
                        }

                    }
                })
        );
    }

    @Override
    public void getAccessToken(HashMap<String,String> params) {
        addSubscribe(api.getAccessToken(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AccessTokenBean>(mView, false) {
                    @Override
                    public void onNext(AccessTokenBean bean) {

                            // The token bean is passed to the view as it is; no error field is
                            // checked here.
                            mView.getAccessToken(bean);

                    }
                })
        );
    }

}
