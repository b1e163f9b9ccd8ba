/*
 * Builds PersonUserNamePresenter objects for Dagger. get() calls provideInstance, which pulls a
 * fresh Api from apiProvider for each presenter it constructs. create() only stores the provider,
 * and newPersonUserNamePresenter builds a presenter straight from a given Api.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonUserNamePresenter_Factory implements Factory<PersonUserNamePresenter> {
  private final Provider<Api> apiProvider;

  public PersonUserNamePresenter_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public PersonUserNamePresenter get() {  
    return provideInstance(apiProvider);
  }

  public static PersonUserNamePresenter provideInstance(Provider<Api> apiProvider) {
    return new PersonUserNamePresenter(apiProvider.get());
  }

  public static PersonUserNamePresenter_Factory create(Provider<Api> apiProvider) {
    return new PersonUserNamePresenter_Factory(apiProvider);
  }

  public static PersonUserNamePresenter newPersonUserNamePresenter(Api api) {
    return new PersonUserNamePresenter(api);
  }
}
