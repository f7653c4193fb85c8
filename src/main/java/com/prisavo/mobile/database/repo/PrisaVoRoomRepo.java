/*
 * Declares one accessor per repository of the app database, so code can receive this single object
 * and pick the repository it needs, from users and sessions through captured data and uploads to
 * analytics and surveys.
 */
package com.prisavo.mobile.database.repo;

public interface PrisaVoRoomRepo {
    UserRepo userRepo();

    SessionRepo sessionRepo();

    CampaignRepo campaignRepo();

    MediaRepo mediaRepo();

    MediaPathRepo mediaPathRepo();

    MediaTypeRepo mediaTypeRepo();

    CaptureModesRepo captureModesRepo();

    CapturedEmailRepo capturedEmailRepo();

    CapturedMobileRepo capturedMobileRepo();

    CapturedCodeRepo capturedCodeRepo();

    CapturedScanRepo capturedScanRepo();

    UploadSessionRepo uploadSessionRepo();

    UploadQueueRepo uploadQueueRepo();

    UploadMediaRepo uploadMediaRepo();

    UploadEmailRepo uploadEmailRepo();

    UploadMobileRepo uploadMobileRepo();

    UploadCodeRepo uploadCodeRepo();

    UploadScanRepo uploadScanRepo();

    AnalyticsRepo analyticsRepo();

    SurveyRepo surveyRepo();
}
