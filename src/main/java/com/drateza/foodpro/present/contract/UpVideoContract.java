/*
 * Declares the View and Presenter pair for video upload with two requests: create upload, answered
 * by a CreateUploadVideoBean from the base package, and up video, answered by a BaseBean.
 */
package com.drateza.foodpro.present.contract;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.base.CreateUploadVideoBean;
import com.drateza.foodpro.model.bean.BaseBean;

import java.util.HashMap;

public interface UpVideoContract {
    interface View extends BaseView {

        void getUpVideo(BaseBean result);


        void getCreateUploadVideo(CreateUploadVideoBean result);
    }

    interface Presenter extends BasePresenter<UpVideoContract.View> {
        void getUpVideo(HashMap<String, String> map);

        void getCreateUploadVideo(HashMap<String, String> map);
    }
}
