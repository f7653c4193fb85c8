/*
 * Connects the activity's intent stream to the view. Each intent passes through the transformer's
 * permission and session logic, which yields partial results. Each partial is folded into a full
 * state, starting from the transformer's initial state, and every state is rendered on the main
 * thread. The subscription is stored in the inherited composite disposable so that clearEvents can
 * release it.
 */
package com.prisavo.mobile.activity.permissions.mvp;

import com.prisavo.mobile.activity.permissions.Partial;
import com.prisavo.mobile.activity.permissions.PermissionsActivityContract;
import com.prisavo.mobile.activity.permissions.PermissionsActivityState;
import com.prisavo.mobile.base.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PermissionsActivityPresenter extends BasePresenter implements PermissionsActivityContract.Presenter {

    private PermissionsActivityContract.Context context;
    private PermissionsActivityContract.Transformer transformer;
    private PermissionsActivityContract.View view;

    public PermissionsActivityPresenter(PermissionsActivityContract.Context context,
                                        PermissionsActivityContract.Transformer transformer,
                                        PermissionsActivityContract.View view) {
        this.context = context;
        this.transformer = transformer;
        this.view = view;
    }

    @Override
    public void bindEvents() {
        // scanWith emits its seed state before any partial arrives, so render is called once with
        // the initial state, then once for each merged partial.
        Disposable disposable = context
                .requestPermissions()
                .compose(transformer.requestPermissions())
                .scanWith(transformer.main(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::render);

        compositeDisposable.add(disposable);
    }

    /**
     * The merge rule belongs to each Partial subtype: the new partial receives the previous state
     * and returns the next one.
     */
    private PermissionsActivityState reducer(PermissionsActivityState oldState, Partial newState){
        return newState.merge(oldState);
    }
}
