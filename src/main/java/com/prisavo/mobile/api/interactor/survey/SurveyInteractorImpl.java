/*
 * Uploads survey answers. Each emitted list of SurveyAnswerEntity becomes a list of flat key/value
 * maps, and that list goes to RestInterface.sendSurveyAnswers, whose String result is emitted
 * downstream. Each map holds four fixed fields plus every top-level key parsed from the entity's
 * JSON attributes string.
 */
package com.prisavo.mobile.api.interactor.survey;

import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.database.entities.app.SurveyAnswerEntity;
import com.prisavo.mobile.util.rx.RxUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SurveyInteractorImpl implements SurveyInteractor {
    private final RestInterface restInterface;

    public SurveyInteractorImpl(RestInterface restInterface) {
        this.restInterface = restInterface;
    }

    @Override
    public ObservableTransformer<List<SurveyAnswerEntity>, String> uploadSurveys() {
        // switchMap at the end of this chain cancels an upload still running when a newer list
        // arrives, so only the latest list's result is emitted.
        return upstream -> upstream
                .map(input -> RxUtils.map(input, input1 -> {
                            // HashMap accepts null values, so a missing barcode or promotion is
                            // stored as a null entry and is not skipped.
                            Map<String, Object> answer = new HashMap<>();
                            answer.put("barcode", input1.getBarcode());
                            answer.put("micrositeTitle", input1.getMicrositeTitle());
                            answer.put("promotionId", input1.getPromotionId());
                            answer.put("promotion", input1.getPromotion());
                            // Gson reads JSON numbers into this Object-valued map as Double, so an
                            // attribute 3 is sent as 3.0. A new Gson is created for each entity.
                            Map<String, Object> attributes = new Gson().fromJson(input1.getAttributesDataString(), new TypeToken<Map<String, Object>>() {
                            }.getType());
                            if (attributes != null) {
                                // putAll runs after the fixed fields, so an attribute with the
                                // same key replaces that field; for example attributes
                                // {"promotion":"X"} override the entity's promotion.
                                answer.putAll(attributes);
                            }
                            // A null or empty attributes string makes fromJson return null,
                            // and then no attributes are added.
                            return answer;
                        })
                )
                .switchMap(restInterface::sendSurveyAnswers);
    }
}
