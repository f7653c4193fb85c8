/*
 * Groups the four roles of the permissions screen as nested interfaces. The View renders a
 * PermissionsActivityState. The Transformer turns permission-request intents into Partial results
 * and supplies a Callable yielding a state. The Context emits those intents and opens the next
 * screens. The Presenter listens for events.
 */
package com.prisavo.mobile.activity.permissions;

import com.prisavo.mobile.base.presenter.EventsListener;
import com.prisavo.mobile.base.view.BaseContext;
import com.prisavo.mobile.base.view.NewBaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.Callable;

public interface PermissionsActivityContract {
    interface View extends NewBaseView {
        void render(PermissionsActivityState state);
    }

    interface Transformer {
        ObservableTransformer<Intents.PermissionsIntent, Partial> requestPermissions();

        Callable<PermissionsActivityState> main();
    }

    interface Context extends BaseContext {
        Observable<Intents.PermissionsIntent> requestPermissions();

        void showCampaignsActivity();

        void showCaptureActivity();

        void showLandingActivity();
    }

    interface Presenter extends EventsListener {
    }
}
