/*
 * Turns the screen's intents into Partial state changes and supplies the empty starting state. The
 * initial intent reads the logged-in user twice: once to build the option list from two resource
 * arrays with the user's WPS setting selected, and once for the stored IP. It then joins both into
 * an InitialState. Option taps and valid IP edits read the user, change one field, write it back
 * through userRepo and report the change, while a back intent maps straight to BackState. All
 * repository work is subscribed on the io scheduler.
 */
package com.prisavo.mobile.activity.settingsPrint.mvp;

import android.content.res.Resources;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.settingsPrint.Partial;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionActivityState;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionIntents;
import com.prisavo.mobile.activity.settingsPrint.PrintOptionsActivityContract;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.UserRepo;
import com.prisavo.mobile.models.domain.PrintOption;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class PrintOptionsActivityTransformer implements PrintOptionsActivityContract.Transformer{

    private Resources resources;
    /**
     * Taken once from the repo given to the constructor; the initial, option and IP transformers
     * all read and write the logged-in user through it.
     */
    private UserRepo userRepo;

    @Inject
    public PrintOptionsActivityTransformer(Resources resources, PrisaVoRoomRepo prisaVoRoomRepo) {
        this.resources = resources;
        this.userRepo = prisaVoRoomRepo.userRepo();
    }

    @Override
    public Callable<PrintOptionActivityState> main() {
        // A constructor reference, so each call of the callable builds a new empty state.
        return PrintOptionActivityState::new;
    }

    @Override
    public ObservableTransformer<PrintOptionIntents.InitialIntent, Partial> initial() {
        // flatMap starts one combined load per InitialIntent, and combineLatest emits once both
        // user reads have produced a value.
        return intentObservable -> intentObservable
                .flatMap(initialIntent ->

                        Observable.combineLatest(

                                userRepo.getLoggedInUser()
                                        .flatMapObservable(user -> Observable
                                                .fromCallable(() -> {
                                                    String[] optionsString = resources.getStringArray(R.array.print_options);
                                                    int[] optionsInt = resources.getIntArray(R.array.print_options_values);
                                                    // The WPS flag picks the second entry of
                                                    // print_options_values, otherwise the first; every
                                                    // option whose value equals it is marked selected.
                                                    int selected = user.isWPSEnabled() ? optionsInt[1] : optionsInt[0];

                                                    List<PrintOption> printOptions = new ArrayList<>();
                                                    // Indexes the int array with the string array's i,
                                                    // so print_options_values needs at least as many
                                                    // entries as print_options.
                                                    for (int i = 0; i < optionsString.length; i++) {
                                                        PrintOption printOption = new PrintOption();
                                                        printOption.setName(optionsString[i]);
                                                        printOption.setValue(optionsInt[i]);
                                                        printOption.setSelected(optionsInt[i] == selected);
                                                        printOptions.add(printOption);
                                                    }
                                                    return printOptions;
                                                }))
                                        .subscribeOn(Schedulers.io()),
                                userRepo.getLoggedInUser()
                                        .map(user -> {
                                            // A null IP becomes an empty string, so InitialState
                                            // is given text rather than null.
                                            if (user.getWPSIP() != null) {
                                                return user.getWPSIP();
                                            } else {
                                                return "";
                                            }
                                        })
                                        .toObservable()
                                        .subscribeOn(Schedulers.io()),
                                (printOptions, ip) -> (Partial)new Partial.InitialState(printOptions, ip))

                ).subscribeOn(Schedulers.io());
    }

    @Override
    public ObservableTransformer<PrintOptionIntents.BackIntent, Partial> back() {
        return intentObservable -> intentObservable
                .map(backIntent -> new Partial.BackState());
    }

    @Override
    public ObservableTransformer<PrintOptionIntents.ChangePrintOptionIntent, Partial> changePrintOption() {
        return intentObservable -> intentObservable
                .concatMap(changePrintOptionIntent -> userRepo.getLoggedInUser()
                        .flatMapSingle(user -> Single.fromCallable(() -> {
                            // A print option value of 1 turns WPS on; any other value turns it
                            // off.
                            boolean WPSIsActive = changePrintOptionIntent.getPrintOption().getValue() == 1;
                            user.setWPSEnabled(WPSIsActive);
                            // This runs inside fromCallable, so the update happens on the io
                            // scheduler set below rather than on the thread that delivers the tap.
                            userRepo.updateUser(user);
                            return user;
                        }))
                        .map(user -> new Partial.ChangePrintOptionState())
                        .toObservable()
                        .subscribeOn(Schedulers.io()));
    }

    @Override
    public ObservableTransformer<PrintOptionIntents.ChangeWPSIPIntent, Partial> changeWPSIP() {
        return intentObservable -> intentObservable
                .concatMap(changeWPSIPIntent -> {
                    // Each field must parse as an integer from 0 to 255. Out-of-range values are
                    // rethrown as NumberFormatException so they share the catch with empty or
                    // non-numeric text. Example: fields 1, 2, 3 and 300 fail on p3 and yield
                    // NoIPChangeState without touching the user.
                    try {
                        int p0 = Integer.parseInt(changeWPSIPIntent.getP0());
                        int p1 = Integer.parseInt(changeWPSIPIntent.getP1());
                        int p2 = Integer.parseInt(changeWPSIPIntent.getP2());
                        int p3 = Integer.parseInt(changeWPSIPIntent.getP3());
                        if (p0 < 0 || p0 > 255 ||
                                p1 < 0 || p1 > 255 ||
                                p2 < 0 || p2 > 255 ||
                                p3 < 0 || p3 > 255) {
                            throw new NumberFormatException();
                        }
                    } catch (NumberFormatException e) {
                        return Observable.just(new Partial.NoIPChangeState());
                    }

                    return userRepo.getLoggedInUser()
                            .flatMapSingle(user -> Single.fromCallable(() -> {
                                // The IP is joined from the raw field strings, not the parsed
                                // ints, so text that parseInt accepts, such as 010, is stored as
                                // typed.
                                String ip = changeWPSIPIntent.getP0()
                                        + "." + changeWPSIPIntent.getP1()
                                        + "." + changeWPSIPIntent.getP2()
                                        + "." + changeWPSIPIntent.getP3();
                                user.setWPSIP(ip);
                                userRepo.updateUser(user);
                                return ip;
                            }))
                            .map(s -> new Partial.ChangeWPSIPState(s))
                            .toObservable()
                            .subscribeOn(Schedulers.io());
                });
    }
}
