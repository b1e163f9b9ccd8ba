/*
 * Builds HomeComentDetailPresenter instances from a Provider of Api. get() delegates to the static
 * provideInstance, so building through the factory and calling the static method directly
 * construct presenters the same way.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeComentDetailPresenter_Factory implements Factory<HomeComentDetailPresenter> {
  private final Provider<Api> apiProvider;

  public HomeComentDetailPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeComentDetailPresenter get() {
    return provideInstance(apiProvider);
  }

  public static HomeComentDetailPresenter provideInstance(Provider<Api> apiProvider) {
    // apiProvider.get() runs once per presenter, so whether several presenters share one Api
    // depends on how the provider is bound.
    return new HomeComentDetailPresenter(apiProvider.get());
  }

  public static HomeComentDetailPresenter_Factory create(Provider<Api> apiProvider) {
    return new HomeComentDetailPresenter_Factory(apiProvider);
  }

  public static HomeComentDetailPresenter newHomeComentDetailPresenter(Api api) {
    return new HomeComentDetailPresenter(api);
  }
}
