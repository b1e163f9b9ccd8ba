/*
 * Gives a MyLikeActivity its presenter. Each injectMembers call asks the provider held since
 * construction for a MyLikePresenter and stores it through the base activity's injector. create is
 * a static factory that does the same as the constructor.
 */
package com.drateza.foodpro.ui.my;

import com.drateza.foodpro.base.MVPActivity_MembersInjector;
import com.drateza.foodpro.present.MyLikePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLikeActivity_MembersInjector implements MembersInjector<MyLikeActivity> {
  private final Provider<MyLikePresenter> mPresenterProvider;

  public MyLikeActivity_MembersInjector(Provider<MyLikePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyLikeActivity> create(
      Provider<MyLikePresenter> mPresenterProvider) {
    return new MyLikeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyLikeActivity instance) {
    // The provider is asked once per injection, so whether two activities share a presenter
    // depends on the provider.
    MVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
