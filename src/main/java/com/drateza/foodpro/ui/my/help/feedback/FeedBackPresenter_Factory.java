/*
 * Builds FeedBackPresenter instances for Dagger. get pulls an Api from the stored provider on each
 * call and passes it to the constructor. The static helpers either wrap a provider in a new
 * factory or build a presenter from a ready Api.
 */
package com.drateza.foodpro.ui.my.help.feedback;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final Provider<Api> apiProvider;

  public FeedBackPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FeedBackPresenter get() {
    return provideInstance(apiProvider);
  }

  public static FeedBackPresenter provideInstance(Provider<Api> apiProvider) {
    return new FeedBackPresenter(apiProvider.get());
  }

  public static FeedBackPresenter_Factory create(Provider<Api> apiProvider) {
    return new FeedBackPresenter_Factory(apiProvider);
  }

  public static FeedBackPresenter newFeedBackPresenter(Api api) {
    return new FeedBackPresenter(api);
  }
}
