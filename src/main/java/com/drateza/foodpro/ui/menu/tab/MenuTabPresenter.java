package com.drateza.foodpro.ui.menu.tab;

import com.drateza.foodpro.base.RxPresenter;
import com.drateza.foodpro.model.http.apis.Api;

import javax.inject.Inject;

/**
 * Presenter of MenuTabFragment. It has no requests of its own; the MenuFragment pages use
 * MenuPresenter.
 */
public class MenuTabPresenter extends RxPresenter<MenuTabContract.View> implements MenuTabContract.Presenter {
    Api api;

    @Inject
    public MenuTabPresenter(Api api) {
        this.api = api;
    }
}
