/*
 * Dagger factory for the view contract. get fetches the UploadQueueActivity from its provider and
 * passes it through the module's provideView method, so the activity is injected wherever MviView
 * is requested.
 */
package com.prisavo.mobile.activity.upload;

import com.prisavo.mobile.activity.upload.mvi.UploadQueueActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadQueueModule_ProvideViewFactory implements Factory<UploadQueueContract.MviView> {
	private final UploadQueueModule module;

	private final Provider<UploadQueueActivity> uploadQueueActivityProvider;

	public UploadQueueModule_ProvideViewFactory(
			UploadQueueModule module,
			Provider<UploadQueueActivity> uploadQueueActivityProvider) {
		this.module = module;
		this.uploadQueueActivityProvider = uploadQueueActivityProvider;
	}

	@Override
	public UploadQueueContract.MviView get() {
		// The provider supplies the existing activity instance, and the module returns it
		// unchanged, typed as the view contract.
		return provideView(module, uploadQueueActivityProvider.get());
	}

	public static UploadQueueModule_ProvideViewFactory create(
			UploadQueueModule module,
			Provider<UploadQueueActivity> uploadQueueActivityProvider) {
		return new UploadQueueModule_ProvideViewFactory(
				module, uploadQueueActivityProvider);
	}

	/**
	 * Callable without a factory. checkNotNullFromProvides throws if the module method yields
	 * null.
	 */
	public static UploadQueueContract.MviView provideView(
			UploadQueueModule instance, UploadQueueActivity uploadQueueActivity) {
		return Preconditions.checkNotNullFromProvides(instance.provideView(uploadQueueActivity));
	}
}
