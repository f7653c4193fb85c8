/*
 * Turns each download request into one Partial. It checks for a stored token and a logged-in user,
 * fetches the campaigns and pairs each with its capture mode as triplets. It stores campaigns,
 * questions, options and the user's update time, then checks the active session against the stored
 * campaigns. switchMap drops a request still running when a new one arrives. A missing token or
 * user, or any error, yields CampaignsDownloadFailedState; a session whose campaign is no longer
 * shown is deactivated and yields EndSessionState. The work runs on the io scheduler.
 */
package com.prisavo.mobile.service.campaign.mvi;

import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.api.interactor.campaigns.requests.CampaignsRequest;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.prisavo.mobile.database.repo.CampaignRepo;
import com.prisavo.mobile.database.repo.CaptureModesRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.SessionRepo;
import com.prisavo.mobile.database.repo.SurveyRepo;
import com.prisavo.mobile.database.repo.UserRepo;
import com.prisavo.mobile.mappers.CampaignMapper;
import com.prisavo.mobile.service.campaign.CampaignsServiceContract;
import com.prisavo.mobile.service.campaign.CampaignsServiceIntents;
import com.prisavo.mobile.service.campaign.CampaignsServiceState;
import com.prisavo.mobile.service.campaign.Partial;
import com.prisavo.mobile.util.rx.RxUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.javatuples.Triplet;

import timber.log.Timber;

/**
 * Downloads the signed-in account's campaigns and stores them with their surveys. If the active
 * session's campaign is no longer shown, the session is deactivated and EndSessionState follows.
 */
public class CampaignsServiceTransformer implements CampaignsServiceContract.Transformer {

    private final CampaignsInteractor campaignsInteractor;
    private final SharedPreferenceRepository preferences;
    private final UserRepo userRepo;
    private final SessionRepo sessionRepo;
    private final CampaignRepo campaignRepo;
    private final CaptureModesRepo captureModesRepo;
    private final SurveyRepo surveyRepo;

    @Inject
    public CampaignsServiceTransformer(CampaignsInteractor campaignsInteractor,
                                       SharedPreferenceRepository preferences,
                                       PrisaVoRoomRepo prisaVoRoomRepo) {
        this.campaignsInteractor = campaignsInteractor;
        this.preferences = preferences;
        // All five repositories are taken once from the single room repository when the
        // transformer is built.
        this.userRepo = prisaVoRoomRepo.userRepo();
        this.sessionRepo = prisaVoRoomRepo.sessionRepo();
        this.campaignRepo = prisaVoRoomRepo.campaignRepo();
        this.captureModesRepo = prisaVoRoomRepo.captureModesRepo();
        this.surveyRepo = prisaVoRoomRepo.surveyRepo();
    }

    @Override
    public Callable<CampaignsServiceState> main() {
        // Each subscription gets a new default state as the seed for the presenter's scan.
        return CampaignsServiceState::new;
    }

    @Override
    public ObservableTransformer<CampaignsServiceIntents.DownloadCampaignsIntent, Partial> downloadCampaigns() {
        // Without a token (signed out) or a logged-in user there is nothing to download.
        return intents -> intents.switchMap(intent -> Observable.fromCallable(() -> {
                    // The token is read inside the callable, so each request sees the value stored
                    // at that moment.
                    String token = preferences.getLatestToken();
                    return token != null && !token.isEmpty();
                })
                .flatMapMaybe(signedIn -> signedIn ? userRepo.getLoggedInUser() : Maybe.<UserEntity>empty())
                .flatMap(user -> Observable.fromCallable(() -> CampaignsRequest.builder().build())
                        .compose(campaignsInteractor.getCampaigns())
                        .flatMap(campaigns -> Observable.fromIterable(campaigns)
                                .concatMap(campaign -> captureModesRepo.getCaptureModeByName(campaign.getAppConfig().getCapture().getMode())
                                        .map(mode -> CampaignMapper.toCampaignEntity(campaign, mode, user))
                                        .toObservable())
                                .toList()
                                .toObservable())
                        .map(triplets -> {
                            // This step runs once all campaigns are mapped. A campaign whose
                            // capture mode is not found yields no triplet and is left out of
                            // everything stored. Each triplet holds the campaign entity, its
                            // questions and its question options.
                            user.setCampaignsUpdateDate(new Date().getTime());
                            // This call also happens when the download returned no campaigns, in
                            // which case it gets an empty list.
                            campaignRepo.refreshCampaigns(user.getId(), RxUtils.map(triplets, Triplet::getValue0));
                            userRepo.updateUser(user);
                            surveyRepo.insertQuestions(RxUtils.flatten(RxUtils.map(triplets, Triplet::getValue1)));
                            surveyRepo.insertQuestionOptions(RxUtils.flatten(RxUtils.map(triplets, Triplet::getValue2)));
                            // Only the campaign entities go on to the active session check.
                            return RxUtils.map(triplets, Triplet::getValue0);
                        })
                        .flatMapSingle(stored -> sessionRepo.getActiveSessionOptional()
                                .map(sessions -> sessionStillValid(sessions, stored))))
                .defaultIfEmpty(new Partial.CampaignsDownloadFailedState())
                .onErrorReturn(throwable -> {
                    // Failures in the token read, the request, the repositories or the session
                    // check all end this inner stream with a failed state instead of an error, so
                    // switchMap keeps serving later intents.
                    Timber.e(throwable);
                    return new Partial.CampaignsDownloadFailedState();
                })
                .subscribeOn(Schedulers.io()));
    }

    /**
     * Only the first active session is checked.
     */
    private Partial sessionStillValid(List<SessionEntity> sessions, List<CampaignEntity> campaigns) {
        if (sessions.isEmpty()) {
            return new Partial.CampaignsDownloadedState();
        }
        SessionEntity session = sessions.get(0);
        for (CampaignEntity campaign : campaigns) {
            // For example, a session on campaign 7, with stored campaigns 3 and 7 and campaign 7
            // marked shown, stays valid; if 7 is hidden or absent, the session ends.
            if (campaign.getId() == session.getCampaignId() && campaign.getAppConfigurationEmbedded().isShowCampaign()) {
                return new Partial.CampaignsDownloadedState();
            }
        }
        // The session is deactivated before EndSessionState reaches render, which reopens campaign
        // selection in a new task.
        session.setActive(false);
        sessionRepo.updateSession(session);
        return new Partial.EndSessionState();
    }
}
