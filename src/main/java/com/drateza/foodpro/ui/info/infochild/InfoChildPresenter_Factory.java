/*
 * Dagger factory for InfoChildPresenter. get and provideInstance build a new presenter each time
 * from the Api the provider returns. newInfoChildPresenter takes an Api directly, and create wraps
 * a provider for later calls.
 */
package com.drateza.foodpro.ui.info.infochild;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoChildPresenter_Factory implements Factory<InfoChildPresenter> {
  private final Provider<Api> apiProvider;

  public InfoChildPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public InfoChildPresenter get() {
    return provideInstance(apiProvider);
  }

  public static InfoChildPresenter provideInstance(Provider<Api> apiProvider) {
    // The provider is asked for an Api on every presenter built here.
    return new InfoChildPresenter(apiProvider.get());
  }

  public static InfoChildPresenter_Factory create(Provider<Api> apiProvider) {
    return new InfoChildPresenter_Factory(apiProvider);
  }

  public static InfoChildPresenter newInfoChildPresenter(Api api) {
    return new InfoChildPresenter(api);
  }
}
