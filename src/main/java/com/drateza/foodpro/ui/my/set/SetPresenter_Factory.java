/*
 * Builds SetPresenter instances. get takes an Api from the provider each time and returns a new
 * presenter built with it.
 */
package com.drateza.foodpro.ui.my.set;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPresenter_Factory implements Factory<SetPresenter> {
  private final Provider<Api> apiProvider;

  public SetPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SetPresenter get() {
    // Each call to get produces a separate SetPresenter, so presenters are never shared through
    // this factory.
    return provideInstance(apiProvider);
  }

  public static SetPresenter provideInstance(Provider<Api> apiProvider) {
    return new SetPresenter(apiProvider.get());
  }

  public static SetPresenter_Factory create(Provider<Api> apiProvider) {
    return new SetPresenter_Factory(apiProvider);
  }

  /**
   * Builds a presenter from an Api already in hand, without using a provider.
   */
  public static SetPresenter newSetPresenter(Api api) {
    return new SetPresenter(api);
  }
}
