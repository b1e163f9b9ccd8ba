/*
 * Keeps the App it is built with and returns that same object from its one Singleton-scoped
 * provider method.
 */
package com.drateza.foodpro.di.module;

import com.drateza.foodpro.app.App;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the application instance to AppComponent.
 */
@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }
}
