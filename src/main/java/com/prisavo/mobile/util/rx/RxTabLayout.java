/*
 * Emits the tag of each newly selected tab as an Integer; a tag of another type fails the cast.
 */
package com.prisavo.mobile.util.rx;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observable;

public class RxTabLayout {

    public static Observable<Integer> tabSelected(TabLayout tab) {
        return Observable.create(e -> {
            // Listeners are added, not replaced, so every subscription gets its own; each removes
            // itself on the first selection after its subscriber disposed. Reselecting a tab emits
            // nothing.
            tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab selected) {
                    if (!e.isDisposed()) {
                        e.onNext((Integer) selected.getTag());
                    } else {
                        tab.removeOnTabSelectedListener(this);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        });
    }


}
