/*
 * Shows the upload queue as a swipeable list, turns user actions into intent streams for the
 * presenter, and draws each state the presenter emits through render. Injection, layout inflation
 * and view binding must all finish before bindEvents, because the intent methods read the bound
 * buttons and the private subject. A swipe-delete sends the current adapter list and the chosen
 * entity through the subject and removes the row locally at once; render later applies the diffed
 * list from the state. Retry ends in retryUploads, which requests a manual, expedited sync only
 * when none is running.
 */
package com.prisavo.mobile.activity.upload.mvi;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavo.mobile.R;
import com.prisavo.mobile.activity.upload.UploadQueueContract;
import com.prisavo.mobile.activity.upload.UploadQueueIntents;
import com.prisavo.mobile.activity.upload.UploadQueueState;
import com.prisavo.mobile.activity.upload.adapter.UploadsAdapter;
import com.prisavo.mobile.service.sync.ProgressUploadQueueEntity;
import com.prisavo.mobile.view.SwipeController;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import javax.inject.Inject;

import org.javatuples.Pair;

public class UploadQueueActivity extends AppCompatActivity implements UploadQueueContract.MviView {

    public static final String EXTRA_TAG = "tag";

    @Inject
    UploadQueueContract.MviPresenter presenter;

    @Inject
    UploadQueueContract.MviModel model;

    @BindView(R.id.toolbar_btn_back)
    ImageButton btnBack;

    @BindView(R.id.toolbar_title)
    TextView txtTitle;

    @BindView(R.id.rec_uploads)
    RecyclerView recUploads;

    @BindView(R.id.btn_retry_uploads)
    Button btnRetryUploads;

    private Account account;

    private UploadsAdapter uploadsAdapter;

    /**
     * A BehaviorSubject, so a subscriber that arrives after a delete still receives the latest
     * pair; each pair holds the adapter list at delete time and the entity picked for removal.
     */
    private final Subject<Pair<List<ProgressUploadQueueEntity>, ProgressUploadQueueEntity>> removeUploadIntentSubject = BehaviorSubject.create();

    private SwipeController swipeController = null;


    public static Intent create(Context context, String tag) {
        Intent intent = new Intent(context, UploadQueueActivity.class);
        intent.putExtra(EXTRA_TAG, tag);
        return intent;
    }

    @Override protected void onCreate(final Bundle savedInstanceState) {
        // Members are injected before super.onCreate, so presenter and model are already set when
        // lifecycle work begins.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_queue);
        ButterKnife.bind(this);

        // Must come after ButterKnife.bind, because backIntent and retryUploadsIntent wrap btnBack
        // and btnRetryUploads, which stay null until binding.
        presenter.bindEvents();

        // retryUploads uses this account together with the authority string to check for and
        // request a sync.
        account = new Account(getString(R.string.account), getString(R.string.account_type));

        txtTitle.setText(R.string.uploads);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, linearLayoutManager.getOrientation());
        uploadsAdapter = new UploadsAdapter(this);

        swipeController = new SwipeController(new SwipeController.SwipeControllerActions() {
            @Override
            public void onDeleteClicked(final int position) {
                List<ProgressUploadQueueEntity> uploadEntities = uploadsAdapter.getUploads();

                // Guards against a position past the adapter's current list, for example position
                // 3 on a two-item list; in that case nothing is emitted or removed.
                if (position < uploadEntities.size()) {
                    // The entity is read before the row is removed, so get(position) still refers
                    // to the swiped row.
                    removeUploadIntentSubject.onNext(Pair.with(uploadEntities, uploadEntities.get(position)));
                    uploadsAdapter.remove(position);
                }
            }
        });

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeController);
        itemTouchHelper.attachToRecyclerView(recUploads);

        recUploads.setLayoutManager(linearLayoutManager);
        recUploads.setAdapter(uploadsAdapter);
        recUploads.addItemDecoration(dividerItemDecoration);
        // This decoration's onDraw hands the canvas of each list redraw to the swipe controller.
        recUploads.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
                swipeController.onDraw(c);
            }
        });
        // With no item animator, adapter changes appear without move or fade animations.
        recUploads.setItemAnimator(null);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.clearEvents();
    }

    @Override public void render(final UploadQueueState viewState) {
        // The list and the sync status are each applied only when their refresh flag is set, so
        // one state can update either one without touching the other.
        if (viewState.getRefreshUploads()) {
            uploadsAdapter
                    .setUploads(
                            viewState.getUploadEntities(),
                            viewState.getUploadsDiffResult()
                    );

            // An empty list also disables retry here, so the button turns off even when this state
            // does not refresh the sync status.
            if (uploadsAdapter.getItemCount() == 0) {
                btnRetryUploads.setEnabled(false);
            }
        }

        if (viewState.getRefreshSyncStatus()) {
            // Retry is enabled only with at least one upload and no sync running; three uploads
            // with sync status true give a disabled button labelled sync_in_progress.
            if (uploadsAdapter.getItemCount() == 0) {
                btnRetryUploads.setEnabled(false);
            } else {
                btnRetryUploads.setEnabled(!viewState.getSyncStatus());
            }

            if (viewState.getSyncStatus()) {
                btnRetryUploads.setText(R.string.sync_in_progress);
            } else {
                btnRetryUploads.setText(R.string.retry_uploads);
            }
        }
    }

    @Override public void back() {
        finish();
    }

    @Override
    public void retryUploads() {
        // While a sync is active for this account and authority, the call does nothing, so no
        // second request is made.
        if (!ContentResolver.isSyncActive(account, getString(R.string.authority))) {
            Bundle bundle = new Bundle();
            // MANUAL and EXPEDITED are standard ContentResolver sync extras that mark the request
            // as user-initiated and ask for it to run ahead of queued syncs.
            bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
            bundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);

            ContentResolver.requestSync(account, getString(R.string.authority), bundle);
        }
    }

    @Override
    public Observable<UploadQueueIntents.BackIntent> backIntent() {
        return RxView.clicks(btnBack)
                .map(o -> new UploadQueueIntents.BackIntent());
    }

    @Override
    public Observable<UploadQueueIntents.RetryUploadsIntent> retryUploadsIntent() {
        return RxView.clicks(btnRetryUploads)
                .map(o -> new UploadQueueIntents.RetryUploadsIntent());
    }

    @Override
    public Observable<UploadQueueIntents.RemoveUploadIntent> removeUploadIntent() {
        return removeUploadIntentSubject
                .map(UploadQueueIntents.RemoveUploadIntent::new);
    }
}
