/*
 * Declares storage for survey questions, their options and the answers given. Questions are read
 * by campaign id and answers by a promotion id string.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.app.SurveyAnswerEntity;
import com.prisavo.mobile.database.entities.app.SurveyQuestionEntity;
import com.prisavo.mobile.database.entities.app.SurveyQuestionOptionEntity;

import io.reactivex.Single;

import java.util.List;

public interface SurveyRepo {

    void insertQuestions(List<SurveyQuestionEntity> questions);

    void insertQuestionOptions(List<SurveyQuestionOptionEntity> questionOptions);

    long insertSurveyAnswer(SurveyAnswerEntity surveyAnswerEntity);

    Single<List<SurveyQuestionEntity>> getQuestions(long campaignId);

    Single<List<SurveyQuestionOptionEntity>> getQuestionOptions(long questionId);

    /**
     * This returns a Single rather than a Maybe, so it yields exactly one answer or an error.
     */
    Single<SurveyAnswerEntity> getLatestSurveyAnswer(String promotionId);

    Single<List<SurveyAnswerEntity>> getSurveyAnswers(String promotionId);

    Single<List<SurveyAnswerEntity>> getNotUploadedSurveyAnswers(String promotionId);

    /**
     * Sets the uploading flag on every given answer and stores the change.
     */
    void setUploadingStatus(Boolean status, List<SurveyAnswerEntity> surveyAnswerList);

    void deleteSurveyAnswers(List<SurveyAnswerEntity> surveyAnswerList);
}
