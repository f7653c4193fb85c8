/*
 * Dagger factory for the presenter contract. get pulls an UploadQueuePresenter from the provider
 * and passes it through the module's providePresenter method. The static create builds the factory
 * from a module and that provider.
 */
package com.prisavo.mobile.activity.upload;

import com.prisavo.mobile.activity.upload.mvi.UploadQueuePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadQueueModule_ProvidePresenterFactory implements Factory<UploadQueueContract.MviPresenter> {
	private final UploadQueueModule module;

	private final Provider<UploadQueuePresenter> uploadQueuePresenterProvider;

	public UploadQueueModule_ProvidePresenterFactory(
			UploadQueueModule module,
			Provider<UploadQueuePresenter> uploadQueuePresenterProvider) {
		this.module = module;
		this.uploadQueuePresenterProvider = uploadQueuePresenterProvider;
	}

	@Override
	public UploadQueueContract.MviPresenter get() {
		// The module step only widens the type to MviPresenter. The provider decides whether the
		// instance is reused or new.
		return providePresenter(module, uploadQueuePresenterProvider.get());
	}

	public static UploadQueueModule_ProvidePresenterFactory create(
			UploadQueueModule module,
			Provider<UploadQueuePresenter> uploadQueuePresenterProvider) {
		return new UploadQueueModule_ProvidePresenterFactory(
				module, uploadQueuePresenterProvider);
	}

	/**
	 * Usable without a factory instance. A null from the module method is rejected by
	 * checkNotNullFromProvides with an exception rather than injected.
	 */
	public static UploadQueueContract.MviPresenter providePresenter(
			UploadQueueModule instance, UploadQueuePresenter uploadQueuePresenter) {
		return Preconditions.checkNotNullFromProvides(instance.providePresenter(uploadQueuePresenter));
	}
}
