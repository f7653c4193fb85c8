/*
 * Dagger factory for the transformer contract. get asks the provider for an UploadQueueTransformer
 * and runs it through the module's provideTransformer method. create wraps a module and that
 * provider in a new factory.
 */
package com.prisavo.mobile.activity.upload;

import com.prisavo.mobile.activity.upload.mvi.UploadQueueTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadQueueModule_ProvideTransformerFactory implements Factory<UploadQueueContract.MviTransformer> {
	private final UploadQueueModule module;

	private final Provider<UploadQueueTransformer> uploadQueueTransformerProvider;

	public UploadQueueModule_ProvideTransformerFactory(
			UploadQueueModule module,
			Provider<UploadQueueTransformer> uploadQueueTransformerProvider) {
		this.module = module;
		this.uploadQueueTransformerProvider = uploadQueueTransformerProvider;
	}

	@Override
	public UploadQueueContract.MviTransformer get() {
		// Every call goes back to the provider, so reuse across calls depends entirely on how that
		// provider is scoped, not on this factory.
		return provideTransformer(module, uploadQueueTransformerProvider.get());
	}

	public static UploadQueueModule_ProvideTransformerFactory create(
			UploadQueueModule module,
			Provider<UploadQueueTransformer> uploadQueueTransformerProvider) {
		return new UploadQueueModule_ProvideTransformerFactory(
				module, uploadQueueTransformerProvider);
	}

	/**
	 * A static entry point that calls the module method directly. checkNotNullFromProvides fails
	 * with an exception if the module hands back null, since the binding does not allow null.
	 */
	public static UploadQueueContract.MviTransformer provideTransformer(
			UploadQueueModule instance, UploadQueueTransformer uploadQueueTransformer) {
		return Preconditions.checkNotNullFromProvides(
				instance.provideTransformer(uploadQueueTransformer));
	}
}
