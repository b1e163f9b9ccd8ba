/*
 * Supplies a CareUserVideoFragment with its presenter for Dagger. The injector holds a presenter
 * provider and, on each injectMembers call, takes one presenter from it and hands it to the
 * MVPFragment presenter setter.
 */
package com.drateza.foodpro.ui.video.careuservideo;

import com.drateza.foodpro.base.MVPFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareUserVideoFragment_MembersInjector implements MembersInjector<CareUserVideoFragment> {
  /**
   * Asked for a presenter on every injectMembers call.
   */
  private final Provider<CareUserVideoPresenter> mPresenterProvider;

  public CareUserVideoFragment_MembersInjector(Provider<CareUserVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CareUserVideoFragment> create(
      Provider<CareUserVideoPresenter> mPresenterProvider) {
    return new CareUserVideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CareUserVideoFragment instance) {
    // Sets the presenter field declared by MVPFragment through that class's own injector.
    MVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
