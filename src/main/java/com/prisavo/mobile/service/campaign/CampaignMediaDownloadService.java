/*
 * Preloads the foreground animation images for the active session's campaign, then stops itself.
 * Each start command cancels any preload still running, looks up the active session's campaign id,
 * and has the injected interactor preload that campaign's images on the io scheduler.
 */
package com.prisavo.mobile.service.campaign;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.prisavo.mobile.api.interactor.foregroundAnimation.ForegroundAnimationInteractor;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CampaignMediaDownloadService extends Service {
    @Inject ForegroundAnimationInteractor foregroundAnimationInteractor;
    @Inject PrisaVoRoomRepo prisaVoRoomRepo;

    private CompositeDisposable bag = new CompositeDisposable();

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels a preload still running when the service is destroyed.
        bag.clear();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Clearing first cancels an earlier preload, so only the latest start command's work
        // continues.
        bag.clear();
        // Emitted items are ignored, and errors are only printed; stopSelf runs only when the
        // chain completes.
        Disposable disposable = prisaVoRoomRepo.sessionRepo()
                .getActiveSession()
                .map(SessionEntity::getCampaignId)
                .flatMapObservable(id -> foregroundAnimationInteractor.preloadCampaignForegroundAnimationImages(id))
                .subscribeOn(Schedulers.io())
                .subscribe(ignore -> {}, Throwable::printStackTrace, this::stopSelf);

        bag.add(disposable);

        return super.onStartCommand(intent, flags, startId);
    }
}
