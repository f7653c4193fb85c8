/*
 * Provides RemoveBgInteractor by wrapping the injected RemoveBgRestInterface in a new
 * RemoveBgInteractorImpl on every call, so callers depend only on the interface.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.RemoveBgRestInterface;
import com.prisavo.mobile.api.interactor.removeBg.RemoveBgInteractor;
import com.prisavo.mobile.api.interactor.removeBg.RemoveBgInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class RemoveBgModule {

    @Provides
    RemoveBgInteractor provideRemoveBgInteractor(RemoveBgRestInterface removeBgRestInterface) {
        return new RemoveBgInteractorImpl(removeBgRestInterface);
    }
}
