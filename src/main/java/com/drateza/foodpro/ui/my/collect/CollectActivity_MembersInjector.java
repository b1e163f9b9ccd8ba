/*
 * Supplies a CollectActivity with its presenter. create wraps a provider, and each injectMembers
 * call takes one presenter from it and stores it through the base activity's injector. Whether two
 * calls get the same presenter depends on the provider.
 */
package com.drateza.foodpro.ui.my.collect;

import com.drateza.foodpro.base.MVPActivity_MembersInjector;
import com.drateza.foodpro.present.MyInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectActivity_MembersInjector implements MembersInjector<CollectActivity> {
  private final Provider<MyInfoPresenter> mPresenterProvider;

  public CollectActivity_MembersInjector(Provider<MyInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectActivity> create(
      Provider<MyInfoPresenter> mPresenterProvider) {
    return new CollectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
