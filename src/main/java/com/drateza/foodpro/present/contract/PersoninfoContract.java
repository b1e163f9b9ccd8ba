/*
 * Declares the View and Presenter pair for a profile screen that loads info as MyInfoBean,
 * modifies fields and uploads an image; the modify and upload requests are both answered with a
 * BaseBean.
 */
package com.drateza.foodpro.present.contract;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.MyInfoBean;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface PersoninfoContract {
    interface View extends BaseView {

        void getInfoModify(BaseBean result);

        void getUpImg(BaseBean result);

        void getMyInfo(MyInfoBean result);
    }

    interface Presenter extends BasePresenter<View> {
        void getInfoModify(HashMap<String, String> map);

        /**
         * Unlike the other requests, the image upload takes okhttp RequestBody values and a
         * MultipartBody.Part file instead of plain string values.
         */
        void getUpImg(HashMap<String, RequestBody> map, MultipartBody.Part file);

        void getMyInfo(HashMap<String, String> map);
    }
}
