/*
 * Supplies MyLoveActivity with its presenter. create wraps a Provider, and injectMembers takes a
 * presenter from it and stores it through MVPActivity_MembersInjector.injectMPresenter.
 */
package com.drateza.foodpro.ui.info;

import com.drateza.foodpro.base.MVPActivity_MembersInjector;
import com.drateza.foodpro.present.MyLovePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLoveActivity_MembersInjector implements MembersInjector<MyLoveActivity> {
  private final Provider<MyLovePresenter> mPresenterProvider;

  public MyLoveActivity_MembersInjector(Provider<MyLovePresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyLoveActivity> create(Provider<MyLovePresenter> mPresenterProvider) {  
      return new MyLoveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyLoveActivity instance) {  
    // The provider is asked again on every injection, so whether a presenter is shared depends on
    // the provider's scope.
    MVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
