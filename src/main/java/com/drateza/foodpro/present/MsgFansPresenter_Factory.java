/*
 * Builds MsgFansPresenter instances from a Provider of Api. Each get() or provideInstance call
 * asks the provider for an Api and returns a new presenter.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgFansPresenter_Factory implements Factory<MsgFansPresenter> {
  /**
   * Holding the provider rather than an Api defers the lookup until a presenter is actually built.
   */
  private final Provider<Api> apiProvider;

  public MsgFansPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MsgFansPresenter get() {
    return provideInstance(apiProvider);
  }

  public static MsgFansPresenter provideInstance(Provider<Api> apiProvider) {
    return new MsgFansPresenter(apiProvider.get());
  }

  public static MsgFansPresenter_Factory create(Provider<Api> apiProvider) {
    return new MsgFansPresenter_Factory(apiProvider);
  }

  public static MsgFansPresenter newMsgFansPresenter(Api api) {
    return new MsgFansPresenter(api);
  }
}
