/*
 * Builds MenuFoodStepPresenter instances from a Provider of Api. A fresh Api is fetched from the
 * provider for each presenter made through get() or provideInstance.
 */
package com.drateza.foodpro.present;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuFoodStepPresenter_Factory implements Factory<MenuFoodStepPresenter> {
  private final Provider<Api> apiProvider;

  public MenuFoodStepPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MenuFoodStepPresenter get() {
    return provideInstance(apiProvider);
  }

  public static MenuFoodStepPresenter provideInstance(Provider<Api> apiProvider) {
    return new MenuFoodStepPresenter(apiProvider.get());
  }

  public static MenuFoodStepPresenter_Factory create(Provider<Api> apiProvider) {
    return new MenuFoodStepPresenter_Factory(apiProvider);
  }

  /**
   * Skips the provider entirely, for a caller that already holds an Api; the result is built
   * exactly as in provideInstance.
   */
  public static MenuFoodStepPresenter newMenuFoodStepPresenter(Api api) {
    return new MenuFoodStepPresenter(api);
  }
}
