/*
 * Binds each upload-queue contract interface to its concrete class, so code asking for the
 * interface receives the activity, model, transformer or presenter class. The activity itself
 * serves as the view.
 */
package com.prisavo.mobile.activity.upload;

import com.prisavo.mobile.activity.upload.mvi.UploadQueueActivity;
import com.prisavo.mobile.activity.upload.mvi.UploadQueueModel;
import com.prisavo.mobile.activity.upload.mvi.UploadQueuePresenter;
import com.prisavo.mobile.activity.upload.mvi.UploadQueueTransformer;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class UploadQueueModule {

	@PerActivity
	@Provides
	UploadQueueContract.MviView provideView(UploadQueueActivity activity) {
		return activity;
	}

	@PerActivity
	@Provides
	UploadQueueContract.MviModel provideModel(UploadQueueModel model) {
		return model;
	}

	@PerActivity
	@Provides
	UploadQueueContract.MviTransformer provideTransformer(UploadQueueTransformer transformer) {
		return transformer;
	}

	@PerActivity
	@Provides
	UploadQueueContract.MviPresenter providePresenter(UploadQueuePresenter presenter) {
		return presenter;
	}

}
