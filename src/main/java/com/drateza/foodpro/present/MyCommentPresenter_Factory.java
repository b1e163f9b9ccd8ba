/*
 * Builds MyCommentPresenter instances from a Provider of Api. Each call to get() or
 * provideInstance asks the provider for an Api and constructs a new presenter.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCommentPresenter_Factory implements Factory<MyCommentPresenter> {
  private final Provider<Api> apiProvider;

  public MyCommentPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MyCommentPresenter get() {
    return provideInstance(apiProvider);
  }

  public static MyCommentPresenter provideInstance(Provider<Api> apiProvider) {
    return new MyCommentPresenter(apiProvider.get());
  }

  public static MyCommentPresenter_Factory create(Provider<Api> apiProvider) {
    return new MyCommentPresenter_Factory(apiProvider);
  }

  public static MyCommentPresenter newMyCommentPresenter(Api api) {
    // Bypasses the provider for a caller that already holds an Api, constructing exactly as
    // provideInstance does.
    return new MyCommentPresenter(api);
  }
}
