package com.prisavo.mobile.base;

import com.prisavo.mobile.app.PrisaVoApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Component(modules = {AndroidSupportInjectionModule.class, BuilderModule.class, AppModule.class, ServiceModule.class})
@Singleton
public interface AppComponent {

    @Component.Builder
    interface Builder {

        /**
         * The application object is bound into the graph, so providers can take PrisaVoApplication
         * as a parameter.
         */
        @BindsInstance
        Builder application(PrisaVoApplication application);
        AppComponent build();
    }

    // Fills the @Inject fields of the application; onCreate calls it right after build.
    void inject(PrisaVoApplication application);
}
