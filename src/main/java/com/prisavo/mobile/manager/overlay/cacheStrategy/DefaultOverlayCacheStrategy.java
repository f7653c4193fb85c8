/*
 * Decides, for each campaign paired with a caller-supplied current time in milliseconds, whether
 * its cached overlay file may be reused, and keeps the campaign in the output pair.
 */
package com.prisavo.mobile.manager.overlay.cacheStrategy;

import com.prisavo.mobile.database.entities.app.CampaignEntity;

import io.reactivex.Flowable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.javatuples.Pair;

public class DefaultOverlayCacheStrategy implements OverlayCacheStrategy {
    private static final long DEFAULT_EXPIRATION_IN_MILLIS = TimeUnit.MINUTES.toMillis(120);

    @Inject
    DefaultOverlayCacheStrategy() {
    }

    @Override
    public Flowable<Pair<CampaignEntity, Boolean>> isCacheValid(Flowable<Pair<CampaignEntity, Long>> input) {
        return input.map(pair -> {
            CampaignEntity campaignEntity = pair.getValue0();
            long currentTime = pair.getValue1();

            if (campaignEntity.getOverlayEmbedded() == null) {
                return Pair.with(campaignEntity, false);
            }

            if (campaignEntity.getOverlayEmbedded().getOverlayUpdateTime() == 0) {
                return Pair.with(campaignEntity, false);
            }

            // Expires after 7,200,000 ms: an overlay updated at 1,000,000 and checked at 8,200,000
            // is still valid, but at 8,200,001 it is not.
            if (campaignEntity.getOverlayEmbedded().getOverlayUpdateTime() + DEFAULT_EXPIRATION_IN_MILLIS < currentTime) {
                return Pair.with(campaignEntity, false);
            }

            if (campaignEntity.getOverlayEmbedded().getOverlayFileLocation() == null) {
                return Pair.with(campaignEntity, false);
            }

            // Reached only when every earlier check passed; the result is true only if the file
            // also exists on disk now.
            File overlayFile = new File(campaignEntity.getOverlayEmbedded().getOverlayFileLocation());
            if (overlayFile.exists()) {
                return Pair.with(campaignEntity, true);
            }

            return Pair.with(campaignEntity, false);
        });
    }
}
