/*
 * Declares the two roles of the offline survey screen. The Context role, played by the activity,
 * adds nothing to BaseContext. The Model role loads questions and options, keeps answers and
 * errors keyed by question order, validates, saves against a barcode, and emits the list positions
 * of changed rows.
 */
package com.prisavo.mobile.activity.guest.activity.offline;

import com.prisavo.mobile.base.view.BaseContext;
import com.prisavo.mobile.database.entities.app.SurveyQuestionEntity;
import com.prisavo.mobile.database.entities.app.SurveyQuestionOptionEntity;

import io.reactivex.Observable;

import java.util.List;

public interface OfflineSurveyContract {
   interface Context extends BaseContext {

    }

    interface Model {
        Observable<List<SurveyQuestionEntity>> getQuestions();
        Observable<List<SurveyQuestionOptionEntity>> getQuestionOptions(long questionId);

        Object getQuestionAnswer(int order);
        void updateQuestionAnswer(int order, Object answer);
        void setQuestionAnswer(int order, Object answer);
        String getError(int order);

        boolean validate();

        void saveAnswers(String barcode);

        /**
         * Emits the list position of a row whose answer or error changed, so the adapter can
         * refresh it.
         */
        Observable<Integer> itemChanged();
    }
}
