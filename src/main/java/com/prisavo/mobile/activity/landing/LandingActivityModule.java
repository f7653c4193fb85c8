/*
 * Binds each landing contract role to its concrete class within the activity scope. The presenter
 * receives the other three roles, and the activity is the argument to the view's constructor.
 */
package com.prisavo.mobile.activity.landing;

import com.prisavo.mobile.activity.landing.mvp.LandingActivity;
import com.prisavo.mobile.activity.landing.mvp.LandingActivityPresenter;
import com.prisavo.mobile.activity.landing.mvp.LandingActivityTransformer;
import com.prisavo.mobile.activity.landing.mvp.LandingActivityView;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class LandingActivityModule {
  @PerActivity @Provides LandingActivityContract.Presenter providePresenter(LandingActivityContract.Context context,
      LandingActivityContract.Transformer transformer,
      LandingActivityContract.View view) {
    return new LandingActivityPresenter(context, transformer, view);
  }

  @PerActivity @Provides LandingActivityContract.Transformer provideTransformer() {
    return new LandingActivityTransformer();
  }

  @PerActivity @Provides LandingActivityContract.View provideView(LandingActivity activity) {
    return new LandingActivityView(activity);
  }

  /**
   * The activity itself implements Context, so the presenter's context and the view's host are the
   * same object.
   */
  @PerActivity @Provides LandingActivityContract.Context provideContext(LandingActivity activity) {
    return activity;
  }
}
