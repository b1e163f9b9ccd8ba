/*
 * Supplies MsgFansActivity with its presenter. create wraps a Provider, and injectMembers takes a
 * presenter from it and stores it through MVPActivity_MembersInjector.injectMPresenter.
 */
package com.drateza.foodpro.ui.info;

import com.drateza.foodpro.base.MVPActivity_MembersInjector;
import com.drateza.foodpro.present.MsgFansPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgFansActivity_MembersInjector implements MembersInjector<MsgFansActivity> {
  private final Provider<MsgFansPresenter> mPresenterProvider;

  public MsgFansActivity_MembersInjector(Provider<MsgFansPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MsgFansActivity> create(Provider<MsgFansPresenter> mPresenterProvider) {  
      return new MsgFansActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MsgFansActivity instance) {  
    // The provider is asked again on every injection, so whether a presenter is shared depends on
    // the provider's scope.
    MVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
