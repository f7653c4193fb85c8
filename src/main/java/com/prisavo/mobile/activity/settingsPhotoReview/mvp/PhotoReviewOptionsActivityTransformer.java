/*
 * Supplies the presenter's starting state and maps each screen intent to a partial state. The
 * initial mapping reads the active session and the option names and values from resources, marking
 * the option that matches the session's photo review flag as selected. The change mapping writes
 * the tapped option's value back to the active session as that flag. Session work runs on the io
 * scheduler, and the back mapping needs no data.
 */
package com.prisavo.mobile.activity.settingsPhotoReview.mvp;

import android.content.res.Resources;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.settingsPhotoReview.Partial;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewActivityState;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewIntents;
import com.prisavo.mobile.activity.settingsPhotoReview.PhotoReviewOptionsActivityContract;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.SessionRepo;
import com.prisavo.mobile.models.domain.PhotoReviewOption;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class PhotoReviewOptionsActivityTransformer implements PhotoReviewOptionsActivityContract.Transformer {

    private Resources resources;
    private SessionRepo sessionRepo;

    @Inject
    public PhotoReviewOptionsActivityTransformer(Resources resources, PrisaVoRoomRepo prisaVoRoomRepo) {
        this.resources = resources;
        this.sessionRepo = prisaVoRoomRepo.sessionRepo();
    }

    @Override
    public Callable<PhotoReviewActivityState> main() {
        // A new empty state is created for each subscription, because scanWith calls this Callable
        // once per subscriber.
        return PhotoReviewActivityState::new;
    }

    @Override
    public ObservableTransformer<PhotoReviewIntents.InitialIntent, Partial> initial() {
        return upstream -> upstream
                .flatMap(initialIntent -> sessionRepo
                        .getActiveSession()
                        .flatMapObservable(sessionEntity -> Observable.fromCallable(() -> {

                            String[] photoReviewOptionNames = resources.getStringArray(R.array.photo_review_options);
                            int[] photoReviewOptionValues = resources.getIntArray(R.array.photo_review_options_values);

                            int selectedPhotoReviewOption;

                            // The flag picks between the first two values: true selects values[1]
                            // and false selects values[0]. The values array therefore needs at
                            // least two entries and at least as many entries as the names array.
                            if (sessionEntity.isShowPhotoReview())
                                selectedPhotoReviewOption = photoReviewOptionValues[1];
                            else
                                selectedPhotoReviewOption = photoReviewOptionValues[0];

                            List<PhotoReviewOption> photoReviewOptions = new ArrayList<>();

                            for (int i = 0; i < photoReviewOptionNames.length; i++) {

                                PhotoReviewOption photoReviewOption = new PhotoReviewOption();

                                photoReviewOption.setName(photoReviewOptionNames[i]);
                                photoReviewOption.setValue(photoReviewOptionValues[i]);
                                // Selection is by value, so if two entries share the selected
                                // value both are marked.
                                photoReviewOption.setSelected(photoReviewOptionValues[i] == selectedPhotoReviewOption);

                                photoReviewOptions.add(photoReviewOption);

                            }

                            return photoReviewOptions;

                        }))
                        .map(Partial.InitialState::new)
                        .subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<PhotoReviewIntents.BackIntent, Partial> back() {
        return upstream -> upstream
                .map(backIntent -> new Partial.BackState());
    }

    @Override
    public ObservableTransformer<PhotoReviewIntents.ChangePhotoReviewOptionIntent, Partial> changePhotoReviewOption() {
        return upstream -> upstream
                .concatMap(changePhotoReviewOptionIntent -> sessionRepo
                        .getActiveSession()
                        .flatMapSingle(sessionEntity -> Single.fromCallable(() -> {

                            // Only the value 1 turns the flag on; any other value, 0 included,
                            // turns it off.
                            boolean showPhotoReview = changePhotoReviewOptionIntent.getPhotoReviewOption().getValue() == 1;

                            sessionEntity.setShowPhotoReview(showPhotoReview);

                            // The session is saved before the callable returns, so the change
                            // state is emitted only after this call completes.
                            sessionRepo.updateSession(sessionEntity);

                            return sessionEntity;

                        }))
                        .map(sessionEntity -> new Partial.ChangePhotoReviewOptionState())
                        .toObservable()
                        .subscribeOn(Schedulers.io()));
    }

}
