/*
 * Gives HomeDetailActivity its HomeDetailPresenter for Dagger. Each injectMembers call takes one
 * presenter from the stored provider and passes it to
 * MVPActivity_MembersInjector.injectMPresenter, whereas the comment screen goes through the
 * MVPVideoActivity injector.
 */
package com.drateza.foodpro.ui.home.detail;

import com.drateza.foodpro.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeDetailActivity_MembersInjector implements MembersInjector<HomeDetailActivity> {
  private final Provider<HomeDetailPresenter> mPresenterProvider;

  public HomeDetailActivity_MembersInjector(Provider<HomeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeDetailActivity> create(
      Provider<HomeDetailPresenter> mPresenterProvider) {
    return new HomeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeDetailActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
