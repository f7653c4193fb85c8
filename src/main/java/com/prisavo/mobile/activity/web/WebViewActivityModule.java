/*
 * Supplies the web screen's presenter, view and context for injection, each annotated PerActivity.
 * The single WebContextActivity serves both as the Context and as the Android context of the view.
 * The presenter is built from those two provided objects.
 */
package com.prisavo.mobile.activity.web;

import com.prisavo.mobile.activity.web.mvp.WebContextActivity;
import com.prisavo.mobile.activity.web.mvp.WebViewActivityPresenter;
import com.prisavo.mobile.activity.web.mvp.WebViewActivityView;
import com.prisavo.mobile.activity.web.webClient.PrisaVoWebViewClient;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class WebViewActivityModule {

    @PerActivity
    @Provides
    WebViewActivityContract.Presenter providePresenter(WebViewActivityContract.Context context,
                                                       WebViewActivityContract.View view) {
        return new WebViewActivityPresenter(context, view);
    }

    @PerActivity
    @Provides
    WebViewActivityContract.View provideView(WebContextActivity webViewActivity) {
        // Each view built here gets its own new web client.
        return new WebViewActivityView(webViewActivity, new PrisaVoWebViewClient());
    }

    @PerActivity
    @Provides
    WebViewActivityContract.Context provideContext(WebContextActivity webViewActivity) {
        return webViewActivity;
    }
}
