/*
 * Declares Room access to survey questions, their options and the answers recorded per session.
 * Each insert overwrites rows that collide on a key, and each read returns an RxJava Single that
 * runs its query when subscribed.
 */
package com.prisavo.mobile.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.prisavo.mobile.database.entities.app.SurveyAnswerEntity;
import com.prisavo.mobile.database.entities.app.SurveyQuestionEntity;
import com.prisavo.mobile.database.entities.app.SurveyQuestionOptionEntity;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface SurveyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertQuestions(List<SurveyQuestionEntity> questions);

    /**
     * The argument is matched against the campaign_id column.
     */
    @Query("SELECT * FROM survey_questions WHERE campaign_id= :surveyId")
    io.reactivex.Single<List<SurveyQuestionEntity>> getQuestions(long surveyId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertQuestionOptions(List<SurveyQuestionOptionEntity> questionOptions);

    @Query("SELECT * FROM survey_question_options WHERE question_id= :questionId")
    io.reactivex.Single<List<SurveyQuestionOptionEntity>> getQuestionOptions(long questionId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSurveyAnswer(SurveyAnswerEntity surveyAnswer);

    /**
     * An answer whose key matches no row is skipped without an error.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateSurveyAnswers(List<SurveyAnswerEntity> surveyAnswers);

    /**
     * Rows to delete are matched by primary key.
     */
    @Delete
    void deleteSurveyAnswers(List<SurveyAnswerEntity> surveyAnswers);

    @Query("SELECT * FROM survey_answers WHERE session_id= :sessionId")
    io.reactivex.Single<List<SurveyAnswerEntity>> getSurveyAnswers(String sessionId);

    /**
     * Narrows getSurveyAnswers to the answers whose is_uploaded flag is 0.
     */
    @Query("SELECT * FROM survey_answers WHERE is_uploaded=0 AND session_id= :sessionId")
    io.reactivex.Single<List<SurveyAnswerEntity>> getNotUploadedSurveyAnswers(String sessionId);

    /**
     * Only the answer with the latest updated_at is returned; when no answer has this code, the
     * Single signals an error instead of emitting.
     */
    @Query("SELECT * FROM survey_answers WHERE question_code=:questionCode ORDER BY updated_at DESC LIMIT 1")
    io.reactivex.Single<SurveyAnswerEntity> getLatestSurveyAnswer(String questionCode);
}
