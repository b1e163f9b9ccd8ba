/*
 * Builds UserInfoPresenter objects for Dagger. Each get() call goes through provideInstance and
 * asks apiProvider for an Api then. create() stores the provider only, and newUserInfoPresenter
 * constructs a presenter from an Api already at hand.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<Api> apiProvider;

  public UserInfoPresenter_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public UserInfoPresenter get() {  
    return provideInstance(apiProvider);
  }

  public static UserInfoPresenter provideInstance(Provider<Api> apiProvider) {
    return new UserInfoPresenter(apiProvider.get());
  }

  public static UserInfoPresenter_Factory create(Provider<Api> apiProvider) {
    return new UserInfoPresenter_Factory(apiProvider);
  }

  public static UserInfoPresenter newUserInfoPresenter(Api api) {
    return new UserInfoPresenter(api);
  }
}
