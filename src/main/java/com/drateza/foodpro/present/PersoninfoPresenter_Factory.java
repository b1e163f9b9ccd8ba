/*
 * Supplies PersoninfoPresenter instances to Dagger. Each get() call goes through provideInstance,
 * which reads apiProvider once for the new presenter. create() wraps the provider without building
 * anything, and newPersoninfoPresenter accepts an Api directly.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersoninfoPresenter_Factory implements Factory<PersoninfoPresenter> {
  private final Provider<Api> apiProvider;

  public PersoninfoPresenter_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public PersoninfoPresenter get() {  
    return provideInstance(apiProvider);
  }

  public static PersoninfoPresenter provideInstance(Provider<Api> apiProvider) {
    return new PersoninfoPresenter(apiProvider.get());
  }

  public static PersoninfoPresenter_Factory create(Provider<Api> apiProvider) {
    return new PersoninfoPresenter_Factory(apiProvider);
  }

  public static PersoninfoPresenter newPersoninfoPresenter(Api api) {
    return new PersoninfoPresenter(api);
  }
}
