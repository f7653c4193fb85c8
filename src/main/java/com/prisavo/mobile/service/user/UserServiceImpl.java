/*
 * Loads the remote config for the logged-in user and writes it to the local database. The flow
 * runs in a fixed order: it saves the user, merges that user's uploads, and maps each campaign
 * with its capture mode. It then inserts the campaigns, updates the user, and stores the questions
 * and options. Nothing runs until the returned Observable is subscribed. Any step that throws ends
 * the stream with an error and skips the later writes.
 */
package com.prisavo.mobile.service.user;

import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.api.interactor.campaigns.requests.CampaignsRequest;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.prisavo.mobile.database.repo.CampaignRepo;
import com.prisavo.mobile.database.repo.CaptureModesRepo;
import com.prisavo.mobile.database.repo.SurveyRepo;
import com.prisavo.mobile.database.repo.UploadSessionRepo;
import com.prisavo.mobile.database.repo.UserRepo;
import com.prisavo.mobile.mappers.CampaignMapper;
import com.prisavo.mobile.util.rx.RxUtils;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

public class UserServiceImpl implements UserService {

    /**
     * Turns the campaigns request into the remote config DTO through its getConfig transformer.
     */
    private final CampaignsInteractor campaignsInteractor;

    private final UserRepo userRepo;
    private final CampaignRepo campaignRepo;
    /**
     * Resolves a capture mode entity from the mode name in each campaign's app config.
     */
    private final CaptureModesRepo captureModesRepo;
    private final SurveyRepo surveyRepo;

    /**
     * Used only as the argument to the user upload merge after the user is saved.
     */
    private final UploadSessionRepo uploadSessionRepo;

    public UserServiceImpl(CampaignsInteractor campaignsInteractor, UserRepo userRepo, CampaignRepo campaignRepo,
                           CaptureModesRepo captureModesRepo, SurveyRepo surveyRepo,
                           UploadSessionRepo uploadSessionRepo) {
        this.campaignsInteractor = campaignsInteractor;

        this.userRepo = userRepo;
        this.campaignRepo = campaignRepo;
        this.captureModesRepo = captureModesRepo;
        this.surveyRepo = surveyRepo;

        this.uploadSessionRepo = uploadSessionRepo;
    }

    @Override
    public Observable<List<CampaignEntity>> fetchCampaignsForCurrentLoggedInUser() {
        // A request built with no fields set.
        CampaignsRequest campaignsRequest = CampaignsRequest.builder().build();

        // Only the campaign entities are emitted. Questions and options are written to the
        // database but not returned.
        return Observable.just(campaignsRequest)
                .compose(campaignsInteractor.getConfig())

                .flatMap(configDTO -> Observable.fromCallable(() -> {

                            // Saves the logged-in user
                            UserEntity userEntity = CampaignMapper.toUserEntity(configDTO);
                            // The id returned by the insert is set on the entity before any
                            // campaign is mapped, so each campaign built from this userEntity
                            // carries the stored id.
                            userEntity.setId(userRepo.insertUser(userEntity));
                            // Called only after the user has its id from the insert above.
                            userRepo.mergeUserUploads(uploadSessionRepo);
                            return userEntity;
                        })

                        .flatMap(userEntity -> Observable.fromIterable(configDTO.getCampaigns())
                                .concatMap(campaignDTO ->
                                        // Look up the campaign's capture mode and map the campaign to a Triplet
                                        captureModesRepo.getCaptureModeByName(campaignDTO.getAppConfig().getCapture().getMode())
                                                .map(captureMode -> CampaignMapper.toCampaignEntity(campaignDTO, captureMode, userEntity))
                                                .toObservable() // Then convert it to an observable..
                                )
                                .toList()
                                .map(campaignEntityList -> { // list of triplets containing [campaignEntity, questions, questionOptions]
                                    // Epoch milliseconds at the time the whole list has been
                                    // mapped; it is persisted by the updateUser call below, after
                                    // the campaigns are inserted.
                                    userEntity.setCampaignsUpdateDate(new Date().getTime());

                                    // Prepare a list of [campaignEntity].
                                    List<CampaignEntity> campaignEntities = RxUtils.map(campaignEntityList, tuple -> tuple.getValue0());

                                    // Save the campaigns to DB.
                                    campaignRepo.insertCampaigns(campaignEntities);

                                    // Update the user with the most recent update date.
                                    userRepo.updateUser(userEntity);

                                    // Saves the campaign's questions & options.
                                    surveyRepo.insertQuestions(RxUtils.flatten(RxUtils.map(campaignEntityList, tuple -> tuple.getValue1()))); // Map [questions]
                                    // Each tuple holds one campaign's option list; flattening
                                    // merges them so all options go in one insert, after the
                                    // questions they belong to.
                                    surveyRepo.insertQuestionOptions(RxUtils.flatten(RxUtils.map(campaignEntityList, tuple -> tuple.getValue2()))); // Map [questionOptions] - flattened

                                    // Because of concatMap above, the list keeps the same order as
                                    // configDTO.getCampaigns().
                                    return campaignEntities;
                                })
                                .toObservable()
                        )
                );
    }
}
