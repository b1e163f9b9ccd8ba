/*
 * Supplies MyHistoryListActivity with its presenter. injectMembers takes a MyHistoryListPresenter
 * from the provider on each call and passes it to MVPActivity_MembersInjector, which sets
 * mPresenter on the instance. create only wraps the provider.
 */
package com.drateza.foodpro.ui.my.history;

import com.drateza.foodpro.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHistoryListActivity_MembersInjector
    implements MembersInjector<MyHistoryListActivity> {
  private final Provider<MyHistoryListPresenter> mPresenterProvider;

  public MyHistoryListActivity_MembersInjector(
      Provider<MyHistoryListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyHistoryListActivity> create(
      Provider<MyHistoryListPresenter> mPresenterProvider) {
    return new MyHistoryListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyHistoryListActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
