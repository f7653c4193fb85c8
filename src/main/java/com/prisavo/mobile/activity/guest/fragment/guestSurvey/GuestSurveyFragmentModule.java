/*
 * Binds each guest survey MVI contract interface to its concrete class for Dagger, so injection
 * points ask for the interface and receive the presenter, fragment, model or transformer. Every
 * binding is PerFragment, so one fragment's graph holds a single instance of each.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey;

import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyFragment;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyFragmentPresenter;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyFragmentTransformer;
import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyModel;
import com.prisavo.mobile.base.scope.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class GuestSurveyFragmentModule {

    @PerFragment
    @Provides
    GuestSurveyFragmentContract.MviPresenter providePresenter(GuestSurveyFragmentPresenter presenter) {
        return presenter;
    }

    @PerFragment
    @Provides
    GuestSurveyFragmentContract.MviView provideView(GuestSurveyFragment view) {
        return view;
    }

    @PerFragment
    @Provides
    GuestSurveyFragmentContract.MviModel provideModel(GuestSurveyModel model) {
        return model;
    }

    @PerFragment
    @Provides
    GuestSurveyFragmentContract.MviTransformer provideTransformer(GuestSurveyFragmentTransformer transformer) {
        return transformer;
    }

}
