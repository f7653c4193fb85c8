/*
 * Dagger factory that builds PrintServiceTransformer from six providers, one per constructor
 * parameter. get resolves each provider once per call and passes the results positionally through
 * newInstance. create is the static entry point that wraps a set of providers.
 */
package com.prisavo.mobile.service.print.mvi;

import android.net.wifi.WifiManager;

import com.prisavo.mobile.api.interactor.print.PrintInteractor;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.service.print.PrintServiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintServiceTransformer_Factory implements Factory<PrintServiceTransformer> {
  /**
   * Field order mirrors the constructor's parameter order, which get follows when it passes the
   * arguments positionally.
   */
  private final Provider<PrintServiceContract.DataModel> modelProvider;

  private final Provider<PrintServiceContract.Context> printServiceProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<PrintInteractor> printInteractorProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public PrintServiceTransformer_Factory(
      Provider<PrintServiceContract.DataModel> modelProvider,
      Provider<PrintServiceContract.Context> printServiceProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.modelProvider = modelProvider;
    this.printServiceProvider = printServiceProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.printInteractorProvider = printInteractorProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public PrintServiceTransformer get() {
    // A new transformer is built on every call; whether its dependencies are shared depends only
    // on how each provider is scoped.
    return newInstance(
        modelProvider.get(),
        printServiceProvider.get(),
        mediaManagerProvider.get(),
        printInteractorProvider.get(),
        wifiManagerProvider.get(),
        prisaVoRoomRepoProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static PrintServiceTransformer_Factory create(
      Provider<PrintServiceContract.DataModel> modelProvider,
      Provider<PrintServiceContract.Context> printServiceProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new PrintServiceTransformer_Factory(
        modelProvider,
        printServiceProvider,
        mediaManagerProvider,
        printInteractorProvider,
        wifiManagerProvider,
        prisaVoRoomRepoProvider);
  }

  /**
   * The transformer's constructor is package-private, so this same-package method is how code
   * holding ready dependencies constructs one. The context arrives as the contract interface, and
   * the constructor casts it to PrintService.
   */
  public static PrintServiceTransformer newInstance(
      PrintServiceContract.DataModel model,
      PrintServiceContract.Context printService,
      MediaManager mediaManager,
      PrintInteractor printInteractor,
      WifiManager wifiManager,
      PrisaVoRoomRepo prisaVoRoomRepo) {
    return new PrintServiceTransformer(
        model,
        printService,
        mediaManager,
        printInteractor,
        wifiManager,
        prisaVoRoomRepo);
  }
}
