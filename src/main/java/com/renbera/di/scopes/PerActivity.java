package com.renbera.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/** One instance for the life of an activity. */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
