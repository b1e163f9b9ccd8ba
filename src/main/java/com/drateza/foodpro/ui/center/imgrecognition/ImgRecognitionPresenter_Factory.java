/*
 * Builds ImgRecognitionPresenter from a Provider<Api>. get and provideInstance pull an Api from
 * the provider and construct a new presenter on each call. create wraps a provider in a factory,
 * and newImgRecognitionPresenter builds one directly from a given Api.
 */
package com.drateza.foodpro.ui.center.imgrecognition;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImgRecognitionPresenter_Factory implements Factory<ImgRecognitionPresenter> {
  private final Provider<Api> apiProvider;

  public ImgRecognitionPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ImgRecognitionPresenter get() {
    // Every call returns a new presenter; this class never reuses one.
    return provideInstance(apiProvider);
  }

  public static ImgRecognitionPresenter provideInstance(Provider<Api> apiProvider) {
    return new ImgRecognitionPresenter(apiProvider.get());
  }

  public static ImgRecognitionPresenter_Factory create(Provider<Api> apiProvider) {
    return new ImgRecognitionPresenter_Factory(apiProvider);
  }

  public static ImgRecognitionPresenter newImgRecognitionPresenter(Api api) {
    return new ImgRecognitionPresenter(api);
  }
}
