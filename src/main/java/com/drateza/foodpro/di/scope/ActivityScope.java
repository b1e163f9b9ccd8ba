package com.drateza.foodpro.di.scope;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * One instance per ActivityComponent, that is per activity it was built for.
 */
@Scope
@Retention(RUNTIME)
public @interface ActivityScope {
}
