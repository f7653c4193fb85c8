/*
 * Binds each print service contract interface to its concrete class and supplies the system
 * WifiManager, with every binding annotated PerService.
 */
package com.prisavo.mobile.service.print;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.base.scope.PerService;
import com.prisavo.mobile.service.print.mvi.PrintService;
import com.prisavo.mobile.service.print.mvi.PrintServiceModel;
import com.prisavo.mobile.service.print.mvi.PrintServicePresenter;
import com.prisavo.mobile.service.print.mvi.PrintServiceTransformer;

import dagger.Module;
import dagger.Provides;

@Module
public class PrintServiceModule {

    @PerService
    @Provides
    WifiManager provideWifiManager(PrisaVoApplication application) {
        // Looks the service up on the application object. The cast assumes the Wi-Fi service name
        // yields a WifiManager, and a null result is rejected by the factory's null check.
        return (WifiManager) application.getSystemService(Context.WIFI_SERVICE);
    }

    @PerService
    @Provides
    PrintServiceContract.Presenter providePresenter(PrintServicePresenter presenter) {
        return presenter;
    }

    @PerService
    @Provides
    PrintServiceContract.Transformer provideTransformer(PrintServiceTransformer transformer) {
        return transformer;
    }

    @PerService
    @Provides
    PrintServiceContract.DataModel provideModel(PrintServiceModel serviceModel) {
        return serviceModel;
    }

    @PerService
    @Provides
    PrintServiceContract.Context provideContext(PrintService service) {
        return service;
    }
}
