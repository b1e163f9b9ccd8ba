/*
 * Provides MySharePresenter instances for Dagger from a Provider of Api. Every get() call goes
 * through provideInstance and asks the provider for an Api again. create() only wraps the
 * provider, and newMySharePresenter takes a ready Api.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySharePresenter_Factory implements Factory<MySharePresenter> {
  private final Provider<Api> apiProvider;

  public MySharePresenter_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public MySharePresenter get() {  
    return provideInstance(apiProvider);
  }

  public static MySharePresenter provideInstance(Provider<Api> apiProvider) {
    return new MySharePresenter(apiProvider.get());
  }

  public static MySharePresenter_Factory create(Provider<Api> apiProvider) {
    return new MySharePresenter_Factory(apiProvider);
  }

  public static MySharePresenter newMySharePresenter(Api api) {
    return new MySharePresenter(api);
  }
}
