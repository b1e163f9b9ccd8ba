/*
 * Dagger members injector for SplashActivity: injectMembers takes an AdPresenter from the provider
 * and stores it as the activity's mPresenter through the MVPActivity injector, so it must run
 * before the presenter is used.
 */
package com.drateza.foodpro.ui.main.splash;

import com.drateza.foodpro.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SplashActivity}.
 *
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AdPresenter> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<AdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<AdPresenter> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
