/*
 * Declares an Rx transformer that takes lists of survey answer entities, uploads them, and emits a
 * String result.
 */
package com.prisavo.mobile.api.interactor.survey;

import com.prisavo.mobile.database.entities.app.SurveyAnswerEntity;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface SurveyInteractor {
    ObservableTransformer<List<SurveyAnswerEntity>, String> uploadSurveys();
}
