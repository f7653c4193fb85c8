/*
 * Binds the login screen's contract types for an activity-scoped graph. The transformer is built
 * from the convert interactor, preference repository and user service, and the view wraps the
 * injected LoginActivity. The Context is that same activity, and the presenter is the injected
 * LoginActivityPresenter.
 */
package com.prisavo.mobile.activity.credentials.login;

import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivity;
import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivityPresenter;
import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivityTransformer;
import com.prisavo.mobile.activity.credentials.login.mvp.LoginActivityView;
import com.prisavo.mobile.api.interactor.convert.ConvertInteractor;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.base.scope.PerActivity;
import com.prisavo.mobile.service.user.UserService;

import dagger.Provides;

@dagger.Module
public class LoginActivityModule {

    /**
     * PerActivity scoping makes each binding here a single instance within one activity graph, so
     * the presenter and anything else asking for the transformer or view get the same object.
     */
    @PerActivity
    @Provides
    LoginActivityContract.Transformer provideTransformer(ConvertInteractor convertInteractor
            , SharedPreferenceRepository sharedPreferenceRepository
            , UserService userService) {
        return new LoginActivityTransformer(convertInteractor, sharedPreferenceRepository, userService);
    }

    @PerActivity
    @Provides
    LoginActivityContract.View provideView(LoginActivity loginActivity) {
        return new LoginActivityView(loginActivity);
    }

    @PerActivity
    @Provides
    LoginActivityContract.Context provideContext(LoginActivity loginActivity) {
        return loginActivity;
    }

    @PerActivity
    @Provides
    LoginActivityContract.Presenter providePresenter(LoginActivityPresenter loginActivityPresenter) {
        return loginActivityPresenter;
    }
}
