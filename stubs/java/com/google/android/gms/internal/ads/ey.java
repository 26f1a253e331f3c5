// Stand-in for an internal class of Google Mobile Ads (not served), named by the database branch of
// app/holder/TaggedHolder.kt.
package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;

import app.storage.DatabaseTarget;

public final class ey {
    public ey(SQLiteDatabase database, String name, DatabaseTarget target) {
        throw new UnsupportedOperationException("stand-in");
    }
}
