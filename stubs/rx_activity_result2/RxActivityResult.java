/*
 * Replacement for rx_activity_result2.RxActivityResult, which Maven Central does not serve.
 * Written from the project's callers: starts an activity for result through a headless fragment.
 */
package rx_activity_result2;

import android.app.Application;
import android.content.Intent;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Runs activities for result as Observables: on subscription, on the main thread, a builder
 * fetches its FragmentManager and finds or adds a headless ResultFragment under the class-name
 * tag. That fragment numbers each request within 16 bits, keeps its emitter, and on the matching
 * onActivityResult emits one Result and then completes.
 */
public final class RxActivityResult {
    private static final String TAG = RxActivityResult.class.getName();

    private RxActivityResult() {
    }

    /** Results come back through a fragment of each caller, so nothing app-wide has to be set up. */
    public static void register(Application application) {
    }

    public static <T extends FragmentActivity> Builder<T> on(T activity) {
        return new Builder<>(activity::getSupportFragmentManager);
    }

    public static <T extends Fragment> Builder<T> on(T fragment) {
        return new Builder<>(fragment::getChildFragmentManager);
    }

    public static class Builder<T> {
        private final Callable<FragmentManager> fragmentManager;

        Builder(Callable<FragmentManager> fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        /** Starts the intent and emits its result once. */
        public Observable<Result<T>> startIntent(Intent intent) {
            return Observable.defer(() -> {
                FragmentManager manager = fragmentManager.call();
                ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(TAG);
                if (fragment == null) {
                    fragment = new ResultFragment();
                    manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
                }
                return fragment.<T>start(intent);
            }).subscribeOn(AndroidSchedulers.mainThread());
        }
    }

    /** Headless fragment that receives the started activities' results. */
    public static class ResultFragment extends Fragment {
        private final SparseArray<ObservableEmitter<Result<?>>> pending = new SparseArray<>();
        private int lastCode;

        @SuppressWarnings("unchecked")
        <T> Observable<Result<T>> start(Intent intent) {
            return Observable.create(emitter -> {
                int code = lastCode = (lastCode + 1) & 0xffff;
                pending.put(code, (ObservableEmitter<Result<?>>) (ObservableEmitter<?>) emitter);
                startActivityForResult(intent, code);
            });
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            ObservableEmitter<Result<?>> emitter = pending.get(requestCode);
            if (emitter == null) {
                return;
            }
            pending.remove(requestCode);
            emitter.onNext(new Result<>(resultCode, data));
            emitter.onComplete();
        }
    }
}
