/*
 * Supplies the presenter's stream steps. close maps each back click to a close state.
 * validateAndContinue checks the typed email and, if it is valid, enrolls the device with the code
 * and nickname from the launching intent. It then stores the returned token, switches to the
 * device, loads the configuration and persists the user, campaigns, questions and options,
 * emitting a loading state first and then a sign-in or error state. Any failure along that chain
 * becomes a single error state, with a no-internet message when the device is offline.
 */
package com.prisavo.mobile.activity.contactEmail.mvp;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityContract;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityState;
import com.prisavo.mobile.activity.contactEmail.Intents;
import com.prisavo.mobile.activity.contactEmail.Partial;
import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.api.interactor.campaigns.requests.CampaignsRequest;
import com.prisavo.mobile.api.interactor.enroll.EnrollInteractor;
import com.prisavo.mobile.api.interactor.enroll.requests.EnrollRequest;
import com.prisavo.mobile.api.interactor.enroll.requests.SwitchRequest;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.prisavo.mobile.database.repo.CampaignRepo;
import com.prisavo.mobile.database.repo.CaptureModesRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.SurveyRepo;
import com.prisavo.mobile.database.repo.UploadSessionRepo;
import com.prisavo.mobile.database.repo.UserRepo;
import com.prisavo.mobile.mappers.CampaignMapper;
import com.prisavo.mobile.util.Utils;
import com.prisavo.mobile.util.Validator;
import com.prisavo.mobile.util.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Date;
import java.util.concurrent.Callable;

import org.javatuples.Triplet;

public class ContactEmailActivityTransformer implements ContactEmailActivityContract.Transformer {


    private ContactEmailActivity activity;

    private EnrollInteractor enrollInteractor;

    private CampaignsInteractor campaignsInteractor;

    private CaptureModesRepo captureModesRepo;

    private UserRepo userRepo;

    private CampaignRepo campaignRepo;

    private SurveyRepo surveyRepo;

    private UploadSessionRepo uploadSessionRepo;
    private SharedPreferenceRepository preferences;

    /**
     * The Room repository is used only to pull out its sub-repositories, which are kept in fields
     * for the continue path.
     */
    public ContactEmailActivityTransformer(EnrollInteractor enrollInteractor, CampaignsInteractor campaignsInteractor, ContactEmailActivity activity, PrisaVoRoomRepo repo, SharedPreferenceRepository preferences) {

        this.enrollInteractor = enrollInteractor;

        this.campaignsInteractor = campaignsInteractor;

        this.activity = activity;

        this.captureModesRepo = repo.captureModesRepo();
        this.userRepo = repo.userRepo();
        this.campaignRepo = repo.campaignRepo();
        this.surveyRepo = repo.surveyRepo();
        this.uploadSessionRepo = repo.uploadSessionRepo();

        this.preferences = preferences;

    }

    @Override
    public Callable<ContactEmailActivityState> initial() {
        // The constructor reference yields a new default state on every call, so each scan starts
        // from a fresh state.
        return ContactEmailActivityState::new;
    }

    @Override
    public ObservableTransformer<Intents.CloseIntent, Partial> close() {
        return observable -> observable.map(intent -> new Partial.CloseState());
    }

    @Override
    public ObservableTransformer<Intents.ContinueIntent, Partial> validateAndContinue() {
        // flatMap leaves earlier chains running, so partials from several continue clicks can
        // interleave in the merged stream.
        return observable -> observable.flatMap(intent -> {
            if (Validator.isEmail(intent.getContactEmail())) {

                // Read when the click is handled; getStringExtra returns null when the extra is
                // absent.
                String code = activity.getIntent().getStringExtra(activity.EXTRA_ENROLL_CODE);
                String nickname = activity.getIntent().getStringExtra(activity.EXTRA_DEVICE_NICKNAME);
                String contact = intent.getContactEmail();

                // Switches to the enrolled device, then fetches and stores the user and its campaigns
                Observable<Partial> contactState = Observable.fromCallable(() -> SwitchRequest.builder().code(code).build())
                        .compose(enrollInteractor.switchDevice())
                        .flatMap(s -> Observable.fromCallable(() -> CampaignsRequest.builder().build())
                                .compose(campaignsInteractor.getConfig())
                                .flatMap(dto -> Observable.fromCallable(() -> {
                                    UserEntity user = CampaignMapper.toUserEntity(dto);
                                    // The value insertUser returns is stored as the user's id
                                    // before the campaigns are mapped with this user.
                                    user.setId(userRepo.insertUser(user));
                                    userRepo.mergeUserUploads(uploadSessionRepo);
                                    return user;
                                })
                                        .flatMap(user -> Observable.fromIterable(dto.getCampaigns())
                                                .concatMap(campaign -> captureModesRepo.getCaptureModeByName(campaign.getAppConfig().getCapture().getMode())
                                                        .map(mode -> CampaignMapper.toCampaignEntity(campaign, mode, user))
                                                        .toObservable()
                                                )
                                                .toList()
                                                .map(list -> {
                                                    // Runs only after toList has collected every mapped
                                                    // campaign. Each Triplet holds the campaign entity
                                                    // as value 0, and collections of questions and
                                                    // options as values 1 and 2, which are flattened
                                                    // across all campaigns. The campaigns are inserted
                                                    // first, then the user is updated, then the
                                                    // questions and options.
                                                    user.setCampaignsUpdateDate(new Date().getTime());
                                                    campaignRepo.insertCampaigns(RxUtils.map(list, Triplet::getValue0));

                                                    // Persists the campaigns update date set above.
                                                    userRepo.updateUser(user);

                                                    surveyRepo.insertQuestions(RxUtils.flatten(RxUtils.map(list, Triplet::getValue1)));
                                                    surveyRepo.insertQuestionOptions(RxUtils.flatten(RxUtils.map(list, Triplet::getValue2)));

                                                    return new Partial.SignInState();
                                                })
                                                .toObservable()
                                        )
                                )

                        );

                // The request is built inside fromCallable, so each subscription builds its own.
                // contactState is only a description until andThen subscribes to it after setToken
                // completes, so the switch and config calls never start before the token is saved.
                return Observable.fromCallable(() -> EnrollRequest.builder().code(code).contact(contact).nickname(nickname).build())
                        .compose(enrollInteractor.enrollDevice())
                        .flatMap(dto -> preferences.setToken(dto.getToken()).andThen(contactState))
                        .onErrorReturn(error -> {
                            error.printStackTrace();
                            return new Partial.ErrorState(Utils.isDeviceConnected(activity) ? error.getMessage() : activity.getString(R.string.no_internet_error));
                        })
                        .startWith(new Partial.LoadingState());
            }

            // An invalid email produces this fixed message at once, with no loading state and no
            // request.
            return Observable.just(new Partial.ErrorState("Not a valid email address"));
        });
    }
}
