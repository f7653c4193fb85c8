/*
 * Presenter of the in-app web screen, joining the activity's creation signal with the view's click
 * stream and web client streams. initialize stores the title and URL. bindEvents then subscribes
 * to all five streams and keeps each Disposable in compositeDisposable, so clearEvents can drop
 * them together. When creation is signalled, the stored title is shown and the URL is loaded. Both
 * link-override streams are reduced to a URL string and sent through one shared consumer.
 */
package com.prisavo.mobile.activity.web.mvp;

import com.prisavo.mobile.activity.web.WebViewActivityContract;
import com.prisavo.mobile.base.presenter.BasePresenter;
import com.github.satoshun.reactivex.webview.data.ShouldOverrideUrlLoading;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class WebViewActivityPresenter extends BasePresenter implements WebViewActivityContract.Presenter {

    private String title;
    private String url;

    private WebViewActivityContract.Context context;
    private WebViewActivityContract.View view;

    @Inject
    public WebViewActivityPresenter(WebViewActivityContract.Context context,
                                    WebViewActivityContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void initialize(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public void bindEvents() {
        compositeDisposable.add(subscribeOnCreateOccurred());
        compositeDisposable.add(subscribeBackClicked());
        compositeDisposable.add(subscribePageFinished());
        compositeDisposable.add(subscribeShouldOverrideUrlLoading());
        compositeDisposable.add(subscribeShouldOverrideUrlLoadingWebSourceRequest());
    }

    private Disposable subscribeOnCreateOccurred() {
        return context.onCreateOccurred().subscribe(o -> {
            view.setTitle(title);
            view.loadUrl(url);
        });
    }

    private Disposable subscribeBackClicked() {
        return view.backClick().subscribe(o -> context.finishActivity());
    }

    private Disposable subscribePageFinished() {
        // This only hides the bar; nothing in this presenter shows it again for later pages.
        return view.pageFinished().subscribe(onPageFinished -> view.showProgressBar(false));
    }

    private Disposable subscribeShouldOverrideUrlLoading() {
        return view.shouldOverrideUrlLoading().map(ShouldOverrideUrlLoading::getUrl).subscribe(urlConsumer);
    }

    private Disposable subscribeShouldOverrideUrlLoadingWebSourceRequest() {
        // Takes the URL from the request object and turns it into a string, so both override
        // streams end in urlConsumer.
        return view.shouldOverrideUrlLoadingWebSourceRequest().map(shouldOverrideUrlLoadingWebResourceRequest -> shouldOverrideUrlLoadingWebResourceRequest.getResourceRequest().getUrl().toString()).subscribe(urlConsumer);
    }

    // mailto: and tel: links open external apps, everything else stays in the web view
    private Consumer<String> urlConsumer = new Consumer<String>() {
        @Override
        public void accept(final String url) {
            // The prefix test is case-sensitive: a link starting with MAILTO: falls through to
            // loadUrl.
            if (url.startsWith("mailto:")) {
                context.showEmailActivity(url);
            } else if (url.startsWith("tel:")) {
                context.showDialActivity(url);
            } else {
                view.loadUrl(url);
            }
        }
    };
}
