/*
 * Asks Dagger to create an injector for GuestSurveyFragment with GuestSurveyFragmentModule
 * installed, scoped PerFragment so the module's bindings live as long as that injector's graph.
 */
package com.prisavo.mobile.activity.guest.fragment.guestSurvey;

import com.prisavo.mobile.activity.guest.fragment.guestSurvey.mvi.GuestSurveyFragment;
import com.prisavo.mobile.base.scope.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class GuestSurveyFragmentProvider {

    @PerFragment
    @ContributesAndroidInjector(modules = GuestSurveyFragmentModule.class)
    abstract GuestSurveyFragment bindGuestSurveyFragment();
}
