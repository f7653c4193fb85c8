/*
 * Declares image caching for campaign foreground animations: preloading a campaign's images,
 * reading one image with a download fallback, and refreshing a cached file from its URL.
 */
package com.prisavo.mobile.api.interactor.foregroundAnimation;

import android.graphics.Bitmap;

import io.reactivex.Observable;

public interface ForegroundAnimationInteractor {

    Observable<Object> preloadCampaignForegroundAnimationImages(long campaignId);
    Observable<Bitmap> getCachedImage(long campaignId, String imageUrl);
    Observable<Bitmap> updateImageCacheIfNeeded(String url, String localPath);

}
