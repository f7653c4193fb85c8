/*
 * Feeds PrintModule.providePrintInteractor. get() resolves a FileTransfer through its provider,
 * and the module wraps it in a new PrintInteractorImpl, which is null-checked before being
 * returned as PrintInteractor. create builds the factory, and the static method lets the module
 * call run without one.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.FileTransfer;
import com.prisavo.mobile.api.interactor.print.PrintInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintModule_ProvidePrintInteractorFactory implements Factory<PrintInteractor> {
  private final PrintModule module;

  private final Provider<FileTransfer> fileTransferProvider;

  public PrintModule_ProvidePrintInteractorFactory(PrintModule module,
      Provider<FileTransfer> fileTransferProvider) {
    this.module = module;
    this.fileTransferProvider = fileTransferProvider;
  }

  @Override
  public PrintInteractor get() {
    // The FileTransfer is resolved again on each call, so whether interactors share one depends on
    // the injected provider.
    return providePrintInteractor(module, fileTransferProvider.get());
  }

  public static PrintModule_ProvidePrintInteractorFactory create(PrintModule module,
      Provider<FileTransfer> fileTransferProvider) {
    return new PrintModule_ProvidePrintInteractorFactory(module, fileTransferProvider);
  }

  public static PrintInteractor providePrintInteractor(PrintModule instance,
      FileTransfer fileTransfer) {
    return Preconditions.checkNotNullFromProvides(instance.providePrintInteractor(fileTransfer));
  }
}
