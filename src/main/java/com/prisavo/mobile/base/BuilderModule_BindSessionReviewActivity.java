/*
 * Lets dagger.android inject SessionReviewActivity. The bound factory is added to the injector map
 * under the activity's class, so the dispatching injector can find it when the activity asks to be
 * injected. That factory builds a subcomponent whose graph comes from SessionReviewActivityModule
 * and ExternalScannerModule.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.activity.sessionReview.SessionReviewActivityModule;
import com.prisavo.mobile.activity.sessionReview.mvp.SessionReviewActivity;
import com.prisavo.mobile.base.externalScanner.ExternalScannerModule;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuilderModule_BindSessionReviewActivity.SessionReviewActivitySubcomponent.class)
public abstract class BuilderModule_BindSessionReviewActivity {
    /**
     * The class is never instantiated because it holds only abstract binding declarations, and
     * Dagger needs no instance to read them.
     */
    private BuilderModule_BindSessionReviewActivity() {}

    /**
     * The class key must be unique across every module in the graph, because two entries under
     * SessionReviewActivity would be a duplicate map key that Dagger rejects.
     */
    @Binds
    @IntoMap
    @ClassKey(SessionReviewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SessionReviewActivitySubcomponent.Factory factory);

    @PerActivity
    @Subcomponent(modules = {SessionReviewActivityModule.class, ExternalScannerModule.class})
    public interface SessionReviewActivitySubcomponent extends AndroidInjector<SessionReviewActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SessionReviewActivity> {}
    }
}
