package com.prisavo.mobile.activity.credentials.qrLogin.mvp;

import static com.prisavo.mobile.activity.SigninTestSupport.ENROL_CODE;
import static com.prisavo.mobile.activity.SigninTestSupport.await;
import static com.prisavo.mobile.activity.SigninTestSupport.awaitStarted;
import static com.prisavo.mobile.activity.SigninTestSupport.database;
import static com.prisavo.mobile.activity.SigninTestSupport.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.SigninTestSupport;
import com.prisavo.mobile.activity.campaign.mvp.CampaignsActivity;
import com.prisavo.mobile.activity.deviceNickname.mvp.DeviceNicknameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanQRActivityTest {

    @Before
    public void setUp() throws Exception {
        SigninTestSupport.startApi();
        // The scan beeps are played through Robolectric's media player stand-in.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private static ScanQRActivity open(String link) {
        Intent intent = ScanQRActivity.create(RuntimeEnvironment.getApplication()).setData(Uri.parse(link));
        return Robolectric.buildActivity(ScanQRActivity.class, intent).setup().get();
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void enrolLinkOfANewDeviceGoesOnToTheNicknameScreen() {
        open("https://enroll.company.example/e/camera/" + ENROL_CODE);

        Intent next = awaitStarted(DeviceNicknameActivity.class);

        assertEquals(ENROL_CODE, next.getStringExtra(DeviceNicknameActivity.EXTRA_ENROLL_CODE));
    }

    @Test
    public void enrolLinkOfAnAccountWithATokenSignsInAndOpensTheCampaigns() {
        SigninTestSupport.signIn();
        String accountToken = token();

        open("https://enroll.company.example/e/camera/" + ENROL_CODE);

        awaitStarted(CampaignsActivity.class);
        assertEquals(accountToken, token());
        assertTrue(database().userRepo().getLoggedInUser().blockingGet().getCampaignsUpdateDate() > 0);
    }

    @Test
    public void invalidCodesShowTheirError() {
        ScanQRActivity other = open("https://elsewhere.example/e/camera/" + ENROL_CODE);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(other.getString(R.string.code_invalid), toastText());

        ShadowToast.reset();
        ScanQRActivity booth = open("https://enroll.company.example/e/booth/" + ENROL_CODE);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(booth.getString(R.string.code_invalid_booth), toastText());

        ShadowToast.reset();
        ScanQRActivity shortPath = open("https://enroll.company.example/" + ENROL_CODE);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(shortPath.getString(R.string.code_invalid), toastText());
    }
}
