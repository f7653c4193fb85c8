/*
 * Creates each repository in the constructor from its matching DAO and keeps it in a field, and
 * the accessors only read those fields. No repository is created lazily or recreated later, so
 * every DAO is requested from the database during construction even if only one repository is used
 * afterwards. Repeated calls to an accessor therefore hand back the same object.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.PrisaVoRoom;

/**
 * Builds every repository once, up front, from the DAOs of one PrisaVoRoom instance, so all
 * repositories share that database.
 */
public class PrisaVoRoomRepoImpl implements PrisaVoRoomRepo {
    /**
     * Each field is assigned exactly once, in the constructor, and is not reassigned anywhere in
     * this class; the accessors return these fields directly.
     */
    private UserRepo userRepo;
    private SessionRepo sessionRepo;
    private CampaignRepo campaignRepo;
    private MediaRepo mediaRepo;
    private MediaPathRepo mediaPathRepo;
    private MediaTypeRepo mediaTypeRepo;
    private CaptureModesRepo captureModesRepo;
    private CapturedEmailRepo capturedEmailRepo;
    private CapturedMobileRepo capturedMobileRepo;
    private CapturedCodeRepo capturedCodeRepo;
    private CapturedScanRepo capturedScanRepo;
    private UploadSessionRepo uploadSessionRepo;
    private UploadQueueRepo uploadQueueRepo;
    private UploadMediaRepo uploadMediaRepo;
    private UploadEmailRepo uploadEmailRepo;
    private UploadMobileRepo uploadMobileRepo;
    private UploadCodeRepo uploadCodeRepo;
    private UploadScanRepo uploadScanRepo;
    private AnalyticsRepo analyticsRepo;
    private SurveyRepo surveyRepo;

    /**
     * The database must be non-null and able to supply every DAO, since each line calls one of its
     * DAO methods. If any call throws, construction fails and no object is produced. The order of
     * the lines carries no dependency, because each repository receives only its own DAO and none
     * uses another repository.
     */
    public PrisaVoRoomRepoImpl(PrisaVoRoom database) {
        userRepo = new UserRepoImpl(database.userDao());
        sessionRepo = new SessionRepoImpl(database.sessionDao());
        campaignRepo = new CampaignRepoImpl(database.campaignDao());
        mediaRepo = new MediaRepoImpl(database.mediaDao());
        mediaPathRepo = new MediaPathRepoImpl(database.mediaPathDao());
        mediaTypeRepo = new MediaTypeRepoImpl(database.mediaTypeDao());
        // The names shift here: the DAO accessor is captureModeDao while the repository is
        // CaptureModesRepoImpl, and the lines below likewise pair captureXDao with
        // CapturedXRepoImpl.
        captureModesRepo = new CaptureModesRepoImpl(database.captureModeDao());
        capturedEmailRepo = new CapturedEmailRepoImpl(database.captureEmailDao());
        capturedMobileRepo = new CapturedMobileRepoImpl(database.captureMobileDao());
        capturedCodeRepo = new CapturedCodeRepoImpl(database.captureCodeDao());
        capturedScanRepo = new CapturedScanRepoImpl(database.captureScanDao());
        // The upload repositories are built from their own DAOs, separate from the captured-data
        // DAOs above, so captured records and upload records are reached through different
        // repository objects.
        uploadSessionRepo = new UploadSessionRepoImpl(database.uploadSessionDao());
        uploadQueueRepo = new UploadQueueRepoImpl(database.uploadQueueDao());
        uploadMediaRepo = new UploadMediaRepoImpl(database.uploadMediaDao());
        uploadEmailRepo = new UploadEmailRepoImpl(database.uploadEmailDao());
        uploadMobileRepo = new UploadMobileRepoImpl(database.uploadMobileDao());
        uploadCodeRepo = new UploadCodeRepoImpl(database.uploadCodeDao());
        uploadScanRepo = new UploadScanRepoImpl(database.uploadScanDao());
        // The analytics and survey repositories are wired the same way. Adding a repository takes
        // a field, a line here, and an accessor declared by PrisaVoRoomRepo.
        analyticsRepo = new AnalyticsRepoImpl(database.analyticsDao());
        surveyRepo = new SurveyRepoImpl(database.surveyDao());
    }

    /**
     * Returns the instance built in the constructor, never a new one; the accessors below follow
     * the same rule.
     */
    @Override
    public UserRepo userRepo() {
        return userRepo;
    }

    @Override
    public SessionRepo sessionRepo() {
        return sessionRepo;
    }

    @Override
    public CampaignRepo campaignRepo() {
        return campaignRepo;
    }

    @Override
    public MediaRepo mediaRepo() {
        return mediaRepo;
    }

    @Override
    public MediaPathRepo mediaPathRepo() {
        return mediaPathRepo;
    }

    @Override
    public MediaTypeRepo mediaTypeRepo() {
        return mediaTypeRepo;
    }

    @Override
    public CaptureModesRepo captureModesRepo() {
        return captureModesRepo;
    }

    @Override
    public CapturedEmailRepo capturedEmailRepo() {
        return capturedEmailRepo;
    }

    @Override
    public CapturedMobileRepo capturedMobileRepo() {
        return capturedMobileRepo;
    }

    @Override
    public CapturedCodeRepo capturedCodeRepo() {
        return capturedCodeRepo;
    }

    @Override
    public CapturedScanRepo capturedScanRepo() {
        return capturedScanRepo;
    }

    @Override
    public UploadSessionRepo uploadSessionRepo() {
        return uploadSessionRepo;
    }

    @Override
    public UploadQueueRepo uploadQueueRepo() {
        return uploadQueueRepo;
    }

    @Override
    public UploadMediaRepo uploadMediaRepo() {
        return uploadMediaRepo;
    }

    @Override
    public UploadEmailRepo uploadEmailRepo() {
        return uploadEmailRepo;
    }

    @Override
    public UploadMobileRepo uploadMobileRepo() {
        return uploadMobileRepo;
    }

    @Override
    public UploadCodeRepo uploadCodeRepo() {
        return uploadCodeRepo;
    }

    @Override
    public UploadScanRepo uploadScanRepo() {
        return uploadScanRepo;
    }

    @Override
    public AnalyticsRepo analyticsRepo() {
        return analyticsRepo;
    }

    @Override
    public SurveyRepo surveyRepo() {
        return surveyRepo;
    }
}
