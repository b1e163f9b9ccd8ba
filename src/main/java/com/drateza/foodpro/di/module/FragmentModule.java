package com.drateza.foodpro.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.drateza.foodpro.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity that holds the fragment a FragmentComponent is built for.
 */
@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
