package com.prisavo.mobile.database.entities.app;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.prisavo.mobile.models.enums.SurveyQuestionType;

import lombok.Getter;
import lombok.Setter;

/**
 * One question of a campaign's offline survey; enabled and required stay null when unset.
 */
@Getter
@Setter
@Entity(tableName = "survey_questions", indices = {@Index("campaign_id")},
        foreignKeys = @ForeignKey(entity = CampaignEntity.class, parentColumns = "id", childColumns = "campaign_id"))
public class SurveyQuestionEntity {
    @PrimaryKey
    private long id;
    @ColumnInfo(name = "campaign_id")
    private long campaignId;
    // ORDER is an SQL keyword, so hand-written queries must quote this column.
    private int order;
    private String name;
    @ColumnInfo(name = "initial_value")
    private String initialValue;
    private String label;
    private String type;
    // Callers must check for null before unboxing either flag.
    private Boolean enabled;
    private Boolean required;

    /**
     * The type string as a SurveyQuestionType; a missing or unlisted type is unknown.
     */
    public SurveyQuestionType getQuestionType() {
        // Exact, case-sensitive match against constant names, so a different case or surrounding
        // spaces falls through to unknown.
        if (type != null) {
            for (SurveyQuestionType questionType : SurveyQuestionType.values()) {
                if (questionType.name().equals(type)) {
                    return questionType;
                }
            }
        }
        return SurveyQuestionType.unknown;
    }
}
