package com.drateza.foodpro.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the mPresenter field declared on MVPFragment, which holds the presenter of every MVP
 * fragment.
 */
public final class MVPFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<MVPFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public MVPFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<MVPFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new MVPFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MVPFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Called on each injection, so a fragment whose view is created again gets a new presenter.
   */
  public static <T extends BasePresenter> void injectMPresenter(
      MVPFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
