/*
 * Binds the concrete activity, presenter and transformer to their contract interfaces, each scoped
 * per activity, so the presenter and transformer share the same view instance they call back into.
 */
package com.prisavo.mobile.activity.credentials.error;

import com.prisavo.mobile.activity.credentials.error.mvi.LoginErrorActivity;
import com.prisavo.mobile.activity.credentials.error.mvi.LoginErrorPresenter;
import com.prisavo.mobile.activity.credentials.error.mvi.LoginErrorTransformer;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginErrorModule {

    /**
     * Returns the injected activity itself as the view contract.
     */
    @PerActivity
    @Provides
    LoginErrorActivityContract.MviView provideView(LoginErrorActivity loginErrorActivity) {
        return loginErrorActivity;
    }

    @PerActivity
    @Provides
    LoginErrorActivityContract.MviPresenter providePresenter(LoginErrorPresenter loginErrorPresenter) {
        return loginErrorPresenter;
    }

    @PerActivity
    @Provides
    LoginErrorActivityContract.MviTransformer provideTransformer(LoginErrorTransformer loginErrorTransformer) {
        return loginErrorTransformer;
    }
}
