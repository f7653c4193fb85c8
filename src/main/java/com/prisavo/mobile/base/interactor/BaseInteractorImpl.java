/*
 * Keeps a REST client, given at construction, in a protected field for subclasses to call.
 */
package com.prisavo.mobile.base.interactor;

import com.prisavo.mobile.api.RestInterface;

public class BaseInteractorImpl {

    protected RestInterface restInterface;

    public BaseInteractorImpl(RestInterface restInterface) {
        this.restInterface = restInterface;
    }
}
