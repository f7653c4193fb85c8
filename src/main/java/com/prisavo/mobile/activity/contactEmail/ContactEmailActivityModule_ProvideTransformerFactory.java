/*
 * Builds the contact email screen's transformer for Dagger by asking each of five providers for
 * one instance and passing them, with the module, to the module's provideTransformer method. The
 * instance method get serves injection at run time, while the static provideTransformer makes the
 * same call with objects already at hand. Each get call reads every provider again, so any scoping
 * comes from the providers and not from this factory. A null result from the module becomes an
 * exception rather than being handed on.
 */
package com.prisavo.mobile.activity.contactEmail;

import com.prisavo.mobile.activity.contactEmail.mvp.ContactEmailActivity;
import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.api.interactor.enroll.EnrollInteractor;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the transformer; it reads both interactors, the activity, the repo and the
 * preferences from their providers.
 */
public final class ContactEmailActivityModule_ProvideTransformerFactory implements Factory<ContactEmailActivityContract.Transformer> {
  private final ContactEmailActivityModule module;

  private final Provider<EnrollInteractor> enrollInteractorProvider;

  private final Provider<CampaignsInteractor> campaignsInteractorProvider;

  private final Provider<ContactEmailActivity> activityProvider;

  private final Provider<PrisaVoRoomRepo> repoProvider;

  private final Provider<SharedPreferenceRepository> preferencesProvider;

  public ContactEmailActivityModule_ProvideTransformerFactory(ContactEmailActivityModule module,
      Provider<EnrollInteractor> enrollInteractorProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider,
      Provider<ContactEmailActivity> activityProvider, Provider<PrisaVoRoomRepo> repoProvider,
      Provider<SharedPreferenceRepository> preferencesProvider) {
    this.module = module;
    this.enrollInteractorProvider = enrollInteractorProvider;
    this.campaignsInteractorProvider = campaignsInteractorProvider;
    this.activityProvider = activityProvider;
    this.repoProvider = repoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ContactEmailActivityContract.Transformer get() {
    // Providers are read in the order of the module method's parameters: enroll, campaigns,
    // activity, repo, preferences. Each call to get repeats all five reads.
    return provideTransformer(module, enrollInteractorProvider.get(), campaignsInteractorProvider.get(),
        activityProvider.get(), repoProvider.get(), preferencesProvider.get());
  }

  /**
   * Wraps the providers without reading any of them; nothing is built until get is called.
   */
  public static ContactEmailActivityModule_ProvideTransformerFactory create(
      ContactEmailActivityModule module, Provider<EnrollInteractor> enrollInteractorProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider,
      Provider<ContactEmailActivity> activityProvider, Provider<PrisaVoRoomRepo> repoProvider,
      Provider<SharedPreferenceRepository> preferencesProvider) {
    return new ContactEmailActivityModule_ProvideTransformerFactory(module, enrollInteractorProvider,
        campaignsInteractorProvider, activityProvider, repoProvider, preferencesProvider);
  }

  public static ContactEmailActivityContract.Transformer provideTransformer(
      ContactEmailActivityModule instance, EnrollInteractor enrollInteractor,
      CampaignsInteractor campaignsInteractor, ContactEmailActivity activity, PrisaVoRoomRepo repo,
      SharedPreferenceRepository preferences) {
    // Dagger's check throws a NullPointerException when the module method returns null, so callers
    // never receive a null transformer.
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(enrollInteractor,
        campaignsInteractor, activity, repo, preferences));
  }
}
