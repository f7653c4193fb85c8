/*
 * Dagger factory for the model contract. get obtains an UploadQueueModel from the injected
 * provider and routes it through the module's provideModel method. create is the static way to
 * build the factory from a module and a provider.
 */
package com.prisavo.mobile.activity.upload;

import com.prisavo.mobile.activity.upload.mvi.UploadQueueModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadQueueModule_ProvideModelFactory implements Factory<UploadQueueContract.MviModel> {
	private final UploadQueueModule module;

	private final Provider<UploadQueueModel> uploadQueueModelProvider;

	public UploadQueueModule_ProvideModelFactory(
			UploadQueueModule module, Provider<UploadQueueModel> uploadQueueModelProvider) {
		this.module = module;
		this.uploadQueueModelProvider = uploadQueueModelProvider;
	}

	@Override
	public UploadQueueContract.MviModel get() {
		// Each call asks the provider again, and whether that returns a new model depends on how
		// that provider is scoped.
		return provideModel(
				module, uploadQueueModelProvider.get());
	}

	public static UploadQueueModule_ProvideModelFactory create(
			UploadQueueModule module, Provider<UploadQueueModel> uploadQueueModelProvider) {
		return new UploadQueueModule_ProvideModelFactory(module, uploadQueueModelProvider);
	}

	public static UploadQueueContract.MviModel provideModel(
			UploadQueueModule instance, UploadQueueModel uploadQueueModel) {
		return Preconditions.checkNotNullFromProvides(instance.provideModel(uploadQueueModel));
	}
}
