package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.service.user.UserService;
import com.prisavo.mobile.service.user.UserServiceImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Builds UserService from the campaigns interactor and five repositories taken from one
 * PrisaVoRoomRepo.
 */
@Module
public class UserServiceModule {

    @Provides
    UserService providesUserService(CampaignsInteractor campaignsInteractor,
                                    PrisaVoRoomRepo prisaVoRoomRepo){
        // The argument order must match the UserServiceImpl constructor. All five repositories
        // come from the same PrisaVoRoomRepo instance.
        return new UserServiceImpl(campaignsInteractor,
                prisaVoRoomRepo.userRepo(),
                prisaVoRoomRepo.campaignRepo(),
                prisaVoRoomRepo.captureModesRepo(),
                prisaVoRoomRepo.surveyRepo(),
                prisaVoRoomRepo.uploadSessionRepo());
    }
}
