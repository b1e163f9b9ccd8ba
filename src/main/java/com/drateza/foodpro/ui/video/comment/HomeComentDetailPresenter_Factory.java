/*
 * Dagger factory that builds a HomeComentDetailPresenter from a Provider of Api. get calls
 * provideInstance, which asks the provider for an Api and constructs a new presenter.
 */
package com.drateza.foodpro.ui.video.comment;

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
    // Nothing is cached here, so each get returns a new presenter and makes a new apiProvider.get
    // call.
    return provideInstance(apiProvider);
  }

  public static HomeComentDetailPresenter provideInstance(Provider<Api> apiProvider) {
    return new HomeComentDetailPresenter(apiProvider.get());
  }

  public static HomeComentDetailPresenter_Factory create(Provider<Api> apiProvider) {
    return new HomeComentDetailPresenter_Factory(apiProvider);
  }

  /**
   * Builds the presenter directly from an Api the caller already holds, without going through the
   * provider.
   */
  public static HomeComentDetailPresenter newHomeComentDetailPresenter(Api api) {
    return new HomeComentDetailPresenter(api);
  }
}
