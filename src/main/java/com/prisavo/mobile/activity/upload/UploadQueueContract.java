/*
 * Declares the four roles of the upload-queue screen. A model streams the upload list and a sync
 * flag. A view emits user intents and renders a state. A presenter is an events listener. A
 * transformer turns each intent stream into Partial results and supplies the starting state, which
 * the presenter would combine into the states the view renders.
 */
package com.prisavo.mobile.activity.upload;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.service.sync.ProgressUploadQueueEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.concurrent.Callable;

public interface UploadQueueContract {

	/**
	 * Both streams may emit repeatedly, so subscribers should expect the list and the flag to
	 * change over time.
	 */
	interface MviModel {

		Observable<List<ProgressUploadQueueEntity>> getUploads();

		Observable<Boolean> getSyncStatus();

	}

	/**
	 * Intent streams flow out of the view, while back, retryUploads and render are calls back into
	 * it.
	 */
	interface MviView {

		Observable<UploadQueueIntents.BackIntent> backIntent();

		void back();

		Observable<UploadQueueIntents.RetryUploadsIntent> retryUploadsIntent();

		void retryUploads();

		Observable<UploadQueueIntents.RemoveUploadIntent> removeUploadIntent();

		void render(UploadQueueState state);
	}

	public interface MviPresenter extends EventsListener {

	}

	interface MviTransformer {

		/**
		 * Wrapped in a Callable so the initial state is built only when it is called, not when the
		 * transformer is created.
		 */
		Callable<UploadQueueState> main();

		ObservableTransformer<UploadQueueIntents.BackIntent, Partial> back();

		ObservableTransformer<UploadQueueIntents.UploadsIntent, Partial> uploads();

		ObservableTransformer<UploadQueueIntents.SyncStatusIntent, Partial> syncStatus();

		ObservableTransformer<UploadQueueIntents.RetryUploadsIntent, Partial> retryUploads();

		ObservableTransformer<UploadQueueIntents.RemoveUploadIntent, Partial> markToRemove();

	}

}
