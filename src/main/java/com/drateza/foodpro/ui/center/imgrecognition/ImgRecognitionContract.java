/*
 * Pairs the dish recognition screen with its presenter. Each presenter method takes a map of
 * string parameters and reports back through the View method of the same name.
 */
package com.drateza.foodpro.ui.center.imgrecognition;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;

import java.util.HashMap;

public interface ImgRecognitionContract {

    interface View extends BaseView {
        void getImgRecognition(ImgRecognitionBean bean);
        void getAccessToken(AccessTokenBean token);

    }

    interface Presenter extends BasePresenter<View> {
        void getImgRecognition(HashMap<String,String> params);
        void getAccessToken(HashMap<String,String> params);
    }
}
