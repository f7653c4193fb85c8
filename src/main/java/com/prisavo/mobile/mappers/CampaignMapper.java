/*
 * Turns server configuration into database entities. toUserEntity builds the logged-in user from
 * the registration info. toCampaignEntity flattens a Campaign's overlay, microsite, app settings
 * and capture settings into embedded objects on one CampaignEntity. It then calls parseSurvey,
 * which turns the survey questions into question and option entities with ids derived from the
 * campaign id, and returns all three together. All methods are static and build fresh objects,
 * with no state shared between calls.
 */
package com.prisavo.mobile.mappers;

import android.util.Pair;

import com.blankj.utilcode.util.StringUtils;
import com.prisavo.mobile.database.entities.app.AllowedModesEmbedded;
import com.prisavo.mobile.database.entities.app.AppConfigurationEmbedded;
import com.prisavo.mobile.database.entities.app.AspectRatiosEmbedded;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.app.CaptureEmbedded;
import com.prisavo.mobile.database.entities.app.CaptureModeEntity;
import com.prisavo.mobile.database.entities.app.MicrositeEmbedded;
import com.prisavo.mobile.database.entities.app.OrientationEntity;
import com.prisavo.mobile.database.entities.app.OverlayEmbedded;
import com.prisavo.mobile.database.entities.app.ResolutionEmbedded;
import com.prisavo.mobile.database.entities.app.SurveyQuestionEntity;
import com.prisavo.mobile.database.entities.app.SurveyQuestionOptionEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.prisavo.mobile.models.domain.campaigns.Campaign;
import com.prisavo.mobile.models.dto.campaigns.ConfigDTO;
import com.prisavo.mobile.models.dto.survey.SurveyQuestionDTO;
import com.prisavo.mobile.models.dto.survey.SurveyQuestionOptionDTO;

import java.util.ArrayList;
import java.util.List;

import org.javatuples.Triplet;

public class CampaignMapper {
    /**
     * Expects a non-null configDTO. Registration info is optional; without it, the user keeps only
     * the empty credentials and the logged-in flag.
     */
    public static UserEntity toUserEntity(ConfigDTO configDTO) {
        UserEntity userEntity = new UserEntity();

        userEntity.setEmail("");
        userEntity.setPassword("");
        userEntity.setLoggedIn(true);

        if (configDTO.getRegistrationInfo() != null) {
            userEntity.setContact(configDTO.getRegistrationInfo().getContact());
            userEntity.setAccount(configDTO.getRegistrationInfo().getAccount());
            userEntity.setNickname(configDTO.getRegistrationInfo().getNickname());
            userEntity.setPromotion(configDTO.getRegistrationInfo().getPromotion());
            // StringUtils.isEmpty treats null and "" alike, so a missing promotion id falls back
            // to the promotion value. For example, promotionId "" with promotion "P7" stores "P7".
            userEntity.setPromotionId(StringUtils.isEmpty(configDTO.getRegistrationInfo().getPromotionId()) ?
                    configDTO.getRegistrationInfo().getPromotion() : configDTO.getRegistrationInfo().getPromotionId());
        }

        return userEntity;
    }

    /**
     * Walks the nested campaign graph without null checks. Overlay, microsite, app config,
     * capture, resolution, allowed modes, aspect and both aspect orientations must all be present,
     * or a NullPointerException ends the mapping. mode and userEntity must also be non-null,
     * because they supply the mode id and the user id.
     */
    public static Triplet<CampaignEntity, List<SurveyQuestionEntity>, List<SurveyQuestionOptionEntity>> toCampaignEntity(Campaign campaign, CaptureModeEntity mode, UserEntity userEntity) {
        // Only the overlay's source data is copied here; the update time and file location that
        // the cache strategy checks are not set.
        OverlayEmbedded overlayEmbedded = new OverlayEmbedded();
        overlayEmbedded.setPosition(campaign.getOverlay().getPosition());
        overlayEmbedded.setTargetWidth(campaign.getOverlay().getTargetWidth());
        overlayEmbedded.setUrl(campaign.getOverlay().getUrl());
        overlayEmbedded.setEtag(campaign.getOverlay().getEtag());

        MicrositeEmbedded micrositeEmbedded = new MicrositeEmbedded();
        micrositeEmbedded.setQrUrl(campaign.getMicrosite().getQrUrl());
        micrositeEmbedded.setSimpleUrl(campaign.getMicrosite().getSimpleUrl());
        micrositeEmbedded.setMicrositeTitle(campaign.getMicrosite().getTitle());

        AppConfigurationEmbedded appConfigurationEmbedded = new AppConfigurationEmbedded();
        // The boolean feature switches and the default barcode are copied one to one from the app
        // config.
        appConfigurationEmbedded.setEmail(campaign.getAppConfig().isEmail());
        appConfigurationEmbedded.setMobile(campaign.getAppConfig().isMobile());
        appConfigurationEmbedded.setFacebook(campaign.getAppConfig().isFacebook());
        appConfigurationEmbedded.setSurvey(campaign.getAppConfig().isSurvey());
        appConfigurationEmbedded.setUseOfflineSurvey(campaign.getAppConfig().isUseOfflineSurvey());
        appConfigurationEmbedded.setRunSurveyBeforeCapture(campaign.getAppConfig().isRunSurveyBeforeCapture());
        appConfigurationEmbedded.setQr(campaign.getAppConfig().isQr());
        appConfigurationEmbedded.setIncludeBarcodeOnPrint(campaign.getAppConfig().isIncludeBarcodeOnPrint());
        appConfigurationEmbedded.setSaveToRoll(campaign.getAppConfig().isSaveToRoll());
        appConfigurationEmbedded.setShowCampaign(campaign.getAppConfig().isShowCampaign());
        appConfigurationEmbedded.setDefaultBarcode(campaign.getAppConfig().getDefaultBarcode());

        ResolutionEmbedded resolutionEmbedded = new ResolutionEmbedded();
        resolutionEmbedded.setPhotoResolution(campaign.getAppConfig().getCapture().getResolution().getPhoto());
        resolutionEmbedded.setVideoResolution(campaign.getAppConfig().getCapture().getResolution().getVideo());
        resolutionEmbedded.setAnimationResolution(campaign.getAppConfig().getCapture().getResolution().getAnimation());

        List<String> photoModes = campaign.getAppConfig().getCapture().getAllowedModes().getPhoto();
        List<String> videoModes = campaign.getAppConfig().getCapture().getAllowedModes().getVideo();
        List<String> animationModes = campaign.getAppConfig().getCapture().getAllowedModes().getAnimation();

        AllowedModesEmbedded allowedModesEmbedded = new AllowedModesEmbedded();

        // Each listed string is compared exactly against the enum names "portrait" and
        // "landscape". Other strings are ignored, repeats are harmless, and a null entry would
        // throw. Flags for orientations that are not listed stay as the fresh object has them; for
        // example, ["landscape"] sets only landscape to true.
        if (photoModes != null && !photoModes.isEmpty()) {
            for (String orientation : photoModes) {
                if (orientation.equals(OrientationEntity.TYPE.portrait.name())) {
                    allowedModesEmbedded.setPhotoPortraitEnabled(true);
                }

                if (orientation.equals(OrientationEntity.TYPE.landscape.name())) {
                    allowedModesEmbedded.setPhotoLandscapeEnabled(true);
                }
            }
        } else {
            // A null or empty list explicitly turns off both orientations for that capture type.
            allowedModesEmbedded.setPhotoPortraitEnabled(false);
            allowedModesEmbedded.setPhotoLandscapeEnabled(false);
        }

        if (videoModes != null && !videoModes.isEmpty()) {
            for (String orientation : videoModes) {
                if (orientation.equals(OrientationEntity.TYPE.portrait.name())) {
                    allowedModesEmbedded.setVideoPortraitEnabled(true);
                }

                if (orientation.equals(OrientationEntity.TYPE.landscape.name())) {
                    allowedModesEmbedded.setVideoLandscapeEnabled(true);
                }
            }
        } else {
            allowedModesEmbedded.setVideoPortraitEnabled(false);
            allowedModesEmbedded.setVideoLandscapeEnabled(false);
        }

        if (animationModes != null && !animationModes.isEmpty()) {
            for (String orientation : animationModes) {
                if (orientation.equals(OrientationEntity.TYPE.portrait.name())) {
                    allowedModesEmbedded.setAnimationPortraitEnabled(true);
                }

                if (orientation.equals(OrientationEntity.TYPE.landscape.name())) {
                    allowedModesEmbedded.setAnimationLandscapeEnabled(true);
                }
            }
        } else {
            allowedModesEmbedded.setAnimationPortraitEnabled(false);
            allowedModesEmbedded.setAnimationLandscapeEnabled(false);
        }

        // The portrait and landscape aspect objects each supply photo, video and animation values,
        // which are read here in pairs for each capture type.
        AspectRatiosEmbedded aspectRatiosEmbedded = new AspectRatiosEmbedded();
        aspectRatiosEmbedded.setPhotoPortraitAspect(campaign.getAppConfig().getCapture().getAspect().getPortrait().getPhoto());
        aspectRatiosEmbedded.setPhotoLandscapeAspect(campaign.getAppConfig().getCapture().getAspect().getLandscape().getPhoto());

        aspectRatiosEmbedded.setVideoPortraitAspect(campaign.getAppConfig().getCapture().getAspect().getPortrait().getVideo());
        aspectRatiosEmbedded.setVideoLandscapeAspect(campaign.getAppConfig().getCapture().getAspect().getLandscape().getVideo());

        aspectRatiosEmbedded.setAnimationPortraitAspect(campaign.getAppConfig().getCapture().getAspect().getPortrait().getAnimation());
        aspectRatiosEmbedded.setAnimationLandscapeAspect(campaign.getAppConfig().getCapture().getAspect().getLandscape().getAnimation());

        CaptureEmbedded captureEmbedded = new CaptureEmbedded();
        // The capture mode comes from the caller's mode entity, not from the campaign.
        captureEmbedded.setModeId(mode.getId());
        captureEmbedded.setFrames(campaign.getAppConfig().getCapture().getFrames());
        captureEmbedded.setCountdown(campaign.getAppConfig().getCapture().getCountdown());
        captureEmbedded.setForwardAndBackAnimations(campaign.getAppConfig().getCapture().isForwardAndBackAnimations());
        // Frames, countdown and foreground animation images pass through unchanged, and the three
        // embedded objects built above are attached here.
        captureEmbedded.setAllowedModesEmbedded(allowedModesEmbedded);
        captureEmbedded.setResolutionEmbedded(resolutionEmbedded);
        captureEmbedded.setAspectRatiosEmbedded(aspectRatiosEmbedded);
        captureEmbedded.setForegroundAnimationImages(campaign.getAppConfig().getCapture().getForegroundAnimationImages());

        CampaignEntity campaignEntity = new CampaignEntity();
        campaignEntity.setId(campaign.getId());
        campaignEntity.setTitle(campaign.getTitle());
        campaignEntity.setUserId(userEntity.getId());
        campaignEntity.setOverlayEmbedded(overlayEmbedded);
        campaignEntity.setMicrositeEmbedded(micrositeEmbedded);
        campaignEntity.setAppConfigurationEmbedded(appConfigurationEmbedded);
        campaignEntity.setCaptureEmbedded(captureEmbedded);

        // parseSurvey is public and can also be used on its own. Here its two lists join the
        // campaign entity in the returned Triplet.
        Pair<List<SurveyQuestionEntity>, List<SurveyQuestionOptionEntity>> surveyResults = parseSurvey(campaign);

        List<SurveyQuestionEntity> questionEntities = surveyResults.first;
        List<SurveyQuestionOptionEntity> optionEntities = surveyResults.second;

        return new Triplet<>(campaignEntity, questionEntities, optionEntities);
    }

    /**
     * Returns two flat lists, never null. One holds the questions in source order and the other
     * every option of every question, each option linked back by question id. With a null or empty
     * question list, both lists are empty.
     */
    public static Pair<List<SurveyQuestionEntity>, List<SurveyQuestionOptionEntity>> parseSurvey(Campaign campaign) {
        final List<SurveyQuestionEntity> questionEntities = new ArrayList<>();
        final List<SurveyQuestionOptionEntity> optionEntities = new ArrayList<>();

        if (campaign.getAppConfig().getQuestions() == null || campaign.getAppConfig().getQuestions().isEmpty()) {
            return new Pair<>(questionEntities, optionEntities);
        }

        int questionOrder = 0;
        for (SurveyQuestionDTO surveyQuestionDTO : campaign.getAppConfig().getQuestions()) {
            SurveyQuestionEntity questionEntity = new SurveyQuestionEntity();
            // The question id is the campaign id times 100 plus the position, so campaign 7 gives
            // 700, 701 and 702. Ids stay distinct across campaigns only while a campaign has at
            // most 100 questions, since position 100 of campaign 7 equals position 0 of campaign
            // 8. The id uses questionOrder before the next line increments it.
            questionEntity.setId((campaign.getId() * 100L) + questionOrder);
            questionEntity.setOrder(questionOrder++);
            questionEntity.setCampaignId(campaign.getId());
            questionEntity.setType(surveyQuestionDTO.getType());
            questionEntity.setName(surveyQuestionDTO.getName());
            questionEntity.setLabel(surveyQuestionDTO.getLabel());
            questionEntity.setInitialValue(surveyQuestionDTO.getInitialValue());
            // A missing enabled flag defaults to true, while required is copied as given.
            questionEntity.setEnabled(surveyQuestionDTO.getEnabled() == null ? true : surveyQuestionDTO.getEnabled());
            questionEntity.setRequired(surveyQuestionDTO.getRequired());

            if (surveyQuestionDTO.getOptions() != null && !surveyQuestionDTO.getOptions().isEmpty()) {

                // Option positions restart at 0 for each question, while question positions run
                // across the whole survey.
                int optionOrder = 0;
                for (SurveyQuestionOptionDTO surveyQuestionOptionDTO : surveyQuestionDTO.getOptions()) {
                    SurveyQuestionOptionEntity optionEntity = new SurveyQuestionOptionEntity();
                    // Option ids repeat the scheme one level down: question 701 gives options
                    // 70100 and 70101. They stay distinct only up to 100 options per question.
                    optionEntity.setId((questionEntity.getId() * 100L) + optionOrder);
                    optionEntity.setOrder(optionOrder++);
                    optionEntity.setQuestionId(questionEntity.getId());
                    optionEntity.setName(surveyQuestionOptionDTO.getName());
                    optionEntity.setValue(surveyQuestionOptionDTO.getValue());

                    optionEntities.add(optionEntity);
                }
            }

            // Each question is appended after its options, but the two lists are independent, so
            // the order between them carries no meaning.
            questionEntities.add(questionEntity);
        }

        return new Pair<>(questionEntities, optionEntities);
    }
}
