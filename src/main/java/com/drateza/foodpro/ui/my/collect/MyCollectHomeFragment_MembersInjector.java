/*
 * Supplies a MyCollectHomeFragment with its collect presenter. create wraps the provider, and each
 * injectMembers call takes one presenter from it and stores it through the base fragment's
 * injector. Whether two calls get the same presenter depends on the provider.
 */
package com.drateza.foodpro.ui.my.collect;

import com.drateza.foodpro.base.MVPFragment_MembersInjector;
import com.drateza.foodpro.present.MyCollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectHomeFragment_MembersInjector implements MembersInjector<MyCollectHomeFragment> {
  private final Provider<MyCollectPresenter> mPresenterProvider;

  public MyCollectHomeFragment_MembersInjector(Provider<MyCollectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCollectHomeFragment> create(
      Provider<MyCollectPresenter> mPresenterProvider) {
    return new MyCollectHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCollectHomeFragment instance) {
    MVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
