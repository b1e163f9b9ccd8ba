/*
 * Produces the Api service by taking a Retrofit from its provider and passing it to
 * HttpModule.provideZhiHuService. get() and the static provideInstance resolve the provider on
 * each call. proxyProvideZhiHuService can be called directly when a Retrofit is already at hand.
 */
package com.drateza.foodpro.di.module;

import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Api service created from the Retrofit binding.
 */
public final class HttpModule_ProvideZhiHuServiceFactory implements Factory<Api> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideZhiHuServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return provideInstance(module, retrofitProvider);
  }

  public static Api provideInstance(HttpModule module, Provider<Retrofit> retrofitProvider) {
    // The provider is resolved here rather than in the constructor, so no Retrofit is requested
    // until an Api is asked for.
    return proxyProvideZhiHuService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideZhiHuServiceFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideZhiHuServiceFactory(module, retrofitProvider);
  }

  public static Api proxyProvideZhiHuService(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideZhiHuService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
