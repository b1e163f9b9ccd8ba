/*
 * Dagger factory that builds an AdPresenter from an Api. get asks the provider for an Api on every
 * call and returns a new presenter each time, while newAdPresenter skips the provider and uses an
 * Api passed in directly.
 */
package com.drateza.foodpro.ui.main.splash;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AdPresenter}.
 *
 */
public final class AdPresenter_Factory implements Factory<AdPresenter> {
  private final Provider<Api> apiProvider;

  public AdPresenter_Factory(Provider<Api> apiProvider) {
      this.apiProvider = apiProvider;
  }

  @Override
  public AdPresenter get()  {
    return provideInstance(apiProvider);
  }

  public static AdPresenter provideInstance(Provider<Api> apiProvider) {
    return new AdPresenter(apiProvider.get());
  }

  public static AdPresenter_Factory create(Provider<Api> apiProvider ) {
 return new AdPresenter_Factory(apiProvider);
  }

  public static AdPresenter newAdPresenter(Api apiService) {
    return new AdPresenter(apiService);
  }
}
