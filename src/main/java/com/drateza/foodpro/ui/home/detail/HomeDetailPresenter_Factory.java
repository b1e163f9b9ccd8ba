/*
 * Builds HomeDetailPresenter instances for Dagger. get asks the stored Api provider for an Api on
 * each call, and newHomeDetailPresenter builds a presenter from an Api the caller already has.
 */
package com.drateza.foodpro.ui.home.detail;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDetailPresenter_Factory implements Factory<HomeDetailPresenter> {
  private final Provider<Api> apiProvider;

  public HomeDetailPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeDetailPresenter get() {
    return provideInstance(apiProvider);
  }

  public static HomeDetailPresenter provideInstance(Provider<Api> apiProvider) {
    // Nothing is cached, so each get returns a new presenter.
    return new HomeDetailPresenter(apiProvider.get());
  }

  public static HomeDetailPresenter_Factory create(Provider<Api> apiProvider) {
    return new HomeDetailPresenter_Factory(apiProvider);
  }

  public static HomeDetailPresenter newHomeDetailPresenter(Api api) {
    return new HomeDetailPresenter(api);
  }
}
