/*
 * Builds the Retrofit binding by taking a Retrofit.Builder and an OkHttpClient from two providers
 * and handing both to HttpModule.provideZhiHuRetrofit. The factory stores the module and the two
 * providers. It resolves nothing until get() or provideInstance runs, and it fetches both
 * dependencies again on each call.
 */
package com.drateza.foodpro.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The Retrofit on Api.HOST. Its arguments are the builder, then the client.
 */
public final class HttpModule_ProvideZhiHuRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideZhiHuRetrofitFactory(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, builderProvider, clientProvider);
  }

  public static Retrofit provideInstance(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    // The builder provider is called before the client provider, and if either one throws, the
    // module method is never reached.
    return proxyProvideZhiHuRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static HttpModule_ProvideZhiHuRetrofitFactory create(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideZhiHuRetrofitFactory(module, builderProvider, clientProvider);
  }

  public static Retrofit proxyProvideZhiHuRetrofit(
      HttpModule instance, Retrofit.Builder builder, OkHttpClient client) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideZhiHuRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
