/*
 * Builds RemoveBgInteractor instances for the graph. get() fetches a RemoveBgRestInterface from
 * restInterfaceProvider, passes it to RemoveBgModule.provideRemoveBgInteractor and rejects a null
 * result. create returns a factory bound to a module and a provider. The static
 * provideRemoveBgInteractor performs the same module call with an interface that is already
 * resolved.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.RemoveBgRestInterface;
import com.prisavo.mobile.api.interactor.removeBg.RemoveBgInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoveBgModule_ProvideRemoveBgInteractorFactory implements Factory<RemoveBgInteractor> {
  private final RemoveBgModule module;

  private final Provider<RemoveBgRestInterface> restInterfaceProvider;

  public RemoveBgModule_ProvideRemoveBgInteractorFactory(RemoveBgModule module,
      Provider<RemoveBgRestInterface> restInterfaceProvider) {
    this.module = module;
    this.restInterfaceProvider = restInterfaceProvider;
  }

  @Override
  public RemoveBgInteractor get() {
    // The rest interface is requested anew on each get(), and the module creates a new interactor
    // each time.
    return provideRemoveBgInteractor(module, restInterfaceProvider.get());
  }

  public static RemoveBgModule_ProvideRemoveBgInteractorFactory create(RemoveBgModule module,
      Provider<RemoveBgRestInterface> restInterfaceProvider) {
    return new RemoveBgModule_ProvideRemoveBgInteractorFactory(module, restInterfaceProvider);
  }

  public static RemoveBgInteractor provideRemoveBgInteractor(RemoveBgModule instance,
      RemoveBgRestInterface removeBgRestInterface) {
    // Throws NullPointerException here when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveBgInteractor(removeBgRestInterface));
  }
}
