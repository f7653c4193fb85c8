/*
 * Declares how the app prints: it sends a file, given by Uri and name, to a server at an address
 * with a username and password, and emits PrintResult values.
 */
package com.prisavo.mobile.api.interactor.print;

import android.net.Uri;

import com.prisavo.mobile.models.domain.print.PrintResult;

import io.reactivex.Observable;

public interface PrintInteractor {
    Observable<PrintResult> print(String serverIp, String serverUsername, String serverPassword, Uri fileUri, String fileName);
}
