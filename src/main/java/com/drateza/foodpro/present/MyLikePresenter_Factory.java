/*
 * Supplies MyLikePresenter instances to Dagger. Each get() call builds a new presenter through
 * provideInstance, pulling an Api from apiProvider at that moment. create() just stores the
 * provider, and newMyLikePresenter builds a presenter from an Api the caller already holds.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLikePresenter_Factory implements Factory<MyLikePresenter> {
  private final Provider<Api> apiProvider;

  public MyLikePresenter_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public MyLikePresenter get() {  
    return provideInstance(apiProvider);
  }

  public static MyLikePresenter provideInstance(Provider<Api> apiProvider) {
    return new MyLikePresenter(apiProvider.get());
  }

  public static MyLikePresenter_Factory create(Provider<Api> apiProvider) {
    return new MyLikePresenter_Factory(apiProvider);
  }

  public static MyLikePresenter newMyLikePresenter(Api api) {
    return new MyLikePresenter(api);
  }
}
