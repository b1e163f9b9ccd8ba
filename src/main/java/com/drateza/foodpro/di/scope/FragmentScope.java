package com.drateza.foodpro.di.scope;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * One instance per FragmentComponent, that is per fragment it was built for.
 */
@Scope
@Retention(RUNTIME)
public @interface FragmentScope {
}
