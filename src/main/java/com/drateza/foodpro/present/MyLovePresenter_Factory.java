/*
 * Creates MyLovePresenter objects for Dagger. get() delegates to provideInstance, which calls
 * apiProvider.get() for each new presenter. create() builds only the factory around the provider,
 * and newMyLovePresenter uses an Api passed in directly.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLovePresenter_Factory implements Factory<MyLovePresenter> {
  private final Provider<Api> apiProvider;

  public MyLovePresenter_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public MyLovePresenter get() {  
    return provideInstance(apiProvider);
  }

  public static MyLovePresenter provideInstance(Provider<Api> apiProvider) {
    return new MyLovePresenter(apiProvider.get());
  }

  public static MyLovePresenter_Factory create(Provider<Api> apiProvider) {
    return new MyLovePresenter_Factory(apiProvider);
  }

  public static MyLovePresenter newMyLovePresenter(Api api) {
    return new MyLovePresenter(api);
  }
}
