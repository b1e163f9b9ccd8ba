/*
 * Keeps the activity passed at construction and returns that same instance from provideActivity,
 * under ActivityScope.
 */
package com.drateza.foodpro.di.module;

import android.app.Activity;

import com.drateza.foodpro.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity an ActivityComponent is built for.
 */
@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
