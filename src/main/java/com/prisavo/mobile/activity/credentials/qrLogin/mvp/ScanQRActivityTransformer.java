/*
 * Implements each presenter step as an RxJava transformer that maps intents to Partial state
 * changes. Camera control goes through QrScannerManager, and QR codes and deep links are parsed
 * into an enroll code. Sign-in stores a token, switches the device, downloads the config and
 * writes user, campaign and survey rows to the Room repositories. Failures become ErrorState or
 * CodeFailedState through onErrorReturn, so an error reaches the presenter as a state, not as a
 * stream error. The only mutable field, cameraId, is toggled by swapCamera and read by
 * initCameraSource.
 */
package com.prisavo.mobile.activity.credentials.qrLogin.mvp;

import android.hardware.Camera;
import android.net.Uri;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.credentials.qrLogin.Intents;
import com.prisavo.mobile.activity.credentials.qrLogin.Partial;
import com.prisavo.mobile.activity.credentials.qrLogin.ScanQRActivityContract;
import com.prisavo.mobile.activity.credentials.qrLogin.ScanQRActivityState;
import com.prisavo.mobile.activity.credentials.qrLogin.exception.InvalidQrCodeException;
import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.api.interactor.campaigns.requests.CampaignsRequest;
import com.prisavo.mobile.api.interactor.enroll.EnrollInteractor;
import com.prisavo.mobile.api.interactor.enroll.requests.SwitchRequest;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.prisavo.mobile.database.repo.CampaignRepo;
import com.prisavo.mobile.database.repo.CaptureModesRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.SessionRepo;
import com.prisavo.mobile.database.repo.SurveyRepo;
import com.prisavo.mobile.database.repo.UploadSessionRepo;
import com.prisavo.mobile.database.repo.UserRepo;
import com.prisavo.mobile.manager.camera.models.QrScannerManager;
import com.prisavo.mobile.mappers.CampaignMapper;
import com.prisavo.mobile.models.dto.ErrorWrapperDTO;
import com.prisavo.mobile.util.Utils;
import com.prisavo.mobile.util.rx.RxUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.javatuples.Triplet;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Retrofit;

@SuppressWarnings("WeakerAccess")
public class ScanQRActivityTransformer implements ScanQRActivityContract.Transformer {

    private final EnrollInteractor enrollInteractor;
    private final CampaignsInteractor campaignsInteractor;
    private final ScanQRActivity activity;
    private final QrScannerManager qrScannerManager;
    private final CaptureModesRepo captureModesRepo;
    private final UserRepo userRepo;
    private final CampaignRepo campaignRepo;
    private final SessionRepo sessionRepo;
    private final SurveyRepo surveyRepo;
    private final SharedPreferenceRepository preferences;
    private final UploadSessionRepo uploadSessionRepo;
    private final Retrofit retrofit;

    /**
     * Starts as the front camera.
     */
    private int cameraId;

    public ScanQRActivityTransformer(EnrollInteractor enrollInteractor,
                                     CampaignsInteractor campaignsInteractor,
                                     ScanQRActivity activity,
                                     QrScannerManager qrScannerManager,
                                     PrisaVoRoomRepo prisaVoRoomRepo,
                                     SharedPreferenceRepository preferences,
                                     Retrofit retrofit) {
        this.enrollInteractor = enrollInteractor;
        this.campaignsInteractor = campaignsInteractor;
        this.activity = activity;
        this.qrScannerManager = qrScannerManager;
        this.captureModesRepo = prisaVoRoomRepo.captureModesRepo();
        this.userRepo = prisaVoRoomRepo.userRepo();
        this.campaignRepo = prisaVoRoomRepo.campaignRepo();
        this.sessionRepo = prisaVoRoomRepo.sessionRepo();
        this.surveyRepo = prisaVoRoomRepo.surveyRepo();
        this.uploadSessionRepo = prisaVoRoomRepo.uploadSessionRepo();
        this.cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        this.preferences = preferences;
        this.retrofit = retrofit;
    }

    @Override
    public Callable<ScanQRActivityState> initial() {
        // Supplies a fresh default state for each subscription of the presenter's scanWith.
        return ScanQRActivityState::new;
    }

    @Override
    public ObservableTransformer<Intents.CloseIntent, Partial> close() {
        return observable -> observable
                .map(o -> new Partial.CloseState());
    }

    @Override
    public ObservableTransformer<Intents.InitCameraSourceIntent, Partial> initCameraSource() {
        // onErrorReturn sits on the outer chain, so after a first failure this stream emits one
        // ErrorState and completes, and later init intents are not handled.
        return observable -> observable
                .flatMap(initCameraSourceIntent -> qrScannerManager.initQrScanner(cameraId))
                .map(integer -> (Partial) new Partial.InitCameraSourceState(integer))
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    return new Partial.ErrorState(throwable.getMessage());
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public ObservableTransformer<Intents.StartCameraIntent, Partial> startCamera() {
        // Errors are caught inside the flatMap, so one failed start does not end the stream for
        // later surfaces. Schedulers.single runs start, stop and swap one at a time on one thread.
        return observable -> observable
                .flatMap(startCameraIntent -> qrScannerManager.startCameraSource(startCameraIntent.getSurfaceHolder())
                        .map(result -> (Partial) new Partial.StartCameraState())
                        .onErrorReturn(throwable -> {
                            throwable.printStackTrace();
                            return new Partial.ErrorState(throwable.getMessage());
                        })
                        .subscribeOn(Schedulers.single()));
    }

    @Override
    public ObservableTransformer<Intents.StopCameraIntent, Partial> stopCamera() {
        // Same per-intent error handling and single-thread scheduling as startCamera.
        return observable -> observable
                .flatMap(stopCameraIntent -> qrScannerManager.stopCameraSource()
                        .map(result -> (Partial) new Partial.StopCameraState())
                        .onErrorReturn(throwable -> {
                            throwable.printStackTrace();
                            return new Partial.ErrorState(throwable.getMessage());
                        })
                        .subscribeOn(Schedulers.single()));
    }

    @Override
    public ObservableTransformer<Intents.SwapCameraIntent, Partial> swapCamera() {
        return observable -> observable
                .flatMap(swapCameraIntent -> {
                    // Toggle between the front and back camera
                    cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT
                            ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
                    // cameraId is flipped before this call and keeps the new value even if the
                    // swap errors. The emitted Boolean is ignored, and each result becomes a
                    // SwapCameraState.
                    return qrScannerManager.swapCamera(swapCameraIntent.getSurfaceHolder(), cameraId)
                            .flatMap(aBoolean -> Observable.fromCallable((Callable<Partial>) Partial.SwapCameraState::new)
                                    .subscribeOn(Schedulers.io()))
                            .onErrorReturn(throwable -> {
                                throwable.printStackTrace();
                                return new Partial.ErrorState(throwable.getMessage());
                            })
                            .subscribeOn(Schedulers.single());
                });
    }

    @Override
    public ObservableTransformer<Boolean, Partial> barcodeDetected() {
        // Each canScan value waits 2 s. switchMap then drops any running detection loop, so a new
        // false stops scanning and a new true restarts it.
        return canScanObservable -> canScanObservable
                .delay(2, TimeUnit.SECONDS)
                .switchMap(canScan -> {
                    if (canScan) {
                        // Only the first detected item's raw value is used. Errors raised here or
                        // upstream pass through processUri's onErrorReturn and become
                        // CodeFailedState. repeatWhen subscribes again 2 s after each completion,
                        // so scanning continues until canScan changes.
                        return qrScannerManager.detectBarcode()
                                .map(detections -> detections.getDetectedItems().valueAt(0).rawValue)
                                .flatMap(s -> {
                                    if (s == null) {
                                        return Observable.error(new InvalidQrCodeException(activity.getString(R.string.code_invalid)));
                                    }
                                    Uri uri = Uri.parse(s);
                                    if (uri == null || uri.getHost() == null || !uri.getHost().equalsIgnoreCase("enroll.company.example")) {
                                        return Observable.error(new InvalidQrCodeException(activity.getString(R.string.code_invalid)));
                                    } else {
                                        return Observable.just(uri);
                                    }
                                })
                                .compose(processUri())
                                .repeatWhen(completed -> completed.delay(2000, TimeUnit.MILLISECONDS));
                    } else {
                        // With false, switchMap swaps in an empty stream, which ends the previous
                        // loop.
                        return Observable.empty();
                    }
                });
    }

    /**
     * Shared by scanned codes and deep links, and runs its lookups on the io scheduler.
     */
    private ObservableTransformer<Uri, Partial> processUri() {
        return observable -> observable
                .flatMap(uri -> {
                    String host = uri.getHost();
                    // Repeated here because deep links do not go through barcodeDetected's host
                    // check.
                    if (host == null || !host.equalsIgnoreCase("enroll.company.example")) {
                        throw new InvalidQrCodeException(activity.getString(R.string.code_invalid));
                    }
                    List<String> pathSegments = uri.getPathSegments();
                    int size = pathSegments.size();
                    // A path with fewer than three segments is rejected; this plain Exception also
                    // becomes a CodeFailedState.
                    if (size < 3) {
                        throw new Exception(activity.getString(R.string.code_invalid));
                    }
                    // Only the last three segments count. For the path /x/camera/42/abc,
                    // enrollCode is "abc", accountId is "42", eventType is "camera" and code is
                    // "42/abc".
                    String enrollCode = pathSegments.get(size - 1);
                    String accountId = pathSegments.get(size - 2);
                    String eventType = pathSegments.get(size - 3);
                    String code = accountId + "/" + enrollCode;
                    if (eventType.equalsIgnoreCase("camera")
                            || eventType.equalsIgnoreCase("camera_spike")) {
                        Single<String> token = preferences.getTokenForAccount(accountId);
                        // A non-null latest token means another account may be signed in, so the
                        // lookup is chained after the logout steps below.
                        if (preferences.getLatestToken() != null) {

                            /*
                             * Clears the current token, deactivates the active session and logs out
                             * the logged-in user before looking up the token for the scanned account.
                             */

                            token = preferences.setToken(null)
                                    .subscribeOn(Schedulers.io())
                                    .andThen(sessionRepo.getActiveSession()
                                            .flatMapCompletable(session -> Completable.fromAction(() -> {
                                                session.setActive(false);
                                                sessionRepo.updateSession(session);
                                            })))
                                    .andThen(userRepo.getLoggedInUser()
                                            .flatMapCompletable(userEntity -> Completable.fromAction(() -> {
                                                userEntity.setLoggedIn(false);
                                                userRepo.updateUser(userEntity);
                                            })))
                                    .andThen(preferences.getTokenForAccount(accountId));
                        }
                        // An empty token marks a full enroll with no token, which makes the view
                        // open the device nickname screen. Otherwise the found token is passed on
                        // for sign-in with the same code.
                        return token.toObservable()
                                .map(s -> {
                                    if (s.isEmpty()) {
                                        return (Partial) new Partial.CodeScanedState(code, null, true);
                                    }
                                    return (Partial) new Partial.CodeScanedState(code, s, false);
                                });
                    } else if (eventType.equalsIgnoreCase("booth")) {
                        // Booth codes get their own message instead of the generic invalid-code
                        // text.
                        throw new InvalidQrCodeException(activity.getString(R.string.code_invalid_booth));
                    } else {
                        throw new InvalidQrCodeException(activity.getString(R.string.code_invalid));
                    }
                })
                .onErrorReturn(throwable -> {
                    // Turning the error into an item and a completion is what lets
                    // barcodeDetected's repeatWhen start the next scan.
                    throwable.printStackTrace();
                    return new Partial.CodeFailedState(throwable.getMessage());
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public ObservableTransformer<Intents.DeeplinkIntent, Partial> processDeeplink() {
        // A deep link skips the barcode checks and goes straight to the shared URI handling.
        return observable -> observable
                .map(Intents.DeeplinkIntent::getUri)
                .compose(processUri());
    }

    @Override
    public ObservableTransformer<Intents.SignInIntent, Partial> signIn() {
        // Each request emits LoadingState first. The token is stored, and only then does the
        // device switch run. Errors are caught per request, so later sign-ins are still handled.
        return observable -> observable
                .flatMap(signInIntent -> {
                    // On a successful switch, the config is fetched with an empty
                    // CampaignsRequest.
                    Observable<Partial> switchObservable = Observable.just(SwitchRequest.builder()
                            .code(signInIntent.getCode())
                            .build())
                            .compose(enrollInteractor.switchDevice())
                            .flatMap(s -> Observable.just(CampaignsRequest
                                    .builder()
                                    .build())
                                    .compose(campaignsInteractor.getConfig())
                                    .flatMap(configDTO -> Observable.fromCallable(() -> {
                                        UserEntity userEntity = CampaignMapper.toUserEntity(configDTO);
                                        // insertUser returns the new row id, which the entity
                                        // needs before campaigns are linked to it.
                                        userEntity.setId(userRepo.insertUser(userEntity));
                                        userRepo.mergeUserUploads(uploadSessionRepo);
                                        return userEntity;
                                    }).flatMap(userEntity -> Observable.fromIterable(configDTO.getCampaigns())
                                            .concatMap(campaignDTO -> captureModesRepo.getCaptureModeByName(campaignDTO.getAppConfig().getCapture().getMode())
                                                    .map(captureModeEntity -> CampaignMapper.toCampaignEntity(campaignDTO, captureModeEntity, userEntity))
                                                    .toObservable())
                                            .toList()
                                            .map(triplets -> {
                                                // Stored as milliseconds since the epoch.
                                                userEntity.setCampaignsUpdateDate(new Date().getTime());
                                                // Value0 of each triplet is the campaign entity,
                                                // saved under this user's id. Values 1 and 2 are
                                                // flattened below into question and option lists.
                                                campaignRepo.refreshCampaigns(userEntity.getId(), RxUtils.map(triplets, Triplet::getValue0));
                                                userRepo.updateUser(userEntity);
                                                surveyRepo.insertQuestions(RxUtils.flatten(RxUtils.map(triplets, Triplet::getValue1)));
                                                surveyRepo.insertQuestionOptions(RxUtils.flatten(RxUtils.map(triplets, Triplet::getValue2)));
                                                return new Partial.SignInState();
                                            }).toObservable())));
                    return preferences.setToken(signInIntent.getToken())
                            .andThen(switchObservable)
                            .onErrorReturn(throwable -> {
                                if (throwable instanceof HttpException) {
                                    HttpException exception = (HttpException) throwable;
                                    // For a 400 response with a body, the server's message is read
                                    // through Retrofit's converter for ErrorWrapperDTO.
                                    if (exception.code() == 400) {
                                        Converter<ResponseBody, ErrorWrapperDTO> errorReader
                                                = retrofit.<ErrorWrapperDTO>responseBodyConverter(ErrorWrapperDTO.class, new Annotation[0]);
                                        if (exception.response() != null && exception.response().errorBody() != null) {
                                            ErrorWrapperDTO errorBody = errorReader.convert(exception.response().errorBody());
                                            return new Partial.ErrorState(errorBody.getError().getMessage());
                                        }
                                    }
                                }
                                // Other errors show the raw message when the device is online, or
                                // the no-internet text when it is not.
                                return new Partial.ErrorState(Utils.isDeviceConnected(activity) ? throwable.getMessage() : activity.getString(R.string.no_internet_error));
                            })
                            .startWith(new Partial.LoadingState());
                });
    }
}
