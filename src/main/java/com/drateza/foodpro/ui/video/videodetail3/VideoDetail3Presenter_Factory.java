/*
 * Supplies VideoDetail3Presenter instances to Dagger, taking the Api from a Provider.
 */
package com.drateza.foodpro.ui.video.videodetail3;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetail3Presenter_Factory implements Factory<VideoDetail3Presenter> {
  private final Provider<Api> apiProvider;

  public VideoDetail3Presenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VideoDetail3Presenter get() {
    return provideInstance(apiProvider);
  }

  public static VideoDetail3Presenter provideInstance(Provider<Api> apiProvider) {
    return new VideoDetail3Presenter(apiProvider.get());
  }

  public static VideoDetail3Presenter_Factory create(Provider<Api> apiProvider) {
    return new VideoDetail3Presenter_Factory(apiProvider);
  }

  /**
   * Builds a presenter straight from an Api without going through a Provider.
   */
  public static VideoDetail3Presenter newVideoDetail3Presenter(Api api) {
    return new VideoDetail3Presenter(api);
  }
}
