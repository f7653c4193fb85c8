/*
 * Replacement for com.doctoror.rxcursorloader.RxCursorLoader, which Maven Central does not serve.
 * Written from the project's callers: a ContentResolver query as an Observable of cursors.
 */
package com.doctoror.rxcursorloader;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class RxCursorLoader {
    private RxCursorLoader() {
    }

    /** Emits the query's cursor, and a new one each time the content changes. The subscriber closes each cursor. */
    public static Observable<Cursor> create(ContentResolver resolver, Query query) {
        return Observable.create(source -> {
            ObservableEmitter<Cursor> emitter = source.serialize();
            ContentObserver observer = new ContentObserver(null) {
                @Override
                public void onChange(boolean selfChange) {
                    load(resolver, query, emitter);
                }
            };
            resolver.registerContentObserver(query.contentUri, true, observer);
            emitter.setCancellable(() -> resolver.unregisterContentObserver(observer));
            load(resolver, query, emitter);
        });
    }

    private static void load(ContentResolver resolver, Query query, ObservableEmitter<Cursor> emitter) {
        Cursor cursor = resolver.query(query.contentUri, null, query.selection, query.selectionArgs, null);
        if (emitter.isDisposed()) {
            if (cursor != null) {
                cursor.close();
            }
        } else {
            emitter.onNext(cursor);
        }
    }

    public static final class Query {
        final Uri contentUri;
        final String selection;
        final String[] selectionArgs;

        Query(Uri contentUri, String selection, String[] selectionArgs) {
            this.contentUri = contentUri;
            this.selection = selection;
            this.selectionArgs = selectionArgs;
        }

        public static final class Builder {
            private Uri contentUri;
            private String selection;
            private String[] selectionArgs;

            public Builder setContentUri(Uri contentUri) {
                this.contentUri = contentUri;
                return this;
            }

            public Builder setSelection(String selection) {
                this.selection = selection;
                return this;
            }

            public Builder setSelectionArgs(String[] selectionArgs) {
                this.selectionArgs = selectionArgs;
                return this;
            }

            public Query create() {
                return new Query(contentUri, selection, selectionArgs);
            }
        }
    }
}
