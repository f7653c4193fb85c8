package com.prisavo.mobile.util.rx.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposables;

public class RxBroadcastReceiver {

    /**
     * Emits each broadcast matching the filter while subscribed; the receiver is unregistered on
     * dispose.
     */
    public static Observable<Intent> create(Context context, IntentFilter intentFilter) {
        return Observable.create(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // onReceive runs on the main thread, because the receiver is registered
                    // without a handler.
                    emitter.onNext(intent);
                }
            };
            register(context, receiver, intentFilter);
            // The receiver stays registered until dispose, which unregisters it once from the same
            // context that registered it.
            emitter.setDisposable(Disposables.fromAction(() -> context.unregisterReceiver(receiver)));
        });
    }

    /**
     * Registers a receiver closed to other apps (a flag Android 14 asks for); system broadcasts
     * still arrive.
     */
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // RECEIVER_NOT_EXPORTED exists from API 33; older releases take the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }
    }
}
