/*
 * Pairs the view callbacks and presenter requests of the followed-users feed. Each presenter call
 * takes a parameter map, except the recommendations request, and its reply comes back through the
 * view method of the same name.
 */
package com.drateza.foodpro.ui.video.careuservideo;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.HomeRecommendBean;
import com.drateza.foodpro.model.bean.HomeVideoBean;

import java.util.HashMap;

public interface CareUserVideoContract {
    /**
     * Each method receives a presenter reply; BaseBean replies carry only the result of an action.
     */
    interface View extends BaseView {
        void getCareUserVideoList(HomeVideoBean videoListBean);

        void getRecommendVideoList(HomeRecommendBean recommendBean);

        void getAddCollect(BaseBean baseBean);

        void getUserCare(BaseBean baseBean);

        void getAddGood(BaseBean baseBean);

    }

    /**
     * Request maps carry keys such as user_id, token, page, bc_id and type, filled in by the
     * fragment.
     */
    interface Presenter extends BasePresenter<View> {
        void getCareUserVideoList(HashMap<String,String> hashMap);

        void getRecommendVideoList();

        void getAddCollect(HashMap<String,String> hashMap);

        void getUserCare(HashMap<String,String> hashMap);

        void getAddGood(HashMap<String,String> hashMap);
    }

}
