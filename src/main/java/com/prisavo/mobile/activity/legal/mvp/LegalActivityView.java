/*
 * Builds the legal screen's layout and exposes its two user actions as streams. Construction
 * inflates the layout, binds the toolbar and description views, sets the title, and marks the tail
 * of the description as a clickable link whose clicks are pushed into a PublishSubject. backClick
 * wraps the back button's clicks, and privacyAndTermsClick hands out that subject.
 */
package com.prisavo.mobile.activity.legal.mvp;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.legal.LegalActivityContract;
import com.prisavo.mobile.base.view.BaseViewImpl;
import com.prisavo.mobile.util.Utils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class LegalActivityView extends BaseViewImpl implements LegalActivityContract.View {
    @BindView(R.id.activity_legal_description)
    TextView txtDescription;
    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindView(R.id.toolbar_btn_back)
    ImageButton btnBack;

    /**
     * A PublishSubject replays nothing, so any link click made before a subscriber exists is
     * dropped. The presenter subscribes in onCreate, before the user can tap.
     */
    private PublishSubject<Object> spanClickObservable = PublishSubject.create();

    private ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            // Emits a fixed placeholder object, because subscribers react only to the fact that a
            // click happened.
            spanClickObservable.onNext(Utils.STATIC_OBJECT);
        }
    };

    public LegalActivityView(Context context) {
        super(context);
        init();
    }

    @Override
    protected void init() {
        super.init();
        inflate(getContext(), R.layout.activity_legal, this);
        // Binding must follow inflation because the bound fields are looked up among the
        // just-inflated children. The result is kept in the inherited unbinder field for later
        // release.
        unbinder = ButterKnife.bind(this);
        txtTitle.setText(R.string.legal);

        // The last 28 characters of the description are the clickable privacy and terms link
        Spannable spannable = new SpannableString(getContext().getString(R.string.legal_description));
        // For a 100-character description the span covers indices 72 to 100. A description shorter
        // than 28 characters gives a negative start, and setSpan throws.
        spannable.setSpan(
                clickableSpan,
                spannable.length() - 28,
                spannable.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        txtDescription.setText(spannable);
        // Without LinkMovementMethod, the TextView does not deliver taps to the ClickableSpan.
        txtDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public Observable<Object> backClick() {
        // Each call returns a new click stream over the same button.
        return RxView.clicks(btnBack);
    }

    @Override
    public Observable<Object> privacyAndTermsClick() {
        return spanClickObservable;
    }
}
