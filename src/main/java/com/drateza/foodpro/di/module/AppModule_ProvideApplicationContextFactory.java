/*
 * Wraps AppModule.provideApplicationContext as a Factory. get delegates through provideInstance to
 * the proxy method, which calls the module and rejects a null result with a NullPointerException.
 */
package com.drateza.foodpro.di.module;

import com.drateza.foodpro.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the App held by AppModule; DaggerAppComponent wraps it in DoubleCheck.
 */
public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return provideInstance(module);
  }

  public static App provideInstance(AppModule module) {
    return proxyProvideApplicationContext(module);
  }

  /**
   * Only wraps the module; nothing is called on it until get runs.
   */
  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  public static App proxyProvideApplicationContext(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
