/*
 * Answers contacts queries from fixed in-memory rows. The PICKED URI yields one contact row with
 * id 42 and a phone flag of "1". The e-mail and phone data URIs each yield one row, but only when
 * the first selection argument is "42". Any other URI gets null, and the write methods change
 * nothing.
 */
package com.prisavo.mobile.activity.guest;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * The device's contacts as the guest screens read them: contact 42 with one e-mail and one phone.
 */
public class ContactsTestProvider extends ContentProvider {
    /**
     * This is the contacts content URI with "42" appended; a pick result carrying it makes the
     * reader query this exact URI.
     */
    public static final Uri PICKED = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "42");

    @Override
    public boolean onCreate() {
        // Returning true tells the framework the provider loaded.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Equality is exact, so a PICKED URI with extra path segments or a query falls through to
        // the data-URI checks.
        if (uri.equals(PICKED)) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            cursor.addRow(new Object[]{42, "1"});
            return cursor;
        }
        // Only the first selection argument is compared and the selection text is ignored. Null
        // arguments give an empty cursor rather than an error.
        boolean forContact = selectionArgs != null && "42".equals(selectionArgs[0]);
        if (uri.equals(ContactsContract.CommonDataKinds.Email.CONTENT_URI)) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Email.DATA});
            // Other contacts get an empty cursor, not null, so callers see zero rows.
            if (forContact) cursor.addRow(new Object[]{"Picked@Example.com"});
            return cursor;
        }
        if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            if (forContact) cursor.addRow(new Object[]{"+5551234567"});
            return cursor;
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
