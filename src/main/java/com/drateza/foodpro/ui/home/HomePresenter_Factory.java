/*
 * Builds HomePresenter instances for Dagger. get and provideInstance each make a new presenter
 * from apiProvider.get(). create wraps a provider, and newHomePresenter takes an Api directly.
 */
package com.drateza.foodpro.ui.home;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<Api> apiProvider;

  public HomePresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(apiProvider);
  }

  public static HomePresenter provideInstance(Provider<Api> apiProvider) {
    // Each call makes a new presenter, and no instance is kept here.
    return new HomePresenter(apiProvider.get());
  }

  public static HomePresenter_Factory create(Provider<Api> apiProvider) {
    return new HomePresenter_Factory(apiProvider);
  }

  public static HomePresenter newHomePresenter(Api api) {
    return new HomePresenter(api);
  }
}
