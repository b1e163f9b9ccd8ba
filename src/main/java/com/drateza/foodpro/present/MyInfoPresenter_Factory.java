/*
 * Builds MyInfoPresenter objects for Dagger from a Provider of Api. get() goes through
 * provideInstance, which asks apiProvider for an Api on every call. create() only wraps the
 * provider, and newMyInfoPresenter skips the provider by taking an Api directly.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInfoPresenter_Factory implements Factory<MyInfoPresenter> {
  private final Provider<Api> apiProvider;

  public MyInfoPresenter_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public MyInfoPresenter get() {  
    return provideInstance(apiProvider);
  }

  public static MyInfoPresenter provideInstance(Provider<Api> apiProvider) {
    return new MyInfoPresenter(apiProvider.get());
  }

  public static MyInfoPresenter_Factory create(Provider<Api> apiProvider) {
    return new MyInfoPresenter_Factory(apiProvider);
  }

  public static MyInfoPresenter newMyInfoPresenter(Api api) {
    return new MyInfoPresenter(api);
  }
}
