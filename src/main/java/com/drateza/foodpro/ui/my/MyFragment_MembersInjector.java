/*
 * Supplies MyFragment's presenter. create wraps a Provider, and injectMembers fetches one
 * MyInfoPresenter from it and passes it to MVPFragment_MembersInjector.injectMPresenter.
 */
package com.drateza.foodpro.ui.my;

import com.drateza.foodpro.base.MVPFragment_MembersInjector;
import com.drateza.foodpro.present.MyInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MyInfoPresenter> mPresenterProvider;

  public MyFragment_MembersInjector(Provider<MyInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<MyInfoPresenter> mPresenterProvider) {
    return new MyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // get() runs on each injection, so presenter sharing depends on the Provider passed to create.
    MVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
