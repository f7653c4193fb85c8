/*
 * Uploads a file chosen by content Uri to an FTP server and reports success as a PrintResult. The
 * work runs lazily inside an Observable, so nothing connects until subscription, and the caller's
 * scheduler decides the thread. The steps go in a fixed order: connect, check the greeting reply,
 * log in, set binary active mode, then store the file in the root directory.
 */
package com.prisavo.mobile.api;

import android.net.Uri;

import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.models.domain.print.PrintResult;

import io.reactivex.Observable;

import java.io.InputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

public class FileTransfer {

    private PrisaVoApplication app;

    public FileTransfer(PrisaVoApplication app) {
        this.app = app;
    }

    /**
     * Any refusal or I/O failure surfaces as an onError; success always emits PrintResult(true)
     * once.
     */
    public Observable<PrintResult> transferFile(String server, String username, String password, Uri uri, String filename) {
        return Observable.fromCallable(() -> {
            FTPClient ftp = new FTPClient();
            try {
                // A five-second connect limit stops an unreachable server from blocking the
                // subscription indefinitely.
                ftp.setConnectTimeout(5000);
                ftp.connect(server);

                // A connection can open yet still be refused; only a positive completion greeting
                // lets the upload continue.
                int reply = ftp.getReplyCode();
                if (!FTPReply.isPositiveCompletion(reply)) {
                    ftp.disconnect();
                    throw new Exception("WPS-1 showPrintActivity server refused connection.");
                }

                if (!ftp.login(username, password)) {
                    ftp.disconnect();
                    throw new Exception("WPS-1 showPrintActivity server refused connection.");
                }

                // Binary mode keeps the file's bytes unchanged; ASCII mode could rewrite line
                // endings.
                ftp.setFileType(FTP.BINARY_FILE_TYPE);
                ftp.enterLocalActiveMode();
                ftp.changeWorkingDirectory("/");
                InputStream in = app.getContentResolver().openInputStream(uri);
                boolean stored = ftp.storeFile(filename, in);
                in.close();
                if (!stored) {
                    ftp.disconnect();
                    throw new Exception("WPS-1 showPrintActivity server rejected file.");
                }
                ftp.logout();
                return new PrintResult(true);
            } catch(Exception e) {
                e.printStackTrace();
                throw e;
            }
        });
    }
}
