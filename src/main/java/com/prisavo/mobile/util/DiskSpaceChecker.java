/*
 * Checks whether external storage has at least 512 MiB free before photos are taken. The check
 * runs inside fromCallable, so the filesystem is read again on each subscription.
 */
package com.prisavo.mobile.util;

import android.os.Environment;
import android.os.StatFs;

import io.reactivex.Observable;

import timber.log.Timber;

public class DiskSpaceChecker {

    private static final long MINIMUM_SPACE_REQUIRED_FOR_PHOTOS_IN_BYTES = 536870912L; // 512 MiB

    public Observable<Boolean> isEnoughSpaceForPhotos() {
        return Observable.fromCallable(() -> {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());

            // Block size times available blocks gives the free bytes. With 4096-byte blocks,
            // 131072 blocks equal exactly the minimum.
            long spaceAvailable = (stat.getBlockSizeLong() * stat.getAvailableBlocksLong()); // bytes

            // Two integer divisions by 1024 truncate to whole MiB.
            Timber.d("A free space available: %s MB", ((spaceAvailable / 1024) / 1024));

            return spaceAvailable >= MINIMUM_SPACE_REQUIRED_FOR_PHOTOS_IN_BYTES;
        });
    }
}
