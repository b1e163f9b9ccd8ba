/*
 * Gives MenuDetailActivity its presenter: create wraps a provider, and injectMembers takes a
 * presenter from that provider and passes it to the MVPActivity injector, which sets the inherited
 * presenter field.
 */
package com.drateza.foodpro.ui.menu.detail;

import com.drateza.foodpro.base.MVPActivity_MembersInjector;
import com.drateza.foodpro.present.HomeComentDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuDetailActivity_MembersInjector implements MembersInjector<MenuDetailActivity> {
  private final Provider<HomeComentDetailPresenter> mPresenterProvider;

  public MenuDetailActivity_MembersInjector(Provider<HomeComentDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MenuDetailActivity> create(
      Provider<HomeComentDetailPresenter> mPresenterProvider) {
    return new MenuDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MenuDetailActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on the
    // provider.
    MVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
