/*
 * Supplies MyCollectVideoFragment's presenter. create wraps a Provider, and injectMembers asks
 * that Provider for a MyCollectPresenter. It then hands the field write to
 * MVPFragment_MembersInjector.injectMPresenter.
 */
package com.drateza.foodpro.ui.my;

import com.drateza.foodpro.base.MVPFragment_MembersInjector;
import com.drateza.foodpro.present.MyCollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectVideoFragment_MembersInjector
        implements MembersInjector<MyCollectVideoFragment> {
    private final Provider<MyCollectPresenter> mPresenterProvider;

    public MyCollectVideoFragment_MembersInjector(
            Provider<MyCollectPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyCollectVideoFragment> create(
            Provider<MyCollectPresenter> mPresenterProvider) {
        return new MyCollectVideoFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyCollectVideoFragment instance) {
        // get() is called on every injection, so whether fragments share a presenter depends on
        // the Provider's scope.
        MVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
