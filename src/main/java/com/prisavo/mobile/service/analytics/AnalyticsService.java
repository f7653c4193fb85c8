/*
 * Builds periodic analytics pings and uploads them. Each start command resets a timer that fires
 * at once and then every two hours. On each tick, preparePing waits five seconds, fills one entity
 * from the logged-in user, the device build, the battery, the last location, the connected camera,
 * the active session and the upload queue size, and inserts it; then trySend submits the logged-in
 * user's pending pings and records their status. A location subscription opened in onCreate keeps
 * the location field current, and onDestroy releases it along with the timer.
 */
package com.prisavo.mobile.service.analytics;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;

import com.prisavo.mobile.api.interactor.analytics.AnalyticsInteractor;
import com.prisavo.mobile.api.interactor.analytics.requests.AnalyticsPingRequest;
import com.prisavo.mobile.database.entities.analytics.AnalyticsPingEntity;
import com.prisavo.mobile.database.entities.analytics.AnalyticsPingStatus;
import com.prisavo.mobile.database.repo.AnalyticsRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.SessionRepo;
import com.prisavo.mobile.database.repo.UploadQueueRepo;
import com.prisavo.mobile.database.repo.UserRepo;
import com.prisavo.mobile.ptp.Camera;
import com.prisavo.mobile.service.dslr.mvi.DslrService;
import com.prisavo.mobile.util.Utils;
import com.prisavo.mobile.util.rx.RxUtils;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AnalyticsService extends Service {

    /**
     * Last fix from the location subscription, read whenever a ping is built; it stays null until
     * the first fix or location error arrives.
     */
    private Location location;

    public AnalyticsService() {

    }

    /**
     * Used only by trySend, whose submitEntry transformer turns each request into a result that is
     * empty on success.
     */
    @Inject AnalyticsInteractor interactor;

    @Inject PrisaVoRoomRepo repo;

    /**
     * Taken from the injected repo in onCreate, so these are null until onCreate has run.
     */
    private UserRepo userRepo;
    private SessionRepo sessionRepo;
    private AnalyticsRepo analyticsRepo;
    private UploadQueueRepo uploadQueueRepo;

    /**
     * The periodic ping chain; each start command replaces it, and onDestroy and stopService
     * dispose it.
     */
    private Disposable timer;
    /**
     * Made once per service instance in onCreate, so every ping from one instance carries the same
     * run id.
     */
    private String runID;

    /**
     * Set by each start command and cleared by the next ping built, so only that first ping
     * records it.
     */
    private boolean startingEvent;

    /**
     * Holds only the location subscription; the timer is tracked on its own so that a restart can
     * replace it.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private LocationRequest locationRequest;

    @Override
    public void onCreate() {
        // The repo fields below are read from the injected repo, so injection has to run before
        // them.
        AndroidInjection.inject(this);
        super.onCreate();
        runID = UUID.randomUUID().toString();
        userRepo = repo.userRepo();
        sessionRepo = repo.sessionRepo();
        analyticsRepo = repo.analyticsRepo();
        uploadQueueRepo = repo.uploadQueueRepo();

        // Balanced-power updates are requested every two hours but may be accepted as often as
        // once a minute.
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        locationRequest.setFastestInterval(TimeUnit.MINUTES.toMillis(1));
        locationRequest.setInterval(TimeUnit.HOURS.toMillis(2));

        // A location error is turned into a fresh Location instead of ending the stream, so the
        // field still gets a non-null value.
        Disposable sub = RxUtils.requestLocation(this, locationRequest)
                .map(LocationResult::getLastLocation)
                .onErrorReturn(exc -> new Location("gps"))
                .subscribe(loc -> location = loc);

        disposable.add(sub);
    }

    /**
     * A single entity instance is filled step by step along the chain, inserted at the end, and
     * emitted once if a logged-in user is found.
     */
    private Observable<Object> preparePing() {
        AnalyticsPingEntity entity = new AnalyticsPingEntity();
        // The five-second delay means the first ping after a start command is built about five
        // seconds in.
        return userRepo.getLoggedInUser()
                .delaySubscription(5, TimeUnit.SECONDS)
                .flatMapObservable(user -> Observable.fromCallable(() -> {
                    entity.setRunId(runID);
                    entity.setStatus(AnalyticsPingStatus.PENDING.getStatus());
                    entity.setUserId(user.getId());
                    entity.setApp("PrisaVo Android 3.0.9.1");
                    entity.setDateCreated(new Date().getTime());
                    entity.setStartingEvent(startingEvent);
                    // Resetting here limits the starting-event flag to the first ping after each
                    // start command.
                    startingEvent = false;
                    entity.setHardware(Build.HARDWARE);
                    entity.setDeviceSerial(Build.SERIAL);
                    entity.setSystemVersion(Build.VERSION.CODENAME + " " + Build.VERSION.RELEASE);

                    // A null receiver returns the sticky battery-changed intent without
                    // registering anything.
                    Intent batteryStatus = this.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                    if(batteryStatus != null){
                        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

                        // A status value other than the four handled below leaves the battery
                        // state unset.
                        switch (status){
                            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                            case BatteryManager.BATTERY_STATUS_NOT_CHARGING: {
                                entity.setBatteryState("unplugged");
                            } break;
                            case BatteryManager.BATTERY_STATUS_CHARGING:{
                                entity.setBatteryState("charging");
                            } break;
                            case BatteryManager.BATTERY_STATUS_FULL: {
                                entity.setBatteryState("full");
                            } break;
                            case BatteryManager.BATTERY_STATUS_UNKNOWN: {
                                entity.setBatteryState("unknown");
                            } break;
                        }

                        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

                        // Gives the charge as a fraction of the scale; for example, level 45 with
                        // scale 100 gives 0.45.
                        float batteryLevel = level / (float) scale;
                        entity.setBatteryLevel(batteryLevel);
                    }

                    if(location != null){
                        entity.setLatitude(location.getLatitude());
                        entity.setLongitude(location.getLongitude());
                    }

                    // Read from DslrService's static field; when no camera is set, every DSLR
                    // field stays unset.
                    Camera camera = DslrService.camera;

                    if (camera != null) {
                        entity.setDslrWhiteBalance(camera.propertyValue(4));
                        entity.setDslrShutterSpeed(camera.propertyValue(1));
                        entity.setDslrIsoSensivity(camera.propertyValue(3));
                        entity.setDslrAperturePriority(camera.propertyValue(2));
                        entity.setDslrColorTemperature(camera.propertyValue(8));
                        entity.setDslrAutoFocusMeteringMode(camera.propertyValue(12));
                        entity.setDslrSettingFocusPoint(camera.propertyValue(13));
                        entity.setDslrExposureCompensation(camera.propertyValue(16));
                    }

                    return Utils.STATIC_OBJECT;
                }))
                .flatMapSingle(ignore -> sessionRepo.getActiveSessionOptional())
                .flatMap(sessions -> {
                    // Only the first active session supplies the campaign id; with no session, the
                    // campaign id stays unset.
                    if (!sessions.isEmpty()) {
                        entity.setCampaignId(sessions.get(0).getCampaignId());
                    }

                    return getUploadQueueCount();
                })
                .flatMap(count -> Observable.fromCallable(() -> {
                    entity.setMediaInQueue(count);

                    // Stored with the PENDING status set above, then emitted so that trySend runs
                    // once for this ping.
                    analyticsRepo.insertPing(entity);
                    return entity;
                }));
    }

    /**
     * Marks each pending ping SENDING before submitting it, and marks it SENT only when
     * submitEntry emits an empty result; flatMap lets several pings be in flight at once.
     */
    private Observable<Object> trySend() {
        return userRepo.getLoggedInUser()
                .flatMapSingle(user -> analyticsRepo.getPending(user.getId()))
                .toObservable()
                .flatMapIterable(items -> items)
                .flatMap(pending -> updateState(pending, AnalyticsPingStatus.SENDING))
                .flatMap(pending -> Observable.just(pending).map(entity -> new AnalyticsPingRequest(entity))
                        .compose(interactor.submitEntry())
                        .flatMap(error -> {
                            // A non-empty result leaves the ping in SENDING status and emits the
                            // placeholder instead of an updated entity.
                            if (!error.isEmpty()) {
                                return Observable.just(Utils.STATIC_OBJECT);
                            }

                            return updateState(pending, AnalyticsPingStatus.SENT);
                        })
                );
    }

    /**
     * Runs only on subscription: it sets the status on the given entity, persists it, and emits
     * that same instance.
     */
    private Observable<AnalyticsPingEntity> updateState(
            final AnalyticsPingEntity entity,
            final AnalyticsPingStatus status) {
        return Observable.fromCallable(() -> {
            entity.setStatus(status.getStatus());
            analyticsRepo.updatePing(entity);
            return entity;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the location updates; the timer is disposed separately just below.
        disposable.clear();
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Counts the entries returned by getFilteredUploadQueues; this count becomes the ping's
     * media-in-queue value.
     */
    Observable<Integer> getUploadQueueCount() {
        return uploadQueueRepo.getFilteredUploadQueues()
                .toObservable()
                .map(List::size);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // Each start disposes the previous timer before replacing the reference.
        startingEvent = true;
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        // startWith(0L) fires the first tick at once, and later ticks come at two hours, four
        // hours and so on. Errors from building or sending are swallowed into empty streams, so
        // one failure never ends the timer.
        timer = Observable.interval(2, TimeUnit.HOURS)
                .subscribeOn(Schedulers.io())
                .startWith(0L)
                .observeOn(Schedulers.io())
                .flatMap(tick -> preparePing().onErrorResumeNext(Observable.empty()))
                .observeOn(Schedulers.io())
                .flatMap(ignore -> trySend().onErrorResumeNext(Observable.empty()))
                .subscribe(ignore -> {
                });

        // Keeps Service's default restart behaviour.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean stopService(final Intent name) {
        // Disposes the ping chain before delegating the stop.
        timer.dispose();
        return super.stopService(name);
    }
}
