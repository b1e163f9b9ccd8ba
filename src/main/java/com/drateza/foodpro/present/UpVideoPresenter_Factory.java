/*
 * Provides UpVideoPresenter instances for Dagger. get() delegates to provideInstance, which pulls
 * an Api from apiProvider for every new presenter. create() only wraps the provider, and
 * newUpVideoPresenter builds a presenter from a given Api.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpVideoPresenter_Factory implements Factory<UpVideoPresenter> {
  private final Provider<Api> apiProvider;

  public UpVideoPresenter_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public UpVideoPresenter get() {  
    return provideInstance(apiProvider);
  }

  public static UpVideoPresenter provideInstance(Provider<Api> apiProvider) {
    return new UpVideoPresenter(apiProvider.get());
  }

  public static UpVideoPresenter_Factory create(Provider<Api> apiProvider) {
    return new UpVideoPresenter_Factory(apiProvider);
  }

  public static UpVideoPresenter newUpVideoPresenter(Api api) {
    return new UpVideoPresenter(api);
  }
}
