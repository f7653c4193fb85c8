/*
 * Declares one operation that gives the current user's campaigns as an RxJava Observable.
 */
package com.prisavo.mobile.service.user;

import com.prisavo.mobile.database.entities.app.CampaignEntity;

import io.reactivex.Observable;

import java.util.List;

public interface UserService {

    Observable<List<CampaignEntity>> fetchCampaignsForCurrentLoggedInUser();
}
