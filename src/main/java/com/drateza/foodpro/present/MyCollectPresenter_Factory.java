/*
 * Builds MyCollectPresenter instances from a Provider of Api. get() and provideInstance fetch an
 * Api from the provider each time, so every call produces a separate presenter.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollectPresenter_Factory implements Factory<MyCollectPresenter> {
  private final Provider<Api> apiProvider;

  public MyCollectPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MyCollectPresenter get() {
    return provideInstance(apiProvider);
  }

  public static MyCollectPresenter provideInstance(Provider<Api> apiProvider) {
    return new MyCollectPresenter(apiProvider.get());
  }

  public static MyCollectPresenter_Factory create(Provider<Api> apiProvider) {
    // Stores the provider only; no Api is requested until a presenter is built.
    return new MyCollectPresenter_Factory(apiProvider);
  }

  public static MyCollectPresenter newMyCollectPresenter(Api api) {
    return new MyCollectPresenter(api);
  }
}
