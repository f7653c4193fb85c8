/*
 * Implements printing by passing every argument unchanged to FileTransfer.transferFile, so callers
 * get exactly the Observable of PrintResult that the transfer produces.
 */
package com.prisavo.mobile.api.interactor.print;

import android.net.Uri;

import com.prisavo.mobile.api.FileTransfer;
import com.prisavo.mobile.models.domain.print.PrintResult;

import io.reactivex.Observable;

public class PrintInteractorImpl implements PrintInteractor {
    /**
     * Set once by the constructor and used for every print call, so one FileTransfer serves all
     * prints made through this instance.
     */
    private FileTransfer fileTransfer;

    public PrintInteractorImpl(FileTransfer fileTransfer) {
        this.fileTransfer = fileTransfer;
    }


    @Override
    public Observable<PrintResult> print(String serverIp, String serverUsername, String serverPassword, Uri fileUri, String fileName) {
        // Nothing is added to the stream here, so threading, errors and completion all come from
        // the Observable that transferFile returns.
        return fileTransfer.transferFile(serverIp, serverUsername, serverPassword, fileUri, fileName);
    }
}
