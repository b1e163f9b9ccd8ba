/*
 * Dagger members injector for InfoChildFragment. On each injectMembers call it takes a presenter
 * from the provider and hands it to the MVPFragment injector, which sets the fragment's mPresenter
 * field.
 */
package com.drateza.foodpro.ui.info.infochild;

import com.drateza.foodpro.base.MVPFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoChildFragment_MembersInjector implements MembersInjector<InfoChildFragment> {

  private final Provider<InfoChildPresenter> mPresenterProvider;

  public InfoChildFragment_MembersInjector(Provider<InfoChildPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * create only wraps the provider. The provider is not called until injectMembers runs.
   */
  public static MembersInjector<InfoChildFragment> create(
      Provider<InfoChildPresenter> mPresenterProvider) {
    return new InfoChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InfoChildFragment instance) {
    MVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
