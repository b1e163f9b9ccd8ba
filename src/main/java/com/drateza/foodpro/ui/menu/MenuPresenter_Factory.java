/*
 * Dagger factory for MenuPresenter: get asks the Api provider for an instance and constructs a new
 * presenter with it, so every call returns a separate presenter; newMenuPresenter builds one from
 * an Api given directly.
 */
package com.drateza.foodpro.ui.menu;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  private final Provider<Api> apiProvider;

  public MenuPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MenuPresenter get() {
    return provideInstance(apiProvider);
  }

  public static MenuPresenter provideInstance(Provider<Api> apiProvider) {
    return new MenuPresenter(apiProvider.get());
  }

  public static MenuPresenter_Factory create(Provider<Api> apiProvider) {
    return new MenuPresenter_Factory(apiProvider);
  }

  public static MenuPresenter newMenuPresenter(Api api) {
    return new MenuPresenter(api);
  }
}
