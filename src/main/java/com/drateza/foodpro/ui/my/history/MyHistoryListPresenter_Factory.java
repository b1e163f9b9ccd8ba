/*
 * Builds MyHistoryListPresenter instances for Dagger. get pulls an Api from the stored provider
 * and passes it to the constructor. The static helpers either wrap a provider in a new factory or
 * build a presenter from a ready Api.
 */
package com.drateza.foodpro.ui.my.history;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHistoryListPresenter_Factory implements Factory<MyHistoryListPresenter> {
  private final Provider<Api> apiProvider;

  public MyHistoryListPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MyHistoryListPresenter get() {
    // Each call builds a new presenter; the factory keeps no instance.
    return provideInstance(apiProvider);
  }

  public static MyHistoryListPresenter provideInstance(Provider<Api> apiProvider) {
    return new MyHistoryListPresenter(apiProvider.get());
  }

  public static MyHistoryListPresenter_Factory create(Provider<Api> apiProvider) {
    return new MyHistoryListPresenter_Factory(apiProvider);
  }

  public static MyHistoryListPresenter newMyHistoryListPresenter(Api api) {
    return new MyHistoryListPresenter(api);
  }
}
