package com.drateza.foodpro.app;

import android.app.Application;

import com.drateza.foodpro.di.component.AppComponent;
import com.drateza.foodpro.di.component.DaggerAppComponent;
import com.drateza.foodpro.di.module.AppModule;
import com.drateza.foodpro.di.module.HttpModule;
import com.tencent.mmkv.MMKV;

/**
 * The application. It sets up the key-value store first, then the application-wide component
 * that every activity and fragment component is built on.
 */
public class App extends Application {

    private static App instance;
    private static AppComponent appComponent;

    public static App getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Before any MMKV.defaultMMKV() call.
        MMKV.initialize(this);
        instance = this;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
    }
}
