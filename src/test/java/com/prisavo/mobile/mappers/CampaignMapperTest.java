/*
 * Parses a fixed server configuration with the app's own Gson and maps it into a user row and a
 * campaign with its survey questions and options. toUserEntity reads the registration block.
 * toCampaignEntity takes the first campaign, a capture mode and the user, and returns the
 * campaign, questions and options as one Triplet. The user needs an id before the campaign
 * mapping, because the campaign copies it as its user id.
 */
package com.prisavo.mobile.mappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.prisavo.mobile.base.AppModule;
import com.prisavo.mobile.base.AppModule_ProvideGsonFactory;
import com.prisavo.mobile.database.entities.app.AllowedModesEmbedded;
import com.prisavo.mobile.database.entities.app.AppConfigurationEmbedded;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.app.CaptureModeEntity;
import com.prisavo.mobile.database.entities.app.SurveyQuestionEntity;
import com.prisavo.mobile.database.entities.app.SurveyQuestionOptionEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.prisavo.mobile.models.dto.campaigns.ConfigDTO;
import com.prisavo.mobile.models.enums.SurveyQuestionType;

import org.javatuples.Triplet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CampaignMapperTest {
    /**
     * Gson comes from the generated provider of AppModule, so parsing follows the app's own Gson
     * setup.
     */
    private final Gson gson = AppModule_ProvideGsonFactory.provideGson(new AppModule());

    /**
     * The config covers: email disabled, qr enabled with a default barcode, and a survey with one
     * select question and one disabled question of a type the app does not know. It also has an
     * animation capture of 4 frames whose allowed modes use all three forms: "all", a list, and
     * "none".
     */
    private static final String CONFIG = "{\"registrationInfo\": {\"account\": \"acme\", \"promotion\": \"summer\"},"
            + " \"campaigns\": [{\"id\": 7, \"title\": \"Booth\","
            + "  \"overlay\": {\"position\": \"bottom\", \"targetWidth\": 800},"
            + "  \"microsite\": {\"qrUrl\": \"https://example.com/q\", \"title\": \"Site\"},"
            + "  \"appconfig\": {\"prisavo\": {\"features\": {"
            + "    \"email\": {\"enabled\": false}, \"qr\": {\"enabled\": true, \"defaultBarcode\": \"ABC\"},"
            + "    \"survey\": {\"enabled\": true, \"questions\": [{\"name\": \"color\", \"label\": \"Colour\", \"type\": \"select\","
            + "       \"options\": [{\"name\": \"Red\", \"value\": \"r\"}, {\"name\": \"Blue\", \"value\": \"b\"}]},"
            + "      {\"name\": \"x\", \"label\": \"X\", \"type\": \"hologram\", \"enabled\": false}]},"
            + "    \"capture\": {\"mode\": \"animation\", \"frames\": 4,"
            + "      \"allowedModes\": {\"photo\": \"all\", \"video\": [\"landscape\"], \"animation\": \"none\"}}},"
            + "   \"selection\": {\"showCampaign\": false}}}}]}";

    @Test
    public void serverConfigBecomesUserAndCampaignRows() {
        ConfigDTO config = gson.fromJson(CONFIG, ConfigDTO.class);

        UserEntity user = CampaignMapper.toUserEntity(config);
        assertEquals("acme", user.getAccount());
        assertEquals("summer", user.getPromotionId());
        assertTrue(user.isLoggedIn());
        // The id is set by hand because the user is never stored; the campaign must copy it, which
        // the check for userId 3 expects.
        user.setId(3);

        CaptureModeEntity mode = new CaptureModeEntity();
        // The mode's id is the animation ordinal, as the config's capture mode is animation.
        mode.setId(CaptureModeEntity.TYPE.animation.ordinal());
        Triplet<CampaignEntity, List<SurveyQuestionEntity>, List<SurveyQuestionOptionEntity>> rows =
                CampaignMapper.toCampaignEntity(config.getCampaigns().get(0), mode, user);

        CampaignEntity campaign = rows.getValue0();
        assertEquals(3, campaign.getUserId());
        assertEquals(800, campaign.getOverlayEmbedded().getTargetWidth());
        AppConfigurationEmbedded appConfig = campaign.getAppConfigurationEmbedded();
        assertFalse(appConfig.isEmail());
        // isMobile is expected to be true although the config has no key of that name.
        assertTrue(appConfig.isMobile());
        assertTrue(appConfig.isSurvey());
        assertFalse(appConfig.isShowCampaign());
        assertEquals("ABC", appConfig.getDefaultBarcode());
        assertEquals(4, campaign.getCaptureEmbedded().getFrames());

        AllowedModesEmbedded allowed = campaign.getCaptureEmbedded().getAllowedModesEmbedded();
        // "all" enables both orientations, the list ["landscape"] enables only landscape, and
        // "none" enables neither.
        assertTrue(allowed.isPhotoPortraitEnabled() && allowed.isPhotoLandscapeEnabled());
        assertTrue(!allowed.isVideoPortraitEnabled() && allowed.isVideoLandscapeEnabled());
        assertTrue(!allowed.isAnimationPortraitEnabled() && !allowed.isAnimationLandscapeEnabled());

        List<SurveyQuestionEntity> questions = rows.getValue1();
        assertEquals(SurveyQuestionType.select, questions.get(0).getQuestionType());
        // The hologram type has no matching enum value, so it maps to unknown rather than failing
        // or being dropped.
        assertEquals(SurveyQuestionType.unknown, questions.get(1).getQuestionType());
        assertEquals(701, questions.get(1).getId());
        // The options come back as one flat list, so index 1 is Blue of the first question, whose
        // value is b.
        assertEquals(70001, rows.getValue2().get(1).getId());
        assertEquals("b", rows.getValue2().get(1).getValue());
    }
}
