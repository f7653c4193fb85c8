/*
 * Carries no data; RxJavascriptInterface emits it for the no-argument finishSurvey call from
 * JavaScript.
 */
package com.prisavo.mobile.util.rx.javascript;

public class FinishSurvey {

}
