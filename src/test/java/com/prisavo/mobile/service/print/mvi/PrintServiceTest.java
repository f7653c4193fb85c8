package com.prisavo.mobile.service.print.mvi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.prisavo.mobile.AppRun;
import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.mediaReview.ReviewData;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivity;
import com.prisavo.mobile.activity.mediaReview.app.activity.mvp.MediaReviewActivityTest;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/**
 * The WPS print server is a device; an Apache FtpServer on this machine (port 21, as FTPClient.connect
 * uses) stands in for it, and the user's WPS address points at it.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintServiceTest {

    /**
     * Holds the server's home folder and user file, both removed after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null in tests that never start a server, which stopPrintServer allows for.
     */
    private FtpServer server;
    private File home;

    /**
     * By default the home folder is writable.
     */
    private void startPrintServer(String password) throws Exception {
        startPrintServer(password, true);
    }

    private void startPrintServer(String password, boolean writable) throws Exception {
        home = tmp.newFolder("printer");
        // Users are kept in a properties file inside the temporary folder.
        PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
        users.setFile(tmp.newFile("users.properties"));
        UserManager userManager = users.createUserManager();
        BaseUser user = new BaseUser();
        // The username comes from the app's resource, so in aRefusedLoginIsReported only the
        // password differs.
        user.setName(app.getString(R.string.print_ftp_username));
        user.setPassword(password);
        user.setHomeDirectory(home.getAbsolutePath());
        // WritePermission lets uploads land in home; with an empty list the server refuses to
        // store the file.
        user.setAuthorities(writable ? Collections.singletonList(new WritePermission()) : Collections.emptyList());
        userManager.save(user);

        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        // Bound to loopback, the same address printFromReview stores as the user's WPS IP.
        listener.setServerAddress("127.0.0.1");
        listener.setPort(21);
        factory.addListener("default", listener.createListener());
        factory.setUserManager(userManager);
        server = factory.createServer();
        server.start();
    }

    @After
    public void stopPrintServer() {
        if (server != null) server.stop();
    }

    /** Print pressed on the photo shown in review, with WPS printing enabled at this machine's address or not. */
    private void printFromReview(boolean wps) throws Exception {
        // The WPS settings are changed on the stored user, so the print path reads them from the
        // database.
        ReviewData data = new ReviewData();
        data.user.setWPSEnabled(wps);
        data.user.setWPSIP("127.0.0.1");
        data.room.userDao().updateUser(data.user);
        // Opens review at position 0.
        MediaReviewActivity review = MediaReviewActivityTest.open(data, 0);
        review.findViewById(R.id.activity_media_review_btn_print).performClick();
        // Advances until the print press starts a service, which must be PrintService.
        AppRun.awaitAdvancing(() -> shadowOf(review).peekNextStartedService() != null);
        Intent print = shadowOf(review).getNextStartedService();
        assertEquals(PrintService.class.getName(), print.getComponent().getClassName());
        // The service runs with the exact intent the screen sent.
        Robolectric.buildService(PrintService.class, print).create().startCommand(0, 1);
    }

    @Test
    public void printStoresThePhotoOnTheWpsServer() throws Exception {
        // With the correct password the upload succeeds.
        startPrintServer(app.getString(R.string.print_ftp_password));
        printFromReview(true);

        // Waits for any broadcast whose MESSAGE is the sent_to_printer text.
        AppRun.awaitAdvancing(() -> shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> app.getString(R.string.sent_to_printer).equals(i.getStringExtra("MESSAGE"))));
        File[] printed = home.listFiles();
        assertEquals(1, printed.length);
        // The stored name is V, twelve digits, a plus or minus sign, four digits and .jpg.
        assertTrue(printed[0].getName().matches("V\\d{12}[+-]\\d{4}\\.jpg"));
        // The uploaded bytes must equal the photo prepared in share_cache/photo.jpg.
        File prepared = new File(app.getCacheDir(), "share_cache/photo.jpg");
        assertArrayEquals(Files.readAllBytes(prepared.toPath()), Files.readAllBytes(printed[0].toPath()));
    }

    @Test
    public void aRefusedLoginIsReported() throws Exception {
        // With a wrong password the login is refused.
        startPrintServer("another password");
        printFromReview(true);

        AppRun.awaitAdvancing(() -> shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.prisavo.mobile.action.ERROR".equals(i.getAction())
                        && "WPS-1 showPrintActivity server refused connection.".equals(i.getStringExtra("MESSAGE"))));
        // No file reaches the server.
        assertEquals(0, home.listFiles().length);
    }

    @Test
    public void aFileTheServerRejectsIsReportedAndNotSentToThePrinter() throws Exception {
        // A home without write permission: the login succeeds but the upload is rejected.
        startPrintServer(app.getString(R.string.print_ftp_password), false);
        printFromReview(true);

        AppRun.awaitAdvancing(() -> shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.prisavo.mobile.action.ERROR".equals(i.getAction())
                        && "WPS-1 showPrintActivity server rejected file.".equals(i.getStringExtra("MESSAGE"))));
        // The success message must not follow the rejection.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .noneMatch(i -> app.getString(R.string.sent_to_printer).equals(i.getStringExtra("MESSAGE"))));
        assertEquals(0, home.listFiles().length);
    }

    @Test
    public void withoutWpsOnAnOtherWifiThePreparedPhotoIsOfferedForSharing() throws Exception {
        // No FTP server is started, since with WPS off none is used.
        printFromReview(false);

        AppRun.awaitAdvancing(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is the prepared photo, served by the app's content provider from the cache's
        // share_cache folder.
        assertEquals("content://com.prisavo.mobile.provider/cache/share_cache/photo.jpg",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }
}
