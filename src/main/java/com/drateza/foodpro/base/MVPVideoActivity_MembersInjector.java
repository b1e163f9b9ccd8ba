package com.drateza.foodpro.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the mPresenter field declared on MVPVideoActivity, which is separate from the one on
 * MVPActivity.
 */
public final class MVPVideoActivity_MembersInjector<T extends BasePresenter>
    implements MembersInjector<MVPVideoActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public MVPVideoActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<MVPVideoActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new MVPVideoActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MVPVideoActivity<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Called for the video screens that extend MVPVideoActivity.
   */
  public static <T extends BasePresenter> void injectMPresenter(
      MVPVideoActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
