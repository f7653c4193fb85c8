/*
 * Turns each intent stream into Partial updates for the presenter's reducer. main gives every
 * subscription a fresh State as its starting point. initial reads the logged-in user on the io
 * scheduler and emits that user's remove-background flag. back maps each press to a BackState.
 * changeEnableRemoveBgOption writes the chosen flag to the user and saves it before it emits the
 * change.
 */
package com.prisavo.mobile.activity.settingsGreenscreen.mvp;

import com.prisavo.mobile.activity.settingsGreenscreen.GreenscreenOptionsContract;
import com.prisavo.mobile.activity.settingsGreenscreen.Intents;
import com.prisavo.mobile.activity.settingsGreenscreen.Partial;
import com.prisavo.mobile.activity.settingsGreenscreen.State;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.UserRepo;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class GreenscreenOptionsTransformer implements GreenscreenOptionsContract.Transformer {
    private UserRepo userRepo;

    @Inject
    public GreenscreenOptionsTransformer(PrisaVoRoomRepo prisaVoRoomRepo) {
        // The user repository is taken from the room repo once and reused for every read and
        // update.
        this.userRepo = prisaVoRoomRepo.userRepo();
    }

    @Override
    public Callable<State> main() {
        // A Callable instead of a State value, so scanWith builds a new seed for each
        // subscription.
        return State::new;
    }

    @Override
    public ObservableTransformer<Intents.InitialIntent, Partial> initial() {
        // Each InitialIntent starts one read of the logged-in user, moved off the caller's thread
        // by subscribeOn.
        return observable ->
                observable.flatMap(intent ->
                        userRepo.getLoggedInUser()
                                .subscribeOn(Schedulers.io())
                                .flatMapObservable(userEntity -> Observable.just(userEntity.isRemoveBgEnabled())))
                        .map(Partial.InitialState::new);
    }

    @Override
    public ObservableTransformer<Intents.BackIntent, Partial> back() {
        // Every back press maps to a BackState, with no data taken from the intent.
        return observable -> observable.map(intent -> new Partial.BackState());
    }

    @Override
    public ObservableTransformer<Intents.ChangeEnableRemoveBgOptionIntent, Partial> changeEnableRemoveBgOption() {
        // concatMap runs toggles one after another, so their writes and emissions stay in order.
        return observable -> observable.concatMap(intent ->
                        userRepo.getLoggedInUser()
                                .subscribeOn(Schedulers.io())
                                .flatMapObservable(userEntity -> Observable.fromCallable(() -> {
                                    // The change is set and saved inside fromCallable, so both run
                                    // on the io subscription and an exception from updateUser
                                    // reaches the stream as an error. The emitted partial carries
                                    // the intent's value, not a value read back from storage.
                                    userEntity.setRemoveBgEnabled(intent.getEnable());
                                    userRepo.updateUser(userEntity);
                                    return userEntity;
                                }))
                                .map(userEntity -> new Partial.ChangeRemoveBgOptionState(intent.getEnable())));
    }
}
