/*
 * Contract for loading a campaign's overlay, given the time of its last update.
 */
package com.prisavo.mobile.api.interactor.overlay;

import com.prisavo.mobile.models.domain.OverlayInfo;

import io.reactivex.Observable;

public interface OverlayInteractor {
    Observable<OverlayInfo> getCampaignOverlay(long campaignId, long lastOverlayUpdate);
}
