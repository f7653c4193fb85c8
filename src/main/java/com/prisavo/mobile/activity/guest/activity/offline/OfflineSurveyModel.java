/*
 * Holds the state of one offline survey. It loads the active session's campaign questions and
 * keeps answers, error texts and list positions in sparse arrays keyed by each question's order
 * value. From those it validates and stores one answer record tied to a barcode. Loading must
 * finish before validate or saveAnswers, since both iterate the questions field that loading
 * fills. Row refreshes leave through itemChangedSubject as list positions, and loading runs on the
 * io scheduler with delivery on the main thread.
 */
package com.prisavo.mobile.activity.guest.activity.offline;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import com.blankj.utilcode.util.StringUtils;
import com.prisavo.mobile.R;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.app.SurveyAnswerEntity;
import com.prisavo.mobile.database.entities.app.SurveyQuestionEntity;
import com.prisavo.mobile.database.entities.app.SurveyQuestionOptionEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.prisavo.mobile.database.repo.CampaignRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.SessionRepo;
import com.prisavo.mobile.database.repo.SurveyRepo;
import com.prisavo.mobile.database.repo.UserRepo;
import com.prisavo.mobile.models.enums.SurveyQuestionType;
import com.prisavo.mobile.util.Validator;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class OfflineSurveyModel implements OfflineSurveyContract.Model {
    /**
     * Read only through the cast in context(), to resolve validation message strings.
     */
    @Inject
    OfflineSurveyContract.Context context;

    /**
     * A PublishSubject replays nothing, so only positions emitted after a subscriber attaches
     * reach it.
     */
    private final PublishSubject<Integer> itemChangedSubject = PublishSubject.create();
    /**
     * Null until the first load completes; once set, getQuestions returns it without querying
     * again.
     */
    private List<SurveyQuestionEntity> questions;

    private SurveyRepo surveyRepo;
    private SessionRepo sessionRepo;
    private UserRepo userRepo;
    private CampaignRepo campaignRepo;

    /**
     * Holds one answer per question order: an option entity for select, a Boolean for checkbox,
     * and for other types the initial value until the UI replaces it.
     */
    private SparseArray<Object> answers = new SparseArray<>();
    /**
     * Maps each question order to its index in the loaded list. For example, orders 10, 20 and 30
     * become positions 0, 1 and 2, which are the values itemChanged subscribers receive.
     */
    private SparseArray<Integer> positions = new SparseArray<>();
    /**
     * Holds localized error text per question order; an entry being present marks that question as
     * currently invalid.
     */
    private SparseArray<String> errors = new SparseArray<>();

    @Inject
    OfflineSurveyModel(PrisaVoRoomRepo roomRepo){
        // Takes the four repositories from the room repository once, at construction.
        surveyRepo = roomRepo.surveyRepo();
        sessionRepo = roomRepo.sessionRepo();
        userRepo = roomRepo.userRepo();
        campaignRepo = roomRepo.campaignRepo();
    }

    private Observable<UserEntity> getCurrentUser(){
        return userRepo.getLoggedInUser().toObservable();
    }

    /**
     * Runs inside the loading chain before the list is delivered, so positions and the non-select
     * answers are set by the time the adapter receives the data.
     */
    private void prepareInitialAnswers(List<SurveyQuestionEntity> questions){
        this.questions = questions;

        int index = 0;
        for (SurveyQuestionEntity question : questions) {
            positions.put(question.getOrder(), index++);

            switch (question.getQuestionType()){
                case select:
                    final String initialValue = question.getInitialValue();
                    // Select answers arrive later, from a separate options query. The first option
                    // whose name or value equals the initial value is stored; with no match, the
                    // answer stays null.
                    getQuestionOptions(question.getId()).subscribe(options -> {
                       for(SurveyQuestionOptionEntity opt : options){
                           if(Objects.equals(opt.getName(), initialValue) || Objects.equals(opt.getValue(), initialValue)){
                               answers.put(question.getOrder(), opt);
                               break;
                           }
                       }
                    });
                    break;

                case checkbox:
                    // Only the exact string true gives true; null or any other value gives false.
                    answers.put(question.getOrder(), Objects.equals(question.getInitialValue(), "true") ? true : false);
                    break;

                default:
                    // Text-like types start with the raw initial value, which may be null.
                    answers.put(question.getOrder(), question.getInitialValue());
            }
        }
    }

    private Context context(){
        // The cast succeeds only if the bound contract object is also an Android Context.
        return (Context)context;
    }

    @Override
    public Observable<Integer> itemChanged() {
        return itemChangedSubject;
    }

    @Override
    public Observable<List<SurveyQuestionEntity>> getQuestions() {
        if(questions != null){
            return Observable.just(questions);
        }

        return sessionRepo.getActiveSession().subscribeOn(Schedulers.io())
                .flatMapSingle(s -> surveyRepo.getQuestions(s.getCampaignId()))
                .doOnSuccess(this::prepareInitialAnswers)
                .toObservable().observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<SurveyQuestionOptionEntity>> getQuestionOptions(long questionId) {
        return surveyRepo.getQuestionOptions(questionId).subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Object getQuestionAnswer(int order) {
        return answers.get(order);
    }

    @Override
    public void updateQuestionAnswer(int order, Object answer) {
        answers.put(order, answer);
    }

    @Override
    public void setQuestionAnswer(int order, Object answer) {
        answers.put(order, answer);
        itemChangedSubject.onNext(positions.get(order));
    }

    @Override
    public String getError(int order) {
        return errors.get(order);
    }

    @Override
    public boolean validate() {
        boolean valid = true;
        for (SurveyQuestionEntity q : questions) {
            Object answer = answers.get(q.getOrder());
            boolean itemValid = false;

            switch (q.getQuestionType()){
                case checkbox:
                    // The answer is unboxed as a boolean, which matches the Boolean stored for
                    // checkboxes during loading; an unchecked optional box passes.
                    if(!((boolean)answer) && q.getRequired()) {
                        markError(q.getOrder(), R.string.validation_checkbox);
                        break;
                    }

                    itemValid = true;
                    break;

                case select:
                    // Only a missing selection fails; any stored option is accepted.
                    if(answer == null && q.getRequired()){
                        markError(q.getOrder(), R.string.validation_field_required);
                        break;
                    }

                    itemValid = true;
                    break;


                case email:
                    // An empty optional email passes; a non-empty one must pass Validator.isEmail
                    // whether or not the question is required.
                    if(StringUtils.isEmpty((String) answer) && q.getRequired()){
                        markError(q.getOrder(), R.string.validation_field_required);
                        break;
                    } else if(!StringUtils.isEmpty((String) answer) && !Validator.isEmail((String)answer)){
                        markError(q.getOrder(), R.string.validation_email);
                        break;
                    }

                    itemValid = true;
                    break;

                case phone:
                    // Follows the same rule as email, using Validator.isMobile.
                    if(StringUtils.isEmpty((String) answer) && q.getRequired()){
                        markError(q.getOrder(), R.string.validation_field_required);
                        break;
                    } else if(!StringUtils.isEmpty((String) answer) && !Validator.isMobile((String)answer)){
                        markError(q.getOrder(), R.string.validation_phone);
                        break;
                    }

                    itemValid = true;
                    break;

                case text:
                    if(StringUtils.isEmpty((String) answer) && q.getRequired()){
                        markError(q.getOrder(), R.string.validation_field_required);
                        break;
                    }

                    itemValid = true;
                    break;

                default:
                    // Types without rules always count as valid.
                    itemValid = true;
            }

            // Only rows that had an error are re-emitted, so valid rows with no prior error cause
            // no refresh.
            if(itemValid && errors.get(q.getOrder()) != null){
                errors.remove(q.getOrder());
                itemChangedSubject.onNext(positions.get(q.getOrder()));
            }

            // For example, per-question results true, false, true leave valid false, and all three
            // questions were still checked.
            valid &= itemValid;
        }

        return valid;
    }

    private void markError(int order, int resId){
        // Stores the text and emits the row so the adapter can show it; a failing question is
        // emitted again on each validate call.
        errors.put(order, context().getString(resId));
        itemChangedSubject.onNext(positions.get(order));
    }

    @Override
    public void saveAnswers(String barcode) {
        // Zips the logged-in user with the active session, fetches the session's campaign, builds
        // one entity from the user's promotion, the campaign and the current answers, and inserts
        // it. The chain is subscribed on the io scheduler, and the method returns before the
        // insert runs.
        Observable.zip(getCurrentUser(), sessionRepo.getActiveSession().toObservable(), Pair::new)
                .subscribeOn(Schedulers.io())
                .flatMap(p -> campaignRepo.getCampaign(p.second.getCampaignId()).map(c -> new Pair<>(p.first, c)).toObservable())
                .map(pair -> {
                    SurveyAnswerEntity entity = new SurveyAnswerEntity();

                    entity.setUploading(false);
                    entity.setBarcode(barcode);
                    entity.setPromotion(pair.first.getPromotion());
                    entity.setPromotionId(pair.first.getPromotionId());
                    entity.setCampaignId(String.valueOf(pair.second.getId()));
                    entity.setCampaign(pair.second.getTitle());
                    // Maps question name to stored value; questions without an answer get no key.
                    entity.setAttributes(new HashMap<>());

                    for (SurveyQuestionEntity q : questions) {
                        final Object answer = answers.get(q.getOrder());
                        if(answer == null){
                            continue;
                        }

                        if(q.getQuestionType() == SurveyQuestionType.select){
                            // Select questions store the chosen option's value, not its name.
                            entity.getAttributes().put(q.getName(), ((SurveyQuestionOptionEntity)answer).getValue());
                        } else if(q.getQuestionType() == SurveyQuestionType.phone) {
                            String mobile = (String)answer;
                            if(!StringUtils.isEmpty(mobile)){
                                // Phone numbers are normalised by Validator.getSimpleMobile before
                                // storing; empty ones are left out.
                                entity.getAttributes().put(q.getName(), Validator.getSimpleMobile(mobile));
                            }
                        } else if (answer instanceof String) {
                            String str = (String)answer;
                            if(!StringUtils.isEmpty(str)){
                                // Other strings are trimmed and URL-encoded as UTF-8, so " a b "
                                // is stored as a+b; empty strings are left out.
                                entity.getAttributes().put(q.getName(), URLEncoder.encode(str.trim(), "utf-8"));
                            }
                        } else {
                            // Non-string answers, such as checkbox Booleans, go in unchanged.
                            entity.getAttributes().put(q.getName(), answer);
                        }
                    }

                    // The same map is also serialised to a JSON string with Gson and stored on the
                    // entity.
                    entity.setAttributesDataString(new Gson().toJson(entity.getAttributes()));
                    return entity;
                })
                .subscribe(a -> surveyRepo.insertSurveyAnswer(a));
    }
}
