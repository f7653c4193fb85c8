/*
 * A runtime-retained javax.inject scope; a component marked with it keeps one instance of each
 * binding that carries it.
 */
package com.prisavo.mobile.base.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
