/*
 * Creates SearchUserPresenter objects for Dagger from a Provider of Api. get() calls
 * provideInstance, which asks the provider for an Api each time. create() only builds the factory,
 * and newSearchUserPresenter takes an Api the caller supplies.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUserPresenter_Factory implements Factory<SearchUserPresenter> {
  private final Provider<Api> apiProvider;

  public SearchUserPresenter_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchUserPresenter get() {  
    return provideInstance(apiProvider);
  }

  public static SearchUserPresenter provideInstance(Provider<Api> apiProvider) {
    return new SearchUserPresenter(apiProvider.get());
  }

  public static SearchUserPresenter_Factory create(Provider<Api> apiProvider) {
    return new SearchUserPresenter_Factory(apiProvider);
  }

  public static SearchUserPresenter newSearchUserPresenter(Api api) {
    return new SearchUserPresenter(api);
  }
}
