/*
 * Turns the view's back and continue clicks into screen states: each click stream passes through
 * its transformer step to become Partial updates, which are merged, folded into one running state
 * and rendered on the main thread. The single subscription is added to the base presenter's
 * composite disposable so it can be released with the presenter's other subscriptions.
 */
package com.prisavo.mobile.activity.contactEmail.mvp;

import android.widget.Button;

import butterknife.BindView;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityContract;
import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityState;
import com.prisavo.mobile.activity.contactEmail.Partial;
import com.prisavo.mobile.base.presenter.BasePresenter;
import com.prisavo.mobile.view.EmailEditText;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ContactEmailActivityPresenter extends BasePresenter implements ContactEmailActivityContract.Presenter {

    private ContactEmailActivityContract.Context context;
    private ContactEmailActivityContract.Transformer transformer;
    private ContactEmailActivityContract.View view;

    @BindView(R.id.code)
    EmailEditText etEmail;

    @BindView(R.id.btn_continue)
    Button btnAddEmail;


    public ContactEmailActivityPresenter(ContactEmailActivityContract.Context context, ContactEmailActivityContract.Transformer transformer, ContactEmailActivityContract.View view) {

        this.context = context;
        this.transformer = transformer;
        this.view = view;
    }

    @Override
    public void bindEvents() {
        // scanWith takes a fresh seed from transformer.initial() for each subscription and emits
        // it first, so render sees the default state before any click. observeOn moves rendering
        // to the main thread because the continue path may emit from the threads its requests run
        // on.
        Disposable disposable = Observable.merge(view.closeClick().compose(transformer.close()), view.continueClick().compose(transformer.validateAndContinue()))
                .scanWith(transformer.initial(), this::reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> view.render(state));

        compositeDisposable.add(disposable);
    }

    /**
     * The reducer only delegates: each Partial subclass builds the next state from the previous
     * one through its own merge.
     */
    private ContactEmailActivityState reducer(ContactEmailActivityState oldState, Partial newState) {
        return newState.merge(oldState);
    }
}
