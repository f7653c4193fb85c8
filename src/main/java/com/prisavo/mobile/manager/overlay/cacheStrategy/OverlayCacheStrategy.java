/*
 * Contract that maps each pair of campaign and current time to that campaign plus whether its
 * cached overlay is still usable.
 */
package com.prisavo.mobile.manager.overlay.cacheStrategy;

import com.prisavo.mobile.database.entities.app.CampaignEntity;

import io.reactivex.Flowable;

import org.javatuples.Pair;

public interface OverlayCacheStrategy {

    Flowable<Pair<CampaignEntity, Boolean>> isCacheValid(Flowable<Pair<CampaignEntity, Long>> input);

}
