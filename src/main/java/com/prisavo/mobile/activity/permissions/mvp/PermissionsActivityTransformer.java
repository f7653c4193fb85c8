/*
 * Turns a permissions intent into navigation partials. It first asks for runtime permissions that
 * depend on the API level, then asks for location. If a session token is stored, it merges uploads
 * and routes by whether an active session exists. Otherwise it tries to turn stored email and
 * password credentials into a token and then routes the same way. A denied core permission gives
 * an error partial, and a failed or impossible migration gives a login partial.
 */
package com.prisavo.mobile.activity.permissions.mvp;

import android.Manifest;
import android.os.Build;

import com.prisavo.mobile.activity.permissions.Intents;
import com.prisavo.mobile.activity.permissions.Partial;
import com.prisavo.mobile.activity.permissions.PermissionsActivityContract;
import com.prisavo.mobile.activity.permissions.PermissionsActivityState;
import com.prisavo.mobile.api.interactor.convert.ConvertInteractor;
import com.prisavo.mobile.api.interactor.convert.requests.ConvertRequest;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.database.repo.CampaignRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.SessionRepo;
import com.prisavo.mobile.database.repo.UploadSessionRepo;
import com.prisavo.mobile.database.repo.UserRepo;
import com.prisavo.mobile.service.user.UserService;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Lazy;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import timber.log.Timber;

public class PermissionsActivityTransformer implements PermissionsActivityContract.Transformer{

    private final SharedPreferenceRepository sharedPreferenceRepository;
    private final RxPermissions rxPermissions;
    private final SessionRepo sessionRepo;
    private final UserRepo userRepo;
    private final CampaignRepo campaignRepo;
    private final UploadSessionRepo uploadSessionRepo;
    private final ConvertInteractor convertInteractor;
    private final UserService userService;

    /**
     * Lazy.get is called four times, but Dagger's Lazy returns the same instance on every call, so
     * all four repos come from one Room repo. RxPermissions is bound to the activity so it can
     * show the system permission dialogs.
     */
    public PermissionsActivityTransformer(PermissionsActivity permissionsActivity,
                                          Lazy<PrisaVoRoomRepo> prisaVoRoomRepo,
                                          SharedPreferenceRepository prisaVoPreferences,
                                          ConvertInteractor convertInteractor,
                                          UserService userService){
        this.sharedPreferenceRepository = prisaVoPreferences;
        this.rxPermissions = new RxPermissions(permissionsActivity);
        this.sessionRepo = prisaVoRoomRepo.get().sessionRepo();
        this.userRepo = prisaVoRoomRepo.get().userRepo();
        this.campaignRepo = prisaVoRoomRepo.get().campaignRepo();
        this.uploadSessionRepo = prisaVoRoomRepo.get().uploadSessionRepo();
        this.convertInteractor = convertInteractor;
        this.userService = userService;
    }

    @Override
    public Callable<PermissionsActivityState> main() {
        // A Callable is used so scanWith builds a fresh default state for each subscription.
        return PermissionsActivityState::new;
    }

    @Override
    public ObservableTransformer<Intents.PermissionsIntent, Partial> requestPermissions(){
        // ensure emits true only when every listed permission is granted. API 33 and up asks for
        // the media image and video permissions, API 29 to 32 asks for read storage and media
        // location, and lower levels ask for read and write storage.
        return intents ->
                intents
                        .compose(
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                                        rxPermissions.ensure(
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.RECORD_AUDIO,
                                                Manifest.permission.READ_MEDIA_IMAGES,
                                                Manifest.permission.READ_MEDIA_VIDEO,
                                                Manifest.permission.ACCESS_MEDIA_LOCATION) :
                                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                                                rxPermissions.ensure(
                                                        Manifest.permission.CAMERA,
                                                        Manifest.permission.RECORD_AUDIO,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                                        Manifest.permission.ACCESS_MEDIA_LOCATION) :
                                                rxPermissions.ensure(
                                                        Manifest.permission.CAMERA,
                                                        Manifest.permission.RECORD_AUDIO,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        )
                        .flatMap(b -> {
                            // Location permissions are requested, but any outcome is mapped to
                            // true, so denying location does not block the flow.
                            if(b){
                                return rxPermissions.request(
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION)
                                        .map(b1 -> true);
                            } else {
                                // A core permission was denied, so false is passed on and becomes
                                // the error partial below.
                                return Observable.just(false);
                            }
                        })
                        .flatMap(b -> {
                            if(b){
                                // A non-empty stored token counts as logged in. Because of the
                                // subscribeOn(io) below, this branch and the repository calls in
                                // it run on the io scheduler, off the main thread.
                                return Observable.just(!sharedPreferenceRepository.getLatestToken().isEmpty())
                                        .flatMap(b1 -> {
                                            if(b1){
                                                // Uploads are merged synchronously before the
                                                // session lookup, so the next screen sees the merged
                                                // data.
                                                userRepo.mergeUserUploads(uploadSessionRepo);
                                                return checkIfActiveSessionExists();
                                            }
                                            else{
                                                return tryMigrateOldCredentials();
                                            }
                                        })
                                        .subscribeOn(Schedulers.io());
                            }
                            else {
                                // The view shows this message as a short toast.
                                return Observable.just(new Partial.ErrorState("Permissions not approved"));
                            }
                        });
    }

    /**
     * Sends the user to capture when the active-session result holds at least one item. Otherwise
     * it sends them to campaigns.
     */
    private ObservableSource<Partial> checkIfActiveSessionExists() {
        return sessionRepo.getActiveSessionOptional()
                .flatMapObservable(list -> {
                    if(!list.isEmpty()){
                        return Observable.just(new Partial.ShowCaptureState());
                    }
                    else{
                        return Observable.just(new Partial.ShowCampaignsState());
                    }
                });
    }

    /**
     * Migration only goes ahead when the logged-in user has both a non-empty email and a non-empty
     * password. The stored user is cleaned up before the conversion call, so if conversion fails,
     * the next launch finds no credentials and goes to login. After a token arrives it is saved,
     * campaigns are fetched, and the session check picks the destination.
     */
    private Observable<Partial> tryMigrateOldCredentials(){
        return userRepo.getLoggedInUser()
                .filter(userEntity -> userEntity.getEmail() != null && !userEntity.getEmail().isEmpty()
                        && userEntity.getPassword() != null && !userEntity.getPassword().isEmpty())
                .flatMapObservable(userEntity -> {
                    ConvertRequest convertRequest = ConvertRequest.builder()
                            .password(userEntity.getPassword())
                            .username(userEntity.getEmail())
                            .build();
                    return Completable.fromRunnable(() -> userRepo.cleanupUser(userEntity))
                            .andThen(Observable.just(convertRequest));
                })
                .compose(convertInteractor.convertDeviceFromOldCredentials())
                .flatMap(tokenDTO -> sharedPreferenceRepository.setToken(tokenDTO.getToken()).andThen(Observable.just(tokenDTO)))
                .flatMap(tokenDTO -> userService.fetchCampaignsForCurrentLoggedInUser())
                .flatMap(campaigns -> checkIfActiveSessionExists())
                .onErrorReturn(throwable -> {
                    Timber.e(throwable);
                    return new Partial.ShowLogInState();
                })
                .switchIfEmpty(Observable.just(new Partial.ShowLogInState()));
    }
}
