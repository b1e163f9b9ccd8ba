/*
 * Dagger members injector that fills the presenter field of UpVideoActivity. It keeps a provider
 * of UpVideoPresenter, and on each injectMembers call it takes one instance from that provider and
 * assigns it through the shared MVPActivity injector.
 */
package com.drateza.foodpro.ui.video;

import com.drateza.foodpro.base.MVPActivity_MembersInjector;
import com.drateza.foodpro.present.UpVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpVideoActivity_MembersInjector implements MembersInjector<UpVideoActivity> {
  private final Provider<UpVideoPresenter> mPresenterProvider;

  public UpVideoActivity_MembersInjector(Provider<UpVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpVideoActivity> create(Provider<UpVideoPresenter> mPresenterProvider) {
    return new UpVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpVideoActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
