/*
 * Fills SearchHomeActivity's presenter field. create wraps a presenter provider, and injectMembers
 * takes one presenter from that provider on each call. It stores that presenter through
 * MVPActivity_MembersInjector.injectMPresenter, which sets the field the base activity declares.
 */
package com.drateza.foodpro.ui.home;

import com.drateza.foodpro.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHomeActivity_MembersInjector
    implements MembersInjector<SearchHomeActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  public SearchHomeActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchHomeActivity> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new SearchHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchHomeActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
