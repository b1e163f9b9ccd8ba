/*
 * Builds LoginPresenter for dependency injection. get makes a new presenter on each call, taking
 * Api from the supplied provider; the static helpers build the factory or a presenter directly.
 */
package com.drateza.foodpro.ui.main.login;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Api> apiProvider;

  public LoginPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(apiProvider);
  }

  public static LoginPresenter provideInstance(Provider<Api> apiProvider) {
    // The provider is asked on every call, so each presenter gets whatever Api the provider
    // returns at that moment.
    return new LoginPresenter(apiProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<Api> apiProvider) {
    return new LoginPresenter_Factory(apiProvider);
  }

  public static LoginPresenter newLoginPresenter(Api api) {
    return new LoginPresenter(api);
  }
}
