/*
 * Implements SurveyRepo over a SurveyDao, mostly by direct delegation. Two methods change the
 * entities before writing them. insertSurveyAnswer serializes the answer's attributes to a JSON
 * string with Gson. setUploadingStatus sets the uploading flag on each answer and then saves them
 * all in one DAO update call.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.SurveyDao;
import com.prisavo.mobile.database.entities.app.SurveyAnswerEntity;
import com.prisavo.mobile.database.entities.app.SurveyQuestionEntity;
import com.prisavo.mobile.database.entities.app.SurveyQuestionOptionEntity;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.List;

public class SurveyRepoImpl implements SurveyRepo {

    private SurveyDao surveyDao;

    SurveyRepoImpl(SurveyDao surveyDao) {
        this.surveyDao = surveyDao;
    }

    @Override
    public void insertQuestions(List<SurveyQuestionEntity> questions) {
        surveyDao.insertQuestions(questions);
    }

    @Override
    public void insertQuestionOptions(List<SurveyQuestionOptionEntity> questionOptions) {
        surveyDao.insertQuestionOptions(questionOptions);
    }

    @Override
    public long insertSurveyAnswer(SurveyAnswerEntity surveyAnswerEntity) {
        // A new Gson is built for each insert and keeps no state between calls.
        Gson gson = new Gson();
        // The attributes are written into the entity's string field before the insert, so they are
        // stored as text. The caller's entity is changed in place, and null attributes become the
        // JSON text null.
        surveyAnswerEntity.setAttributesDataString(gson.toJson(surveyAnswerEntity.getAttributes()));
        return surveyDao.insertSurveyAnswer(surveyAnswerEntity);
    }

    @Override
    public Single<List<SurveyQuestionEntity>> getQuestions(long campaignId) {
        return surveyDao.getQuestions(campaignId);
    }

    @Override
    public Single<List<SurveyQuestionOptionEntity>> getQuestionOptions(long questionId) {
        return surveyDao.getQuestionOptions(questionId);
    }

    @Override
    public Single<SurveyAnswerEntity> getLatestSurveyAnswer(String promotionId) {
        return surveyDao.getLatestSurveyAnswer(promotionId);
    }

    @Override
    public Single<List<SurveyAnswerEntity>> getSurveyAnswers(String promotionId) {
        return surveyDao.getSurveyAnswers(promotionId);
    }

    @Override
    public Single<List<SurveyAnswerEntity>> getNotUploadedSurveyAnswers(String promotionId) {
        return surveyDao.getNotUploadedSurveyAnswers(promotionId);
    }

    @Override
    public void setUploadingStatus(Boolean status, List<SurveyAnswerEntity> surveyAnswerList) {
        // This loop changes the caller's own entities, so they carry the new flag after the call.
        // A null list throws here, and an empty list still reaches the DAO update.
        for (SurveyAnswerEntity entity : surveyAnswerList) {
            entity.setUploading(status);
        }
        // One update call covers the whole list. It runs only after every flag is set, so each row
        // is written with the new value.
        surveyDao.updateSurveyAnswers(surveyAnswerList);
    }

    @Override
    public void deleteSurveyAnswers(List<SurveyAnswerEntity> surveyAnswerList) {
        surveyDao.deleteSurveyAnswers(surveyAnswerList);
    }
}
