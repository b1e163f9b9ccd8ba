/*
 * Builds CarePresenter instances from a Provider of Api. The instance get() and the static
 * provideInstance ask the provider for an Api on each call, so each call yields a new presenter.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarePresenter_Factory implements Factory<CarePresenter> {
  /**
   * The provider is stored instead of an Api, so a fresh lookup happens for every presenter built.
   */
  private final Provider<Api> apiProvider;

  public CarePresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CarePresenter get() {
    return provideInstance(apiProvider);
  }

  public static CarePresenter provideInstance(Provider<Api> apiProvider) {
    return new CarePresenter(apiProvider.get());
  }

  public static CarePresenter_Factory create(Provider<Api> apiProvider) {
    return new CarePresenter_Factory(apiProvider);
  }

  public static CarePresenter newCarePresenter(Api api) {
    return new CarePresenter(api);
  }
}
