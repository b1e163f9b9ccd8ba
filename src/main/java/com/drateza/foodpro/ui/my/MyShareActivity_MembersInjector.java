/*
 * Gives a MyShareActivity its presenter. Each injectMembers call asks the provider passed at
 * construction for a MySharePresenter and stores it through the base activity's injector. create
 * is a static factory equal to calling the constructor.
 */
package com.drateza.foodpro.ui.my;

import com.drateza.foodpro.base.MVPActivity_MembersInjector;
import com.drateza.foodpro.present.MySharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyShareActivity_MembersInjector implements MembersInjector<MyShareActivity> {
  private final Provider<MySharePresenter> mPresenterProvider;

  public MyShareActivity_MembersInjector(Provider<MySharePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyShareActivity> create(
      Provider<MySharePresenter> mPresenterProvider) {
    return new MyShareActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyShareActivity instance) {
    // A new get() on every injection; whether the instance is shared depends on the provider.
    MVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
