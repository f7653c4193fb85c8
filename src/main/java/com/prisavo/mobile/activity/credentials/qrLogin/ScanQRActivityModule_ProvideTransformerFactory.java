/*
 * Factory for the ScanQRActivityContract.Transformer, which holds the scan flow's data sources:
 * the enroll and campaign interactors, the Room repository, shared preferences, a Retrofit client,
 * the scanner manager and the activity. It keeps one provider per dependency. On each get() it
 * resolves all seven and passes them to the module's provideTransformer, which builds a new
 * ScanQRActivityTransformer. The static create and provideTransformer match the constructor and
 * get() for callers that already hold the providers or the resolved objects.
 */
package com.prisavo.mobile.activity.credentials.qrLogin;

import com.prisavo.mobile.activity.credentials.qrLogin.mvp.ScanQRActivity;
import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.api.interactor.enroll.EnrollInteractor;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.manager.camera.models.QrScannerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScanQRActivityModule_ProvideTransformerFactory implements Factory<ScanQRActivityContract.Transformer> {
  private final ScanQRActivityModule module;

  private final Provider<EnrollInteractor> enrollInteractorProvider;

  private final Provider<CampaignsInteractor> campaignsInteractorProvider;

  private final Provider<ScanQRActivity> activityProvider;

  private final Provider<QrScannerManager> qrScannerManagerProvider;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomProvider;

  private final Provider<SharedPreferenceRepository> preferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the providers and never calls them, so building this factory resolves none of the
   * seven dependencies; that work waits until get().
   */
  public ScanQRActivityModule_ProvideTransformerFactory(ScanQRActivityModule module,
      Provider<EnrollInteractor> enrollInteractorProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider,
      Provider<ScanQRActivity> activityProvider,
      Provider<QrScannerManager> qrScannerManagerProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomProvider,
      Provider<SharedPreferenceRepository> preferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.enrollInteractorProvider = enrollInteractorProvider;
    this.campaignsInteractorProvider = campaignsInteractorProvider;
    this.activityProvider = activityProvider;
    this.qrScannerManagerProvider = qrScannerManagerProvider;
    this.prisaVoRoomProvider = prisaVoRoomProvider;
    this.preferencesProvider = preferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScanQRActivityContract.Transformer get() {
    // All seven providers are called on every get(), in parameter order from enrollInteractor to
    // retrofit. Because nothing is cached here, two calls give two transformers unless the
    // providers themselves return shared instances.
    return provideTransformer(module, enrollInteractorProvider.get(), campaignsInteractorProvider.get(), activityProvider.get(), qrScannerManagerProvider.get(), prisaVoRoomProvider.get(), preferencesProvider.get(), retrofitProvider.get());
  }

  public static ScanQRActivityModule_ProvideTransformerFactory create(ScanQRActivityModule module,
      Provider<EnrollInteractor> enrollInteractorProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider,
      Provider<ScanQRActivity> activityProvider,
      Provider<QrScannerManager> qrScannerManagerProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomProvider,
      Provider<SharedPreferenceRepository> preferencesProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ScanQRActivityModule_ProvideTransformerFactory(module, enrollInteractorProvider, campaignsInteractorProvider, activityProvider, qrScannerManagerProvider, prisaVoRoomProvider, preferencesProvider, retrofitProvider);
  }

  public static ScanQRActivityContract.Transformer provideTransformer(ScanQRActivityModule instance,
      EnrollInteractor enrollInteractor, CampaignsInteractor campaignsInteractor,
      ScanQRActivity activity, QrScannerManager qrScannerManager, PrisaVoRoomRepo prisaVoRoom,
      SharedPreferenceRepository preferences, Retrofit retrofit) {
    // The module's result is checked for null and throws NullPointerException when it is null, so
    // callers of get() never receive a null transformer.
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(enrollInteractor, campaignsInteractor, activity, qrScannerManager, prisaVoRoom, preferences, retrofit));
  }
}
