package com.prisavo.mobile.app;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.prisavo.mobile.R;
import com.prisavo.mobile.base.AppComponent;
import com.prisavo.mobile.base.DaggerAppComponent;
import com.prisavo.mobile.database.service.DatabaseManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import rx_activity_result2.RxActivityResult;

/**
 * One of the first classes instantiated in a process in Android.  Since there is only one per instance
 * this is a good location to store application components.  Example of such a components are Handlers,
 * executors, singletons (e.g. the DB manager)</br></br>
 *
 * Services, Activities, Broadcast receivers etc. are created and started <strong>after</strong> this
 * class is created.
 *
 */
public class PrisaVoApplication extends MultiDexApplication implements HasAndroidInjector {

    /**
     * Receivers are held only through weak references, so a listener that is not kept alive
     * elsewhere stops being called once it is collected.
     */
    public interface OnLowMemoryListener {
        /**
         * Override to perform actions such as clearing internal caches,
         * reducing the memory footprint etc.
         */
        public void onLowMemoryReceived();
    }

    private static final String PREFS_DEVICE_ID = "deviceID";
    private static final int CORE_POOL_SIZE = 5;

    private final static String TAG = "PrisaVoApplication";

    /**
     * Reference to the database manager.
     */
    private FutureTask<DatabaseManager> mDbManagerFuture;
    private DatabaseManager mDbManager;
    /**
     * Each entry may have been cleared by the collector; both the unregister and the low-memory
     * loops drop cleared entries as they walk the list.
     */
    private final ArrayList<WeakReference<OnLowMemoryListener>> mLowMemoryListeners =
            new ArrayList<WeakReference<OnLowMemoryListener>>();

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    private AppComponent appComponent;

    /**
     * Null until onCreate has built the component, so callers must not reach this before the
     * application is created.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    public static PrisaVoApplication get(Context context) {
        return (PrisaVoApplication) context.getApplicationContext();
    }

    public static AppComponent getAppComponent(Context context){
        return ((PrisaVoApplication) context.getApplicationContext()).getAppComponent();

    }

    /**
     * Get the Log Level from the log_level string resource.
     * @return The Log level of the build variant
     */
    private int getLogLevelFromContext() {
        // The log_level resource must match a LogLevel constant name exactly, or valueOf throws
        // IllegalArgumentException and onCreate fails.
        return LogLevel.valueOf(getString(R.string.log_level)).getLevel();
    }

    /**
     * Get the DatabaseManager for this application.
     * @return DatabaseManager.
     */
    public DatabaseManager getDatabaseManager() {
        // In the case of the DatabaseManager...we've started it from onCreate,
        // so we just wait for it to return.
        if (mDbManager == null) {
            try {
                // Blocks the caller until the executor has finished building the manager; calling
                // this from the main thread early in startup can stall it.
                mDbManager = mDbManagerFuture.get();
                // The future is dropped once the result is cached, so later calls return the field
                // without touching the executor.
                mDbManagerFuture = null;
            } catch (InterruptedException e) {
                // On interruption or failure the field stays null, so this method returns null and
                // the next call tries get again on the same future.
                if (LogConfig.getInstance().isDebugLoggable()) {
                    Log.w(TAG,
                            "Task for getting the DatabaseManager was interrupted...there better be a good reason!",
                            e);
                }
            } catch (ExecutionException e) {
                if (LogConfig.getInstance().isDebugLoggable()) {
                    Log.w(TAG,
                            "Exception trying to get the DatabaseManager",
                            e);
                }
            }
        }
        return mDbManager;
    }

    private Handler mNonUIHandler;
    public Handler getNonUIHandler() {
        // Lazy and unsynchronized: two threads arriving together could each start their own
        // "nonui" thread.
        if (mNonUIHandler == null) {
            HandlerThread thread = new HandlerThread("nonui");
            thread.start();
            mNonUIHandler = new Handler(thread.getLooper());
        }

        return mNonUIHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RxActivityResult.register(this);

        // The component must be built and injected before anything asks for the injector or for
        // getAppComponent.
        appComponent = DaggerAppComponent.builder().application(this).build();
        appComponent.inject(this);

        // Set after injection, so getFZApp returns null for any code that runs before this point.
        instance = this;

        // Start the creation of the database manager.
        // This is important since this needs to be ready early on
        mDbManagerFuture =  new FutureTask<>(() -> DatabaseManager.getInstance(this));
        // Construction runs on a pool thread so onCreate does not wait for it; getDatabaseManager
        // later joins on this future.
        getExecutor().execute(mDbManagerFuture);

        // Get the LogLevel from context and set it, only for debuggable builds.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    PrisaVoApplication.this.getPackageName(), 0);
            // The log level from resources is applied only to debuggable builds; release builds
            // keep LogConfig's default level of 0.
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                LogConfig.getInstance().setLogLevel(getLogLevelFromContext());
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up our own package should not fail, so a failure is treated as a broken
            // process state.
            throw new IllegalStateException(e);
        }

        final Account account = new Account(getString(R.string.account),
                getString(R.string.account_type));
        // A manual, expedited sync is requested at each process start unless one is already
        // running for this account and authority.
        if (!ContentResolver.isSyncActive(account, getString(R.string.authority))) {
            final Bundle bundle = new Bundle();
            bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
            bundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
            ContentResolver.requestSync(account, getString(R.string.authority),
                    bundle);
        }
    }

    /**
     * Generate or retrieve the installationID.
     * This is only stored in preferences so it will not persist passed an app install.
     *
     * @return installation ID
     */
    public String installationID() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String id = prefs.getString(PREFS_DEVICE_ID, null);
        // The first call creates a random UUID and stores it, so every later call returns the same
        // value until the app data is cleared.
        if (id == null){
            id = UUID.randomUUID().toString();
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString(PREFS_DEVICE_ID,id);
            // apply writes asynchronously; the generated id is returned right away even though it
            // may not be on disk yet.
            edit.apply();
        }
        return id;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    private ExecutorService mExecutorService;

    /**
     * Returns the task executor service, lazily created with a fixed thread pool of
     * {@link #CORE_POOL_SIZE} threads.
     */
    public ExecutorService getExecutor() {
        // Lazy and unsynchronized; onCreate is the first caller, which creates the pool on the
        // main thread.
        if (mExecutorService == null)
            mExecutorService = Executors.newFixedThreadPool(CORE_POOL_SIZE, sThreadFactory);
        return mExecutorService;
    }

    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            // Threads are numbered from 1 across every pool this factory serves, e.g. "GreenDroid
            // thread #1" up to #5 for a pool of five.
            return new Thread(r, "GreenDroid thread #" + mCount.getAndIncrement());
        }
    };

    /***********
     * LowMemory Handling...
     ***********/
    public void registerOnLowMemoryListener(OnLowMemoryListener listener) {
        if (listener != null) {
            // Null is ignored; the same listener added twice gets two entries and is called twice.
            mLowMemoryListeners.add(new WeakReference<OnLowMemoryListener>(listener));
        }
    }

    public void unregisterOnLowMemoryListener(OnLowMemoryListener listener) {
        if (listener != null) {
            int i = 0;
            while (i < mLowMemoryListeners.size()) {
                final OnLowMemoryListener l = mLowMemoryListeners.get(i).get();
                // Cleared references are pruned in the same pass, and every entry holding this
                // listener is removed, not just the first.
                if (l == null || l == listener) {
                    // The index is not advanced after a removal because the next element shifts
                    // into slot i.
                    mLowMemoryListeners.remove(i);
                } else {
                    i++;
                }
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        int i = 0;
        while (i < mLowMemoryListeners.size()) {
            final OnLowMemoryListener listener = mLowMemoryListeners.get(i).get();
            if (listener == null) {
                mLowMemoryListeners.remove(i);
            } else {
                // Called on the thread that delivers onLowMemory; a listener that registers or
                // unregisters from inside this call changes the list being walked.
                listener.onLowMemoryReceived();
                i++;
            }
        }
    }

    private static PrisaVoApplication instance;

    public static PrisaVoApplication getFZApp() {
        return instance;
    }
}
