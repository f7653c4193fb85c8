/*
 * Room entity for survey_question_options; each row hangs by question_id on a survey_questions row
 * and is indexed on that column for lookups by question.
 */
package com.prisavo.mobile.database.entities.app;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

/**
 * One choice of a survey question: name is shown, value is the answer.
 */
@Getter
@Setter
@Entity(tableName = "survey_question_options", indices = {@Index("question_id")},
        foreignKeys = @ForeignKey(entity = SurveyQuestionEntity.class, parentColumns = "id", childColumns = "question_id"))
public class SurveyQuestionOptionEntity {
    // Room does not generate this id, so the caller supplies it, and an unset one is stored as 0.
    @PrimaryKey
    private long id;
    @ColumnInfo(name = "question_id")
    private long questionId;
    private int order;
    private String name;
    private String value;
}
