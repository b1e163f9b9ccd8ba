/*
 * Builds MessageDetailPresenter instances from a Provider of Api. Each get() or provideInstance
 * call asks the provider for an Api and wraps it in a new presenter.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailPresenter_Factory implements Factory<MessageDetailPresenter> {
  private final Provider<Api> apiProvider;

  public MessageDetailPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MessageDetailPresenter get() {
    return provideInstance(apiProvider);
  }

  public static MessageDetailPresenter provideInstance(Provider<Api> apiProvider) {
    return new MessageDetailPresenter(apiProvider.get());
  }

  public static MessageDetailPresenter_Factory create(Provider<Api> apiProvider) {
    // create only stores the provider; no Api is requested until get() is first called.
    return new MessageDetailPresenter_Factory(apiProvider);
  }

  public static MessageDetailPresenter newMessageDetailPresenter(Api api) {
    return new MessageDetailPresenter(api);
  }
}
