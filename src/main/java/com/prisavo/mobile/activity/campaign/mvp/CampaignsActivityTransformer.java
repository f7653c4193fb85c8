/*
 * Turns each screen intent into a stream of Partial results, using the remote campaigns service
 * and the local repositories. Setup and refresh run the same pipeline, which fetches campaigns and
 * pairs each with its stored capture mode. It then replaces the user's stored campaigns, questions
 * and options, reloads the campaigns from the repository and marks the one used by the active
 * session. Sign out clears the token and marks the session inactive and the user logged out;
 * selecting a campaign creates or updates the active session. Every intent except close subscribes
 * on the io scheduler, and setup, refresh and selection turn errors into ErrorState.
 */
package com.prisavo.mobile.activity.campaign.mvp;

import com.prisavo.mobile.activity.campaign.BundleData;
import com.prisavo.mobile.activity.campaign.CampaignsActivityContract;
import com.prisavo.mobile.activity.campaign.CampaignsActivityState;
import com.prisavo.mobile.activity.campaign.Intents;
import com.prisavo.mobile.activity.campaign.Partial;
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
import com.prisavo.mobile.models.domain.campaigns.Campaign;
import com.prisavo.mobile.util.Utils;
import com.prisavo.mobile.util.rx.RxUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.javatuples.Pair;
import org.javatuples.Triplet;

public class CampaignsActivityTransformer implements CampaignsActivityContract.Transformer {

    /**
     * Formats the stored campaigns update time as a 12-hour clock with an AM/PM marker, in the
     * device's default locale.
     */
    private static final SimpleDateFormat sdt = new SimpleDateFormat("MM/dd/yy hh:mm:ss a", Locale.getDefault());

    private BundleData bundleData;
    private UserRepo userRepo;
    private SessionRepo sessionRepo;
    private CampaignRepo campaignRepo;
    private CaptureModesRepo captureModesRepo;
    private SurveyRepo surveyRepo;
    private CampaignsInteractor campaignsInteractor;
    private SharedPreferenceRepository sharedPreferenceRepository;

    @Inject
    public CampaignsActivityTransformer(final BundleData bundleData,
                                        final CampaignsInteractor campaignsInteractor,
                                        final SharedPreferenceRepository sharedPreferenceRepository,
                                        final PrisaVoRoomRepo prisaVoRoomRepo) {
        this.bundleData = bundleData;
        this.campaignsInteractor = campaignsInteractor;
        this.sharedPreferenceRepository = sharedPreferenceRepository;
        // The individual repositories are taken from the room repository once, at construction.
        this.userRepo = prisaVoRoomRepo.userRepo();
        this.sessionRepo = prisaVoRoomRepo.sessionRepo();
        this.campaignRepo = prisaVoRoomRepo.campaignRepo();
        this.captureModesRepo = prisaVoRoomRepo.captureModesRepo();
        this.surveyRepo = prisaVoRoomRepo.surveyRepo();
    }

    @Override
    public Callable<CampaignsActivityState> main() {
        // Gives a new empty state each time the presenter's scanWith subscribes.
        return CampaignsActivityState::new;
    }

    @Override
    public ObservableTransformer<Intents.SetupIntent, Partial> initial() {
        // Maybe.zip completes empty if either the logged-in user or the session lookup is empty,
        // and then this setup intent emits nothing at all, not even LoadingState.
        return observable -> observable.flatMap(i -> Maybe.zip(
                userRepo.getLoggedInUser(),
                sessionRepo.getActiveSessionOptional().toMaybe(),
                Pair::new)
                .flatMapObservable(pair -> {
                    // Both values are captured here and reused by every later step, so the same
                    // user object is changed, saved and then formatted into the InitialState
                    // label.
                    UserEntity user = pair.getValue0();
                    List<SessionEntity> list = pair.getValue1();
                    // LoadingState is emitted first. Then a request with no fields set goes
                    // through the interactor, and each returned campaign is paired with the
                    // capture mode named in its app config. A campaign whose mode lookup is empty
                    // is left out, and flatMap may reorder the mapped triplets before toList
                    // collects them.
                    return
                        Observable.fromCallable(() ->
                                CampaignsRequest
                                        .builder()
                                        .build()
                        )
                        .compose(campaignsInteractor.getCampaigns())
                        .flatMap(campaigns ->
                                Observable.fromIterable(campaigns)
                                        .flatMap(object ->
                                                captureModesRepo
                                                        .getCaptureModeByName(object.getAppConfig().getCapture().getMode())
                                                        .flatMapObservable(captureModeEntity ->
                                                                Observable.fromCallable(() ->
                                                                        CampaignMapper.toCampaignEntity(object, captureModeEntity, user)))))
                        .toList()
                        .flatMap(objects ->
                                Single.fromCallable(() -> {
                                    // The update time is set before updateUser so that it is
                                    // stored. The order of writes is campaigns first, then the
                                    // user, then questions and options, all in one callable, and a
                                    // failure in any step ends in ErrorState.
                                    user.setCampaignsUpdateDate(new Date().getTime());
                                    // The first value of each triplet is the campaign entity;
                                    // refreshCampaigns receives them all for this user.
                                    campaignRepo.refreshCampaigns(user.getId(), RxUtils.map(objects, Triplet::getValue0));
                                    userRepo.updateUser(user);
                                    // flatten merges the per-campaign question lists (second
                                    // value) and option lists (third value) into one list for each
                                    // insert.
                                    surveyRepo.insertQuestions(RxUtils.flatten(RxUtils.map(objects, Triplet::getValue1)));
                                    surveyRepo.insertQuestionOptions(RxUtils.flatten(RxUtils.map(objects, Triplet::getValue2)));
                                    return Utils.STATIC_OBJECT;
                                })
                        )
                        .flatMap(o -> campaignRepo.getCampaigns(user.getId()))
                        .flatMapObservable(campaigns ->
                                Observable
                                .fromIterable(campaigns)
                                .filter(campaign -> campaign.getAppConfigurationEmbedded().isShowCampaign())
                                .map(campaign -> {
                                    // Campaigns whose app config hides them were dropped by the
                                    // filter; each remaining entity becomes a Campaign with only
                                    // id, title and selected flag.
                                    Campaign c = new Campaign();
                                    c.setId(campaign.getId());
                                    c.setTitle(campaign.getTitle());
                                    // With no active session no campaign is marked selected.
                                    // Otherwise only the campaign whose id equals the first
                                    // session's campaign id is selected; for example, a session
                                    // campaign id of 7 marks only the campaign with id 7.
                                    if(!list.isEmpty()){
                                        SessionEntity s = list.get(0);
                                        c.setSelected(campaign.getId() == s.getCampaignId());
                                    }
                                    return c;
                                })
                                .toList()
                                .toObservable()
                        )
                        .<Partial>map(campaigns -> new Partial.InitialState(campaigns, sdt.format(user.getCampaignsUpdateDate())))
                        .startWith(new Partial.LoadingState())
                        .onErrorReturn(throwable -> new Partial.ErrorState(throwable.getMessage()));
        }).subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<Intents.SignOutIntent, Partial> signOut() {
        // The token is cleared first; only after that Completable finishes are the session and
        // user loaded, and an empty result from either ends this intent with no Partial.
        return observable -> observable.flatMap(i -> sharedPreferenceRepository.setToken(null)
                .andThen(Maybe.zip(
                        sessionRepo.getActiveSessionOptional().toMaybe(),
                        userRepo.getLoggedInUser(),
                        Pair::new)
                        .flatMapObservable(pair -> Observable.<Partial>fromCallable(() -> {
                            // Only the first active session in the list is marked inactive.
                            List<SessionEntity> list = pair.getValue0();
                            if (!list.isEmpty()) {
                                SessionEntity session = list.get(0);
                                session.setActive(false);
                                sessionRepo.updateSession(session);
                            }
                            // The user is saved as logged out before LogoutState is emitted, so
                            // rendering that state sees stored data already updated.
                            UserEntity userEntity = pair.getValue1();
                            userEntity.setLoggedIn(false);
                            userRepo.updateUser(userEntity);
                            return new Partial.LogoutState();
                        })))
                .subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<Intents.CloseIntent, Partial> close() {
        // No I/O happens here: each close intent maps straight to CloseState on the caller's
        // thread.
        return observable -> observable.map(i -> new Partial.CloseState());
    }

    @Override
    public ObservableTransformer<Intents.RefreshIntent, Partial> refresh() {
        // Same pipeline as initial, but it emits RefreshLoadingState first and RefreshedState at
        // the end, and it uses concatMap, so the mapped campaigns keep the order the service
        // returned them in.
        return observable -> observable
                .flatMap(i -> Maybe.zip(
                        userRepo.getLoggedInUser(),
                        sessionRepo.getActiveSessionOptional().toMaybe(),
                        Pair::new)
                        .flatMapObservable(pair -> {
                            // The user and the session list from this one lookup are used for the
                            // write, the reload, the selection marks and the date label.
                            UserEntity userEntity = pair.getValue0();
                            List<SessionEntity> sessionEntities = pair.getValue1();
                            return Observable.fromCallable(() ->
                                    CampaignsRequest
                                            .builder()
                                            .build())
                                    .compose(campaignsInteractor.getCampaigns())
                                    .flatMap(response ->
                                            Observable.fromIterable(response)
                                                    .concatMap(object ->
                                                            captureModesRepo
                                                                    .getCaptureModeByName(object.getAppConfig().getCapture().getMode())
                                                                    .flatMapObservable(captureModeEntity ->
                                                                            Observable.fromCallable(() ->
                                                                                    CampaignMapper.toCampaignEntity(object, captureModeEntity, userEntity)))))
                                    .toList()
                                    .flatMap(objects ->
                                            Single.fromCallable(() -> {
                                                // Same write order as setup: the update time is
                                                // stored with the user, between replacing the
                                                // campaigns and inserting questions and options.
                                                userEntity.setCampaignsUpdateDate(new Date().getTime());
                                                campaignRepo.refreshCampaigns(userEntity.getId(), RxUtils.map(objects, Triplet::getValue0));
                                                userRepo.updateUser(userEntity);
                                                surveyRepo.insertQuestions(RxUtils.flatten(RxUtils.map(objects, Triplet::getValue1)));
                                                surveyRepo.insertQuestionOptions(RxUtils.flatten(RxUtils.map(objects, Triplet::getValue2)));
                                                return Utils.STATIC_OBJECT;
                                            }))
                                    .flatMap(new Function<Object, SingleSource<List<CampaignEntity>>>() {
                                        @Override
                                        public SingleSource<List<CampaignEntity>> apply(Object o) throws Exception {
                                            return campaignRepo.getCampaigns(userEntity.getId());
                                        }
                                    })
                                    .flatMapObservable(campaigns ->
                                            Observable
                                                    .fromIterable(campaigns)
                                                    .filter(campaign -> campaign.getAppConfigurationEmbedded().isShowCampaign())
                                                    .map(campaign -> {
                                                        Campaign c = new Campaign();
                                                        c.setId(campaign.getId());
                                                        c.setTitle(campaign.getTitle());
                                                        // The selection is marked against the first active
                                                        // session's campaign id, as in setup; with no
                                                        // session, nothing is selected.
                                                        if(!sessionEntities.isEmpty()){
                                                            SessionEntity s = sessionEntities.get(0);
                                                            c.setSelected(campaign.getId() == s.getCampaignId());
                                                        }
                                                        return c;
                                                    })
                                                    .toList()
                                                    .toObservable()
                                    )
                                    .<Partial>map(campaigns -> new Partial.RefreshedState(campaigns, sdt.format(userEntity.getCampaignsUpdateDate())))
                                    .startWith(new Partial.RefreshLoadingState())
                                    .onErrorReturn(throwable -> new Partial.ErrorState(throwable.getMessage()));
                        })
                        .subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<Intents.SelectCampaignIntent, Partial> selectCampaign() {
        // The clicked campaign is looked up by its id in the repository. If either that lookup or
        // the logged-in user is empty, the zip is empty and this click emits nothing.
        return observable -> observable
                .flatMap(intent -> Maybe.zip(
                        userRepo.getLoggedInUser(),
                        campaignRepo.getCampaign(intent.getCampaign().getId()),
                        Pair::new)
                        .flatMapObservable(pair -> sessionRepo
                                .getActiveSessionOptional()
                                .flatMapObservable(sessions -> Observable
                                        .fromCallable(() -> {
                                            UserEntity user = pair.getValue0();
                                            CampaignEntity campaignSelected = pair.getValue1();
                                            // true when a new session was created, false when the active one was changed
                                            if (sessions.isEmpty()) {
                                                // A new session gets the campaign, the user and the
                                                // campaign's capture mode. Flash mode is reset and
                                                // photo review is off, the same as when an existing
                                                // session is changed.
                                                SessionEntity session = new SessionEntity();
                                                session.setCampaignId(campaignSelected.getId());
                                                session.setUserId(user.getId());
                                                session.setModeId(campaignSelected.getCaptureEmbedded().getModeId());
                                                session.setFlashMode(null);
                                                session.setShowPhotoReview(false);
                                                session.setActive(true);
                                                // insertSession's result is stored as the entity's
                                                // id.
                                                session.setId(sessionRepo.insertSession(session));
                                                return true;
                                            } else {
                                                // Only the first active session is rewritten; it
                                                // stays active and takes the new campaign and
                                                // capture mode.
                                                SessionEntity session = sessions.get(0);
                                                session.setCampaignId(campaignSelected.getId());
                                                session.setUserId(user.getId());
                                                session.setModeId(campaignSelected.getCaptureEmbedded().getModeId());
                                                session.setFlashMode(null);
                                                session.setShowPhotoReview(false);
                                                session.setActive(true);
                                                sessionRepo.updateSession(session);
                                                // The result is mapped below: true becomes
                                                // CampaignSelectedState, false becomes
                                                // CampaignChangedState, and any error becomes
                                                // ErrorState.
                                                return false;
                                            }
                                        })
                                )
                                .<Partial>map(nextWizardStep -> nextWizardStep ? new Partial.CampaignSelectedState() : new Partial.CampaignChangedState())
                                .onErrorReturn(throwable -> new Partial.ErrorState(throwable.getMessage()))
                        )
                        .subscribeOn(Schedulers.io()));
    }

}
