/*
 * Exposes two JavaScript-callable methods on a WebView and turns each call into an event on an
 * RxJava stream. Subscribing registers a new bridge object under the given name. A call without an
 * argument emits FinishSurvey, and a call with a string emits FinishSurveyFullCode.
 */
package com.prisavo.mobile.util.rx.javascript;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxJavascriptInterface {
    private static class WebAppInterface {
        public void finishSurvey() {

        }

        public void finishSurvey(String fullCode) {

        }
    }

    public static Observable<FinishSurvey> finishSurvey(WebView webView, String interfaceName) {
        return Observable.create(new ObservableOnSubscribe<FinishSurvey>() {
            @Override
            public void subscribe(ObservableEmitter<FinishSurvey> e) throws Exception {
                WebAppInterface o = new WebAppInterface() {
                    @Override
                    @JavascriptInterface
                    public void finishSurvey() {
                        super.finishSurvey();

                        if (!e.isDisposed()) {
                            e.onNext(new FinishSurvey());
                        } else {
                            // Once the subscription is disposed, the next call from the page
                            // unregisters the bridge name instead of emitting.
                            webView.removeJavascriptInterface(interfaceName);
                        }
                    }

                    @Override
                    @JavascriptInterface
                    public void finishSurvey(String fullCode) {
                        super.finishSurvey(fullCode);

                        if (!e.isDisposed()) {
                            e.onNext(new FinishSurveyFullCode(fullCode));
                        } else {
                            webView.removeJavascriptInterface(interfaceName);
                        }
                    }
                };
                // Registering under a name already in use replaces the earlier object, so a later
                // subscription with the same name takes over the calls.
                webView.addJavascriptInterface(o, interfaceName);
            }
        });
    }
}
