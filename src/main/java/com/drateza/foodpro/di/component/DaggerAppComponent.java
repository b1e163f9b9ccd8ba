/*
 * Builds the application-wide object graph: a Builder collects a required AppModule and an
 * optional HttpModule, then initialize wires one caching provider per binding. The OkHttp builder
 * feeds the client, the Retrofit builder and the client feed the Retrofit instance, and that
 * instance feeds the Api service. Each provider is wrapped by DoubleCheck, so within one component
 * instance every binding is created on its first get() and then reused. getContext and getApi are
 * the only ways out of the graph.
 */
package com.drateza.foodpro.di.component;

import com.drateza.foodpro.app.App;
import com.drateza.foodpro.di.module.AppModule;
import com.drateza.foodpro.di.module.AppModule_ProvideApplicationContextFactory;
import com.drateza.foodpro.di.module.HttpModule;
import com.drateza.foodpro.di.module.HttpModule_ProvideClientFactory;
import com.drateza.foodpro.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.drateza.foodpro.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.drateza.foodpro.di.module.HttpModule_ProvideZhiHuRetrofitFactory;
import com.drateza.foodpro.di.module.HttpModule_ProvideZhiHuServiceFactory;
import com.drateza.foodpro.model.http.apis.Api;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideZhiHuRetrofitProvider;

  private Provider<Api> provideZhiHuServiceProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the factories receive the provider objects themselves, so each provider must be
   * assigned before any later factory that takes it, or that factory would be handed null. Nothing
   * is built here; construction happens on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideApplicationContextFactory.create(builder.appModule));

    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetrofitBuilderFactory.create(builder.httpModule));

    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(
            HttpModule_ProvideOkHttpBuilderFactory.create(builder.httpModule));

    this.provideClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideClientFactory.create(builder.httpModule, provideOkHttpBuilderProvider));

    this.provideZhiHuRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideZhiHuRetrofitFactory.create(
                builder.httpModule, provideRetrofitBuilderProvider, provideClientProvider));

    this.provideZhiHuServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideZhiHuServiceFactory.create(
                builder.httpModule, provideZhiHuRetrofitProvider));
  }

  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public Api getApi() {
    // The first call builds the whole chain down to the OkHttp builder; later calls return the
    // same Api, which every fragment presenter shares.
    return provideZhiHuServiceProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    /**
     * Fails fast when appModule is missing, because the context binding has no default; a missing
     * httpModule is replaced by a no-argument HttpModule instead.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
