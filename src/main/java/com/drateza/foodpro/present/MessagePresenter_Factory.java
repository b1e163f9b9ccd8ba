/*
 * Builds MessagePresenter instances from a Provider of Api. get() delegates to provideInstance,
 * which fetches an Api from the provider on every call.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<Api> apiProvider;

  public MessagePresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MessagePresenter get() {
    return provideInstance(apiProvider);
  }

  public static MessagePresenter provideInstance(Provider<Api> apiProvider) {
    return new MessagePresenter(apiProvider.get());
  }

  public static MessagePresenter_Factory create(Provider<Api> apiProvider) {
    return new MessagePresenter_Factory(apiProvider);
  }

  /**
   * Constructs directly from a given Api without touching any provider.
   */
  public static MessagePresenter newMessagePresenter(Api api) {
    return new MessagePresenter(api);
  }
}
