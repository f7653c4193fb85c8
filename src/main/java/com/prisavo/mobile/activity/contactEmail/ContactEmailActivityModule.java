/*
 * Builds the contact e-mail screen's parts from one ContactEmailActivity. The activity itself
 * serves as the Context, and the view wraps that same activity. The transformer receives the
 * enroll and campaigns interactors, the activity, the Room repo and shared preferences, and the
 * presenter is assembled from the other three bindings.
 */
package com.prisavo.mobile.activity.contactEmail;

import com.prisavo.mobile.activity.contactEmail.mvp.ContactEmailActivity;
import com.prisavo.mobile.activity.contactEmail.mvp.ContactEmailActivityPresenter;
import com.prisavo.mobile.activity.contactEmail.mvp.ContactEmailActivityTransformer;
import com.prisavo.mobile.activity.contactEmail.mvp.ContactEmailActivityView;
import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.api.interactor.enroll.EnrollInteractor;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.base.scope.PerActivity;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.Module;
import dagger.Provides;

/**
 * Every binding is PerActivity, so one ContactEmailActivity gets a single presenter, transformer
 * and view.
 */
@Module
public class ContactEmailActivityModule {

    @PerActivity
    @Provides
    ContactEmailActivityContract.Context provideContext(ContactEmailActivity activity) {
        // The activity is returned as the Context binding, so ContactEmailActivity must implement
        // ContactEmailActivityContract.Context.
        return activity;
    }

    @PerActivity
    @Provides
    ContactEmailActivityContract.Transformer provideTransformer(EnrollInteractor enrollInteractor,
                                                                CampaignsInteractor campaignsInteractor,
                                                                ContactEmailActivity activity,
                                                                PrisaVoRoomRepo repo,
                                                                SharedPreferenceRepository preferences) {
        // The arguments follow the transformer constructor's order, and two of its dependencies
        // are interactors, so their order matters.
        return new ContactEmailActivityTransformer(enrollInteractor, campaignsInteractor, activity, repo, preferences);
    }

    @PerActivity
    @Provides
    ContactEmailActivityContract.View provideView(ContactEmailActivity activity) {
        return new ContactEmailActivityView(activity);
    }

    @PerActivity
    @Provides
    ContactEmailActivityContract.Presenter providePresenter(ContactEmailActivityContract.Context context,
                                                            ContactEmailActivityContract.Transformer transformer,
                                                            ContactEmailActivityContract.View view) {
        // Since this depends on the context, transformer and view bindings, Dagger builds those
        // three before the presenter.
        return new ContactEmailActivityPresenter(context, transformer, view);
    }
}
