/*
 * Dagger factory that builds a CareUserVideoPresenter from a Provider of Api. get calls
 * provideInstance, which asks the provider for an Api and constructs a new presenter.
 */
package com.drateza.foodpro.ui.video.careuservideo;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CareUserVideoPresenter_Factory implements Factory<CareUserVideoPresenter> {
  private final Provider<Api> apiProvider;

  public CareUserVideoPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CareUserVideoPresenter get() {
    // No instance is cached here, so each get returns a fresh presenter and makes a fresh call to
    // apiProvider.get.
    return provideInstance(apiProvider);
  }

  public static CareUserVideoPresenter provideInstance(Provider<Api> apiProvider) {
    return new CareUserVideoPresenter(apiProvider.get());
  }

  public static CareUserVideoPresenter_Factory create(Provider<Api> apiProvider) {
    return new CareUserVideoPresenter_Factory(apiProvider);
  }

  /**
   * Builds the presenter directly from an Api the caller already holds, without going through the
   * provider.
   */
  public static CareUserVideoPresenter newCareUserVideoPresenter(Api api) {
    return new CareUserVideoPresenter(api);
  }
}
