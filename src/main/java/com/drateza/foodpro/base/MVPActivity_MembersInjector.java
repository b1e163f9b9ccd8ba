package com.drateza.foodpro.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the mPresenter field declared on MVPActivity. The components and the screens' own injectors
 * call injectMPresenter with the presenter they built.
 */
public final class MVPActivity_MembersInjector<T extends BasePresenter>
    implements MembersInjector<MVPActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public MVPActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<MVPActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new MVPActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MVPActivity<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Called for every MVPActivity screen; the field is set as given, with no check.
   */
  public static <T extends BasePresenter> void injectMPresenter(
      MVPActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
