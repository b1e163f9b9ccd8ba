package com.drateza.foodpro.ui.menu.tab;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;

/**
 * MVP contract of the recipe tab host. The pages load their own data, so the host makes no
 * requests and both interfaces are empty.
 */
public interface MenuTabContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
