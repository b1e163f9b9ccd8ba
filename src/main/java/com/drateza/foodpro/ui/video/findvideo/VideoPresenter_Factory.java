/*
 * Builds VideoPresenter instances for injection. get and provideInstance take an Api from the
 * provider on each call, so each call yields a new presenter. newVideoPresenter builds one from an
 * Api passed in directly.
 */
package com.drateza.foodpro.ui.video.findvideo;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final Provider<Api> apiProvider;

  public VideoPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VideoPresenter get() {
    return provideInstance(apiProvider);
  }

  public static VideoPresenter provideInstance(Provider<Api> apiProvider) {
    return new VideoPresenter(apiProvider.get());
  }

  public static VideoPresenter_Factory create(Provider<Api> apiProvider) {
    return new VideoPresenter_Factory(apiProvider);
  }

  public static VideoPresenter newVideoPresenter(Api api) {
    return new VideoPresenter(api);
  }
}
