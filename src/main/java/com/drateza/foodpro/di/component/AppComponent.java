/*
 * Application-wide singleton graph built from AppModule and HttpModule, exposing the App and the
 * Api that activity components reuse.
 */
package com.drateza.foodpro.di.component;

import com.drateza.foodpro.app.App;
import com.drateza.foodpro.di.module.AppModule;
import com.drateza.foodpro.di.module.HttpModule;
import com.drateza.foodpro.model.http.apis.Api;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    App getContext();

    Api getApi();
}
