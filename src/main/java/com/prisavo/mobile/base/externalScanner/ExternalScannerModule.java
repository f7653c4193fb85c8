package com.prisavo.mobile.base.externalScanner;

import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Provides;

/**
 * Installed in each screen that accepts codes from an external scanner.
 */
@dagger.Module
public class ExternalScannerModule {

    /**
     * PerActivity: one model and one transformer per screen's component, shared by all of its
     * injections.
     */
    @PerActivity
    @Provides
    ExternalScannerContract.Model provideDataModel(ExternalScannerModel model) {
        return model;
    }

    @PerActivity
    @Provides
    ExternalScannerContract.Transformer provideTransformer(ExternalScannerTransformer transformer) {
        return transformer;
    }
}
