/*
 * Supplies the OkHttpClient binding. get pulls a builder from builderProvider and passes it, with
 * the module, to provideClient, which sets the timeouts and the optional server rewrite; a null
 * client is rejected.
 */
package com.drateza.foodpro.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the client from the builder binding, read from its provider at call time.
 */
public final class HttpModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public HttpModule_ProvideClientFactory(
      HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, builderProvider);
  }

  public static OkHttpClient provideInstance(
      HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    // The builder is fetched on each call, not at construction, so creating this factory does no
    // work.
    return proxyProvideClient(module, builderProvider.get());
  }

  public static HttpModule_ProvideClientFactory create(
      HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new HttpModule_ProvideClientFactory(module, builderProvider);
  }

  /**
   * provideClient configures and builds from the builder it is given, so the client also keeps any
   * settings already on that builder.
   */
  public static OkHttpClient proxyProvideClient(HttpModule instance, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(
        instance.provideClient(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
