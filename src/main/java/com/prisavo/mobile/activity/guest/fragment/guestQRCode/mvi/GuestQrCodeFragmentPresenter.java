/*
 * Builds the screen's single state stream. Each view event is mapped to an intent and run through
 * the matching transformer step to get partial states. All such streams are merged and folded into
 * a GuestQrState, which is rendered on the main thread. The barcode stream comes straight from the
 * transformer and needs no view event. The subscription is kept in the base class's
 * compositeDisposable.
 */
package com.prisavo.mobile.activity.guest.fragment.guestQRCode.mvi;

import com.prisavo.mobile.activity.guest.fragment.guestQRCode.GuestQrCodeIntents;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.GuestQrState;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.Partial;
import com.prisavo.mobile.activity.guest.fragment.guestQRCode.QuestQrCodeFragmentContract;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;

import javax.inject.Inject;

public class GuestQrCodeFragmentPresenter extends BasePresenter implements QuestQrCodeFragmentContract.MviPresenter {

    private QuestQrCodeFragmentContract.MviView view;
    private QuestQrCodeFragmentContract.MviTransformer transformer;

    @Inject
    public GuestQrCodeFragmentPresenter(QuestQrCodeFragmentContract.MviView view, QuestQrCodeFragmentContract.MviTransformer transformer) {
        this.view = view;
        this.transformer = transformer;
    }

    @Override
    public void bindEvents() {
        // Both create-based entries read the same onCreate subject, so one create signal starts
        // both camera initialisation and the front-camera check. combineLatest starts the camera
        // only once resume and surface-created have each emitted, and again whenever either emits
        // later, for example on a new resume while the surface still exists.
        Observable<Partial> partials[] = new Observable[] {
                view.onCreateOccurred() // init camera source
                        .map(__ -> new GuestQrCodeIntents.InitCameraSourceIntent())
                        .compose(transformer.initCameraSource()),
                view.onCreateOccurred() // check front camera
                        .map(__ -> new GuestQrCodeIntents.CheckFrontCameraIntent())
                        .compose(transformer.checkFrontCamera()),
                transformer.barcodeDetected(), // barcode scanner
                Observable.combineLatest(view.onResumeOccurred(), view.onSurfaceCreated(), (o, surfaceCreatedEvent) -> surfaceCreatedEvent) // start camera
                        .map(surfaceCreatedEvent -> new GuestQrCodeIntents.StartCameraIntent(surfaceCreatedEvent.surfaceHolder))
                        .compose(transformer.startCamera()),
                view.onPauseOccurred() // stop camera on pause
                        .map(__ -> new GuestQrCodeIntents.StopCameraIntent())
                        .compose(transformer.stopCamera()),
                view.swapCameraClick() // swap camera
                        .compose(transformer.swapCamera()),
                view.onSurfaceDestroyed() // stop camera on surface destroyed
                        .compose(transformer.stopCamera())
        };

        // scanWith first emits the state from transformer.main(), then folds each partial onto the
        // previous state through reducer. observeOn is needed because partials arrive on io and
        // single threads, while render touches views.
        Disposable disposable = Observable.merge(
                Arrays.asList(partials)
        ).scanWith(transformer.main(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> view.render(state));

        compositeDisposable.add(disposable);
    }

    public GuestQrState reducer(GuestQrState state, Partial partial) {
        // Each Partial decides how it changes the previous state.
        return partial.merge(state);
    }
}
