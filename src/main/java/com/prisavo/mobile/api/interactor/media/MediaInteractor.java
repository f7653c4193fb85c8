/*
 * Declares the upload step as an RxJava transformer that turns each request, queue entry and
 * session triple into the same queue entry and session pair once the upload attempt has finished.
 */
package com.prisavo.mobile.api.interactor.media;

import com.prisavo.mobile.api.interactor.media.requests.UploadMediaRequest;
import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.database.entities.upload.UploadSessionEntity;

import io.reactivex.FlowableTransformer;

import org.javatuples.Pair;
import org.javatuples.Triplet;

public interface MediaInteractor {
    FlowableTransformer<Triplet<UploadMediaRequest, UploadQueueEntity, UploadSessionEntity>, Pair<UploadQueueEntity, UploadSessionEntity>> uploadMedia();
}
