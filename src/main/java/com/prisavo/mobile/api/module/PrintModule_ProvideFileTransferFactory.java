/*
 * Wraps PrintModule.provideFileTransfer. get() obtains the PrisaVoApplication from its provider
 * and passes it to the module, which constructs a new FileTransfer on each call; the result is
 * then checked for null. create and the static helper are two entry points to the same call.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.FileTransfer;
import com.prisavo.mobile.app.PrisaVoApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintModule_ProvideFileTransferFactory implements Factory<FileTransfer> {
  private final PrintModule module;

  private final Provider<PrisaVoApplication> appProvider;

  public PrintModule_ProvideFileTransferFactory(PrintModule module,
      Provider<PrisaVoApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FileTransfer get() {
    return provideFileTransfer(module, appProvider.get());
  }

  public static PrintModule_ProvideFileTransferFactory create(PrintModule module,
      Provider<PrisaVoApplication> appProvider) {
    return new PrintModule_ProvideFileTransferFactory(module, appProvider);
  }

  public static FileTransfer provideFileTransfer(PrintModule instance, PrisaVoApplication app) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFileTransfer(app));
  }
}
