/*
 * Binds the printing dependencies. FileTransfer is built from the application object, and
 * PrintInteractor is built around whichever FileTransfer the graph supplies, so the second
 * provider depends on the first.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.FileTransfer;
import com.prisavo.mobile.api.interactor.print.PrintInteractor;
import com.prisavo.mobile.api.interactor.print.PrintInteractorImpl;
import com.prisavo.mobile.app.PrisaVoApplication;

import dagger.Module;
import dagger.Provides;

@Module
public class PrintModule {

    @Provides
    FileTransfer provideFileTransfer(PrisaVoApplication app){
        return new FileTransfer(app);
    }

    @Provides
    PrintInteractor providePrintInteractor(FileTransfer fileTransfer) {
        return new PrintInteractorImpl(fileTransfer);
    }

}
