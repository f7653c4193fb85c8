/*
 * Turns each settings-screen intent stream into a stream of Partial state objects, using RxJava
 * over the local repositories, the campaigns interactor and shared preferences. initial() loads
 * the active session, logged-in user and device id together, emits the campaigns already stored
 * and then starts a network refresh. refreshCampaignsRequest and fetchCampaigns are the shared
 * refresh path: download, write campaigns plus survey questions and options to the database,
 * re-read them, then decide whether the current session is still valid. sessionUpdate, userUpdate,
 * lastCampaignsUpdate and uploadMediaCount follow database flows instead of intents, so the screen
 * updates when stored data changes; sign-out and campaign selection write the session and user
 * back.
 */
package com.prisavo.mobile.activity.settings.mvp;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.settings.Intents;
import com.prisavo.mobile.activity.settings.Partial;
import com.prisavo.mobile.activity.settings.SettingsActivityContract;
import com.prisavo.mobile.activity.settings.SettingsActivityState;
import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.api.interactor.campaigns.requests.CampaignsRequest;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.prisavo.mobile.database.entities.upload.UploadQueueEntity;
import com.prisavo.mobile.database.entities.upload.UploadSessionEntity;
import com.prisavo.mobile.database.repo.CampaignRepo;
import com.prisavo.mobile.database.repo.CaptureModesRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.SessionRepo;
import com.prisavo.mobile.database.repo.SurveyRepo;
import com.prisavo.mobile.database.repo.UploadQueueRepo;
import com.prisavo.mobile.database.repo.UploadSessionRepo;
import com.prisavo.mobile.database.repo.UserRepo;
import com.prisavo.mobile.mappers.CampaignMapper;
import com.prisavo.mobile.models.domain.campaigns.Campaign;
import com.prisavo.mobile.service.sync.UploadQueueComparator;
import com.prisavo.mobile.util.Utils;
import com.prisavo.mobile.util.rx.RxUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.javatuples.Pair;
import org.javatuples.Triplet;

public class SettingsActivityTransformer implements SettingsActivityContract.Transformer {
    /**
     * Month/day/two-digit-year with a 12-hour clock, seconds and an AM/PM marker in the device
     * locale; one instance formats every timestamp this class emits, including those built on io
     * threads.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yy hh:mm:ss a", Locale.getDefault());

    /**
     * Used only to read strings, string arrays and resources for display text and URLs.
     */
    private SettingsActivity settingsActivity;
    private CampaignsInteractor campaignsInteractor;
    private SessionRepo sessionRepo;
    private CampaignRepo campaignRepo;
    private UserRepo userRepo;
    private CaptureModesRepo captureModesRepo;
    private UploadQueueRepo uploadQueueRepo;
    private UploadSessionRepo uploadSessionRepo;
    private SurveyRepo surveyRepo;
    private SharedPreferenceRepository preferences;

    /**
     * Takes the repositories out of the room repo once here, so every stream below reuses the same
     * repository objects.
     */
    @Inject
    public SettingsActivityTransformer(SettingsActivity settingsActivity,
                                       CampaignsInteractor campaignsInteractor,
                                       PrisaVoRoomRepo prisaVoRoomRepo,
                                       SharedPreferenceRepository preferences) {
        this.settingsActivity = settingsActivity;
        this.campaignsInteractor = campaignsInteractor;
        // Every repository comes from the one PrisaVoRoomRepo passed in, so all of them work
        // against the same database.
        this.sessionRepo = prisaVoRoomRepo.sessionRepo();
        this.campaignRepo = prisaVoRoomRepo.campaignRepo();
        this.userRepo = prisaVoRoomRepo.userRepo();
        this.captureModesRepo = prisaVoRoomRepo.captureModesRepo();
        this.uploadQueueRepo = prisaVoRoomRepo.uploadQueueRepo();
        this.uploadSessionRepo = prisaVoRoomRepo.uploadSessionRepo();
        this.surveyRepo = prisaVoRoomRepo.surveyRepo();
        this.preferences = preferences;
    }

    /**
     * Supplies the starting view state; each call creates a fresh SettingsActivityState.
     */
    @Override
    public Callable<SettingsActivityState> main() {
        return SettingsActivityState::new;
    }

    @Override
    public ObservableTransformer<Intents.InitialIntent, Partial> initial() {
        // For each initial intent the zip waits for all three sources; if there is no active
        // session, no logged-in user or no device id, the zip completes empty and nothing at all
        // is emitted for that intent.
        return intents -> intents
                .flatMap(initialIntent ->
                        Maybe.zip(sessionRepo.getActiveSession(),
                                        userRepo.getLoggedInUser(),
                                        preferences.getDeviceId().toMaybe(),
                                        Triplet::new)
                                .flatMapObservable(tuple -> {
                            SessionEntity session = tuple.getValue0();
                            UserEntity user = tuple.getValue1();
                            String deviceId = tuple.getValue2();
                            // startWith puts the stored-campaign InitialState ahead of the
                            // refresh, so the screen shows database contents first and then
                            // LoadingState followed by RefreshCampaignsState, EndSessionState or
                            // ErrorState.
                            return refreshCampaignsRequest(user, session)
                                .startWith(campaignRepo.getCampaigns(user.getId()).toObservable().flatMap(campaignEntities ->
                                        Observable.fromIterable(campaignEntities)
                                                .filter(campaignEntity -> campaignEntity.getAppConfigurationEmbedded().isShowCampaign())
                                                .map(campaignEntity -> {
                                                    // Campaigns whose embedded app configuration hides
                                                    // them were filtered out above; the remaining ones
                                                    // are marked selected when their id equals the
                                                    // session's campaign id.
                                                    Campaign campaign = new Campaign();
                                                    campaign.setId(campaignEntity.getId());
                                                    campaign.setTitle(campaignEntity.getTitle());
                                                    campaign.setSelected(campaign.getId() == session.getCampaignId());
                                                    return campaign;
                                                })
                                                .toList()
                                                .toObservable()
                                                .map(campaigns -> {
                                    // Ids shorter than 10 characters, the empty one included, show
                                    // as "n/a"; longer ones are cut to their first 8 characters,
                                    // so a 36-character id displays only its first 8.
                                    String shortenedId = deviceId.isEmpty() || deviceId.length() < 10 ? "n/a" : deviceId.substring(0, 8);

                                    String photoReviewSetting;
                                    if (session.isShowPhotoReview())
                                        photoReviewSetting = settingsActivity.getString(R.string.photo_review_always);
                                    else
                                        photoReviewSetting = settingsActivity.getString(R.string.photo_review_never);

                                    // Index 1 is shown when the user has WPS enabled and index 0
                                    // otherwise, so the array needs at least two entries.
                                    String[] printOptions = settingsActivity.getResources().getStringArray(R.array.print_options);

                                    // Null promotion, account, contact and nickname become empty
                                    // strings so the view never receives null text.
                                    return new Partial.InitialState(
                                            campaigns,
                                            user.getPromotion() != null ? user.getPromotion() : "",
                                            user.getAccount() != null ? user.getAccount() : "",
                                            user.getContact() != null ? user.getContact() : "",
                                            user.getNickname() != null ? user.getNickname() : "",
                                            photoReviewSetting,
                                            user.isWPSEnabled() ? printOptions[1] : printOptions[0],
                                            shortenedId,
                                            settingsActivity.getString(R.string.app_version_name),
                                            deviceId,
                                            DATE_FORMAT.format(user.getCampaignsUpdateDate())
                                    );
                                })));
                        })
                                .subscribeOn(Schedulers.io()));
    }

    /**
     * Emits LoadingState first, then one result: RefreshCampaignsState when the session's campaign
     * is still among the visible fetched campaigns, or EndSessionState after deactivating the
     * session. Any error in the fetch or database writes is turned into a single ErrorState with
     * the throwable's message, after which the stream completes.
     */
    private Observable<Partial> refreshCampaignsRequest(UserEntity user,
                                                        SessionEntity session) {

        return fetchCampaigns(user)
                .flatMap(campaignEntities -> Observable.fromIterable(campaignEntities)
                .filter(campaignEntity -> campaignEntity.getAppConfigurationEmbedded().isShowCampaign())
                .map(campaignEntity -> {
                    Campaign campaign = new Campaign();
                    campaign.setId(campaignEntity.getId());
                    campaign.setTitle(campaignEntity.getTitle());
                    campaign.setSelected(campaign.getId() == session.getCampaignId());
                    return campaign;
                })
                .toList()
                .toObservable()
                .<Partial>map(campaigns -> {
                    // A campaign the server hid through isShowCampaign counts as missing here, so
                    // a hidden current campaign also ends the session.
                    boolean validCampaign = false;
                    for (Campaign campaign : campaigns) {
                        if (session.getCampaignId() == campaign.getId()) {
                            validCampaign = true;
                        }
                    }
                    if (validCampaign) {
                        return new Partial.RefreshCampaignsState(campaigns, DATE_FORMAT.format(new Date()),
                                user.getPromotion() != null ? user.getPromotion() : "");
                    } else {
                        // The session is stored as inactive before EndSessionState is emitted, so
                        // whatever reacts to that state already finds no active session.
                        session.setActive(false);
                        sessionRepo.updateSession(session);
                        return new Partial.EndSessionState();
                    }
                }))
                .startWith(new Partial.LoadingState())
                .onErrorReturn(throwable -> new Partial.ErrorState(throwable.getMessage()));
    }

    /**
     * Sends a default CampaignsRequest through the interactor, resolves each returned campaign's
     * capture mode by name and maps both, with the user, into a triplet of campaign entity,
     * questions and question options. A campaign whose capture-mode lookup comes back empty yields
     * nothing and is left out of the list.
     */
    private Observable<List<CampaignEntity>> fetchCampaigns(UserEntity user) {
        return Observable.fromCallable(() -> CampaignsRequest.builder().build())
                .compose(campaignsInteractor.getCampaigns())
                .flatMap(campaignsResp -> Observable.fromIterable(campaignsResp)
                        .flatMap(campaign -> captureModesRepo.getCaptureModeByName(campaign.getAppConfig().getCapture().getMode())
                                .flatMapObservable(captureMode -> Observable.fromCallable(() -> CampaignMapper.toCampaignEntity(campaign, captureMode, user))))
                        .toList()
                        .toObservable()
                        .flatMap(campaignList -> Observable.fromCallable(() -> {
                            // The update time is stamped, campaigns handed to refreshCampaigns,
                            // the user saved, then questions and options inserted; afterwards the
                            // campaigns are read back from the database, so callers see stored
                            // rows rather than the raw response.
                            user.setCampaignsUpdateDate(new Date().getTime());
                            campaignRepo.refreshCampaigns(user.getId(), RxUtils.map(campaignList, Triplet::getValue0));
                            userRepo.updateUser(user);
                            surveyRepo.insertQuestions(RxUtils.flatten(RxUtils.map(campaignList, Triplet::getValue1)));
                            surveyRepo.insertQuestionOptions(RxUtils.flatten(RxUtils.map(campaignList, Triplet::getValue2)));
                            return Utils.STATIC_OBJECT;
                        }).flatMap(ignored -> campaignRepo.getCampaigns(user.getId()).toObservable())
                        ));
    }

    @Override
    public ObservableTransformer<Intents.InitialIntent, Partial> lastCampaignsUpdate() {
        // Ignores the intents and follows the logged-in user flow, emitting the formatted
        // campaigns update date each time the user row is emitted.
        return intents -> userRepo.getLoggedInUserFlow().<Partial>map(user -> new Partial.CampaignLastUpdateState(DATE_FORMAT.format(user.getCampaignsUpdateDate()))).toObservable();
    }

    @Override
    public ObservableTransformer<Intents.InitialIntent, Partial> uploadMediaCount() {
        // Ignores the intents: each emission of the logged-in user reloads that user's upload
        // session ids, and switchMap drops the previous queue subscription so counts use only the
        // newest id list. The emitted value is the number of filtered queue entries belonging to
        // those sessions; sorting does not change the count.
        return intents -> userRepo.getLoggedInUserFlow()
                .flatMapSingle(user -> uploadSessionRepo.getUserSessions(user.getId()))
                .map(userSessions -> RxUtils.map(userSessions, UploadSessionEntity::getSessionId))
                .toObservable()
                .switchMap(userSessionIds -> uploadQueueRepo.getFilteredUploadQueuesFlow()
                        .toObservable()
                        .flatMapSingle(uploadQueues -> Observable.fromIterable(uploadQueues)
                                .filter(uploadQueue -> userSessionIds.contains(uploadQueue.getSessionId()))
                                .sorted(new UploadQueueComparator())
                                .toList())
                )
                .<Partial>map(list -> new Partial.UploadQueueState(list.size()))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public ObservableTransformer<Intents.ShowUploadQueueIntent, Partial> showUploadQueue() {
        return intents -> intents.map(i -> new Partial.ShowUploadQueueState());
    }

    @Override
    public ObservableTransformer<Intents.InitialIntent, Partial> lifeTimeUploads() {
        // Counts completed upload queue entries and re-emits the count whenever the flow emits; a
        // failure becomes an ErrorState.
        return intents -> intents
                .flatMap(initialIntent -> uploadQueueRepo.getUploadQueuesByStatusFlow(UploadQueueEntity.COMPLETED)
                        .toObservable()
                        .<Partial>map(list -> new Partial.LifeTimeUploadState(list.size()))
                        .onErrorReturn(throwable -> new Partial.ErrorState(throwable.getMessage()))
                        .subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<Intents.CloseIntent, Partial> close() {
        return intents -> intents.map(i -> new Partial.CloseState());
    }

    @Override
    public ObservableTransformer<Intents.ShowQRIntent, Partial> showQR() {
        return intents -> intents.map(i -> new Partial.ShowQRState());
    }

    @Override
    public ObservableTransformer<Intents.SignOutIntent, Partial> signOut() {
        // The token is cleared before the session and user are read; if either is missing, the zip
        // is empty and no SignOutState is emitted even though the token is already gone.
        return intents -> intents
                .flatMap(signOutIntent -> preferences.setToken(null)
                        .andThen(Maybe.zip(sessionRepo.getActiveSession(), userRepo.getLoggedInUser(), Pair::new)
                                .flatMapObservable(sessionUserPair -> Observable.fromCallable(() -> {
                                    SessionEntity session = sessionUserPair.getValue0();
                                    UserEntity user = sessionUserPair.getValue1();
                                    // Both flags are set before either row is written, and
                                    // SignOutState is returned only after both updates ran.
                                    session.setActive(false);
                                    user.setLoggedIn(false);
                                    sessionRepo.updateSession(session);
                                    userRepo.updateUser(user);
                                    return new Partial.SignOutState();
                                }))
                        )
                        .subscribeOn(Schedulers.io())
                );
    }

    @Override
    public ObservableTransformer<Intents.ShowPhotoReviewIntent, Partial> showPhotoReview() {
        return intents -> intents.map(showPhotoReviewIntent -> new Partial.ShowPhotoReviewState());
    }

    @Override
    public ObservableTransformer<Intents.ShowGreenscreenOptionsIntent, Partial> showGreenscreenOptions() {
        return intents -> intents.map(showGreenscreenOptionsIntent -> new Partial.ShowGreenscreenOptionsState());
    }

    @Override
    public ObservableTransformer<Intents.ShowPrintOptionsIntent, Partial> showPrintOptions() {
        return intents -> intents.map(showPrintOptionsIntent -> new Partial.ShowPrintOptionsState());
    }

    @Override
    public ObservableTransformer<Intents.ShowSupportIntent, Partial> showSupport() {
        // Builds the support URL from the user, the active session's campaign id and "support";
        // with no logged-in user or no active session nothing is emitted.
        return intents -> intents
                .flatMap(showSupportIntent -> userRepo.getLoggedInUser()
                        .flatMapObservable(user -> sessionRepo.getActiveSession()
                                .toObservable()
                                .flatMap(session -> Utils.createUrl(settingsActivity.getResources(), user, session.getCampaignId(), "support"))
                                .map(Partial.ShowSupportState::new)
                        )
                        .subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<Intents.ShowLegalIntent, Partial> showLegal() {
        return intents -> intents.map(showLegalIntent -> new Partial.ShowLegalState());
    }

    @Override
    public ObservableTransformer<Intents.RefreshCampaignsIntent, Partial> refreshCampaigns() {
        // Runs the same refresh path as initial() but without the stored-campaign prefix; requires
        // both a logged-in user and an active session, otherwise the intent produces nothing.
        return intents -> intents
            .observeOn(Schedulers.io())
            .flatMap(refreshCampaignsIntent -> userRepo.getLoggedInUser()
                .flatMapObservable(user -> sessionRepo.getActiveSession()
                    .flatMapObservable(session -> refreshCampaignsRequest(user, session)))
                .subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<Intents.SelectCampaignIntent, Partial> selectCampaign() {
        // Looks up the active session and the stored campaign with the intent's campaign id; if
        // either is missing nothing is emitted.
        return intents ->
                intents.flatMap(
                        selectCampaignIntent -> Maybe
                                .zip(sessionRepo.getActiveSession(), campaignRepo.getCampaign(selectCampaignIntent.getCampaign().getId()), Pair::new)
                                .flatMapObservable(sessionAndCampaign -> {
                                            SessionEntity sessionEntity = sessionAndCampaign.getValue0();
                                            CampaignEntity newCampaign = sessionAndCampaign.getValue1();
                                            return Observable.fromCallable(() -> {
                                                // Campaign id and capture mode id are updated
                                                // together so the session never points at one
                                                // campaign with another's mode.
                                                sessionEntity.setCampaignId(newCampaign.getId());
                                                sessionEntity.setModeId(newCampaign.getCaptureEmbedded().getModeId());
                                                sessionRepo.updateSession(sessionEntity);
                                                return new Partial.CampaignSelectedState();
                                            });
                                        }
                                )
                                .subscribeOn(Schedulers.io())
                );
    }

    @Override
    public Observable<Partial> sessionUpdate() {
        // Not tied to any intent; distinctUntilChanged drops consecutive sessions that are equal
        // by equals(), so only changed rows produce a new photo review label.
        return sessionRepo.getActiveSessionFlow()
                .distinctUntilChanged()
                .<Partial>map(sessionEntity -> {
                    String photoReviewSetting;
                    if (sessionEntity.isShowPhotoReview()) {
                        photoReviewSetting = settingsActivity.getString(R.string.photo_review_always);
                    } else {
                        photoReviewSetting = settingsActivity.getString(R.string.photo_review_never);
                    }
                    return new Partial.SessionUpdateState(photoReviewSetting);
                })
                .toObservable()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Partial> userUpdate() {
        // Emits a new print option label only when the logged-in user row differs from the
        // previous one by equals(), using the same index rule as the initial state.
        return userRepo.getLoggedInUserFlow()
            .distinctUntilChanged()
            .<Partial>map(user -> {
                String[] printOptions = settingsActivity.getResources().getStringArray(R.array.print_options);
                return new Partial.UserUpdateState(user.isWPSEnabled() ? printOptions[1] : printOptions[0]);
            })
            .toObservable()
            .subscribeOn(Schedulers.io());
    }
}
