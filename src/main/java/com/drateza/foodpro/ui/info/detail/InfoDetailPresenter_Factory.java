/*
 * Dagger factory for InfoDetailPresenter. get and provideInstance build a new presenter each time
 * from the Api the provider returns. newInfoDetailPresenter takes an Api directly, and create
 * wraps a provider for later calls.
 */
package com.drateza.foodpro.ui.info.detail;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoDetailPresenter_Factory implements Factory<InfoDetailPresenter> {
  private final Provider<Api> apiProvider;

  public InfoDetailPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public InfoDetailPresenter get() {
    return provideInstance(apiProvider);
  }

  public static InfoDetailPresenter provideInstance(Provider<Api> apiProvider) {
    // The provider is asked for an Api on every presenter built here.
    return new InfoDetailPresenter(apiProvider.get());
  }

  public static InfoDetailPresenter_Factory create(Provider<Api> apiProvider) {
    return new InfoDetailPresenter_Factory(apiProvider);
  }

  public static InfoDetailPresenter newInfoDetailPresenter(Api api) {
    return new InfoDetailPresenter(api);
  }
}
