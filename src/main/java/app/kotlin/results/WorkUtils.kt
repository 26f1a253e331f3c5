/*
 * Collects unrelated helpers under one class whose constructor integer picks the branch taken in
 * zza. The companion object converts integer codes to and from WorkManager enums and throws
 * IllegalArgumentException for unmapped codes. It also reads a serialized set of content-URI
 * triggers and moves the WorkManager database files into the no-backup directory. The remaining
 * companion helpers cover coroutine continuations, typed Bundle access and a compare-and-set loop.
 * The instance methods implement several interfaces, and none of them keeps state other than type.
 */
package app.kotlin.results

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.widget.EditText
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import com.google.android.gms.internal.measurement.F5_2
import com.google.android.gms.internal.measurement.I5_2
import com.google.android.gms.internal.measurement.L4_2
import com.google.android.gms.internal.measurement.L5_2
import com.google.android.gms.internal.measurement.M4_2
import com.google.android.gms.internal.measurement.O5_2
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.play_billing.m4_2
import com.google.firebase.perf.config.RemoteConfigManager
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeSet
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * type is set once at construction. The secondary constructor always passes 6, which zza handles
 * with its last branch.
 */
open class WorkUtils(val type: Int) :
    J5.a_2, b0.b_2, n3.H_2, t4.a_2, v5.j_2 {
    // The type selects which measurement flag value is returned.
    override fun zza(): Any? {
        // Codes 13 to 20 each read their own value. Every other code, such as 6, uses the final
        // branch.
        return when (type) {
            13 -> (M4_2.v.get() as L4_2).a()
            14 -> (t4_2.v.get() as s4_2)
                .I().toInt()
            15 -> (t4_2.v.get() as s4_2)
                .j().toInt()
            16 -> (t4_2.v.get() as s4_2)
                .z()
            17 -> (F5_2.v.get() as I5_2).c()
            18 -> (t4_2.v.get() as s4_2)
                .A()
            19 -> (a5_2.v.get() as d5_2).g()
            20 -> (t4_2.v.get() as s4_2)
                .H()
            else -> (L5_2.v.get() as O5_2).i()
        }
    }

    override fun c(event: Bundle?) {
        // Priority 3 is Log.DEBUG, so the message appears only when debug logging is enabled for
        // this tag. The event bundle itself is never used.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    override fun d(e: b0.a_2): Any? {
        // The argument is rethrown unchanged, so this method never returns normally.
        throw e
    }

    override fun f(): Any {
        // Each call returns a new, empty TreeSet.
        return TreeSet<Any>()
    }

    override fun get(): Any {
        // The shared RemoteConfigManager is passed to Z3.d_2.g before it is returned.
        val remoteConfigManager = RemoteConfigManager.getInstance()
        Z3.d_2.g(remoteConfigManager)
        return remoteConfigManager
    }

    fun isSupported(): Boolean {
        throw NullPointerException()
    }

    fun onFlagChanged(flag: Boolean) {}
    fun setFlag(flag: Boolean) {
        throw NullPointerException()
    }

    companion object {
        var instance: WorkUtils? = null
        var names: Array<String>? = null

        fun addSuppressedException(e1: Throwable, e2: Throwable) {
            // Nothing is recorded when both arguments are the same object, because
            // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException.
            if (e1 !== e2) {
                R5.b_2.a.a(e1, e2)
            }
        }

        fun parseUriSet(bytes: ByteArray): LinkedHashSet<Constraints.ContentUriTrigger> {
            val uris = LinkedHashSet<Constraints.ContentUriTrigger>()
            // An empty array returns an empty set without opening any stream.
            if (bytes.isEmpty()) {
                return uris
            }
            ByteArrayInputStream(bytes).use { byteStream ->
                try {
                    ObjectInputStream(byteStream).use { objectInputStream ->
                        val uriCount = objectInputStream.readInt()
                        for (i in 0 until uriCount) {
                            val uri = Uri.parse(objectInputStream.readUTF())
                            val isTriggerForDescendants = objectInputStream.readBoolean()
                            uris.add(Constraints.ContentUriTrigger(uri, isTriggerForDescendants))
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return uris
        }

        fun interceptContinuation(p: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, ac: g6.a_2, d: g6.a_2): N5.d_2 {
            // When p is a P5.a_2, the result comes from its k method. Otherwise the continuation
            // class depends on whether d's context is the very same object as N5.h_2.u.
            return if (p is P5.a_2) p.k(d, ac) else {
                val intact = N5.h_2.u
                val context = d.w
                if (context === intact) O5.b_2(p, d, ac) else O5.c_2(
                    d, context, p, ac
                )
            }
        }

        fun toBackoffPolicy(value: Int): BackoffPolicy {
            // Only 0 and 1 are accepted. For example, 1 gives LINEAR and 2 throws.
            return if (value == 0) {
                BackoffPolicy.EXPONENTIAL
            } else if (value == 1) {
                BackoffPolicy.LINEAR
            } else {
                throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
            }
        }

        fun toNetworkType(value: Int): NetworkType {
            if (value == 0) {
                return NetworkType.NOT_REQUIRED
            } else if (value == 1) {
                return NetworkType.CONNECTED
            } else if (value == 2) {
                return NetworkType.UNMETERED
            } else if (value == 3) {
                return NetworkType.NOT_ROAMING
            } else if (value == 4) {
                return NetworkType.METERED
            } else if (value == 5) {
                // Code 5 maps to TEMPORARILY_UNMETERED only on API 30 or later. On older devices
                // it throws like any unknown code.
                if (Build.VERSION.SDK_INT >= 30) {
                    return NetworkType.TEMPORARILY_UNMETERED
                }
                throw IllegalArgumentException("Could not convert $value to NetworkType")
            }
            throw IllegalArgumentException("Could not convert $value to NetworkType")
        }

        fun toOutOfQuotaPolicy(value: Int): OutOfQuotaPolicy {
            return if (value == 0) {
                OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            } else if (value == 1) {
                OutOfQuotaPolicy.DROP_WORK_REQUEST
            } else {
                throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
            }
        }

        fun toWorkInfoState(value: Int): WorkInfo.State {
            // This is the inverse of workStateToCode, so a state stored as a code reads back as
            // the same state. For example, FAILED is written as 3 and 3 reads back as FAILED.
            if (value == 0) {
                return WorkInfo.State.ENQUEUED
            } else if (value == 1) {
                return WorkInfo.State.RUNNING
            } else if (value == 2) {
                return WorkInfo.State.SUCCEEDED
            } else if (value == 3) {
                return WorkInfo.State.FAILED
            } else if (value == 4) {
                return WorkInfo.State.BLOCKED
            } else if (value == 5) {
                return WorkInfo.State.CANCELLED
            }
            throw IllegalArgumentException("Could not convert $value to State")
        }

        // Caches the intercepted continuation on the continuation implementation.
        fun intercepted(w: N5.d_2): N5.d_2 {
            var w = w
            // Only a ContinuationImpl is intercepted. The result is cached in its w field, so
            // later calls reuse it and do not query the context again.
            if (w is kotlin.coroutines.jvm.internal.ContinuationImpl) {
                val impl = w
                var continuation = impl.w
                if (continuation == null) {
                    // When the context has no element for this key, the continuation is cached as
                    // its own intercepted form.
                    val e = impl.context.g(N5.e_2.a_2.u)
                    continuation =
                        if (e != null) e.T(impl)
                        else impl
                    impl.w = continuation
                }
                w = continuation
            }
            // Values that are not a ContinuationImpl come back unchanged.
            return w
        }

        fun isOneOrTwo(`val`: Int): Boolean {
            return `val` == 1 || `val` == 2
        }

        fun hasInputType(`val`: EditText): Boolean {
            // Any input type other than TYPE_NULL counts as present.
            return `val`.inputType != InputType.TYPE_NULL
        }

        fun migrateWorkDatabase(context: Context) {
            val oldDb = context.getDatabasePath("androidx.work.workdb")
            // Nothing happens unless the old database exists in the default database directory.
            if (oldDb.exists()) {
                W0.g_2.d().a(X0.y_2.a, "Migrating WorkDatabase to the no-backup directory")
                val oldDbFile = context
                    .getDatabasePath("androidx.work.workdb")
                val noBackupFilesDir =
                    X0.a_2.a.a(context)
                val newDb = File(noBackupFilesDir, "androidx.work.workdb")
                val oldDbPath = oldDbFile.path
                val oldDbMigrationPath = newDb.path
                val migrationPaths: MutableMap<File, File> = LinkedHashMap()
                // Each suffix maps the old path plus suffix to the new path plus suffix. The main
                // file is added last, and LinkedHashMap keeps insertion order, so the suffixed
                // files are renamed before the main database.
                for (suffix in X0.y_2.b) {
                    migrationPaths[File(oldDbPath + suffix)] = File(oldDbMigrationPath + suffix)
                }
                migrationPaths[oldDbFile] = newDb
                for ((key, value) in migrationPaths) {
                    // Only existing sources are moved. An existing destination gets an extra log
                    // line before the rename is tried, and the outcome is logged in both cases.
                    if (key.exists()) {
                        val result = if (value.exists()) {
                            W0.g_2.d().g(
                                X0.y_2.a, "Over-writing contents of $value"
                            )
                            if (key.renameTo(value)) "Migrated ${key}to $value" else "Renaming $key to $value failed"
                        } else if (key.renameTo(value)) {
                            "Migrated ${key}to $value"
                        } else {
                            "Renaming $key to $value failed"
                        }
                        W0.g_2.d().a(X0.y_2.a, result)
                    }
                }
            }
        }

        fun resumeDispatched(task: g6.g_2, ac: N5.d_2, value: Boolean) {
            val state = g6.g_2.A.get(task)
            var exception = task.c(state)
            // The result is a wrapped exception when task.c reports one for the current state, and
            // otherwise the value from task.e.
            val result: Any? = if (exception != null) K5.i.a(exception) else task.e(state)
            if (value) {
                // When value is true, ac must be an l6.i, or the cast throws.
                val dc = ac as l6.i
                val y = dc.y
                val context = y.context
                val oldValue: Any? = l6.B_2.b(context, dc.A)
                val uCoroutine: g6.x0_2? =
                    if (oldValue !== l6.B_2.a_5) g6.v_2.b(
                        y,
                        context,
                        oldValue
                    ) else null
                try {
                    y.f(result)
                } finally {
                    // Because this runs in finally, the context's previous value is restored even
                    // if f throws. The restore happens when no coroutine came back from g6.v_2.b,
                    // or when its a0() returns true.
                    if (uCoroutine == null || uCoroutine.a0()) {
                        l6.B_2.a(context, oldValue)
                    }
                }
            } else {
                ac.f(result)
            }
        }

        fun workStateToCode(state: WorkInfo.State): Int {
            // The when is exhaustive over all six states, so it needs no else branch.
            return when (state) {
                WorkInfo.State.ENQUEUED -> 0
                WorkInfo.State.RUNNING -> 1
                WorkInfo.State.SUCCEEDED -> 2
                WorkInfo.State.FAILED -> 3
                WorkInfo.State.BLOCKED -> 4
                WorkInfo.State.CANCELLED -> 5
            }
        }

        fun getTypedBundleValue(
            bundle: Bundle,
            key: String?,
            expectedClass: Class<*>,
            defaultValue: Any?
        ): Any? {
            // A missing key or a null value returns defaultValue. A value of the wrong class
            // throws; for example, a String stored where Long is expected fails here.
            val value = bundle[key] ?: return defaultValue
            if (!expectedClass.isAssignableFrom(value.javaClass)) {
                throw IllegalStateException(
                    "Invalid conditional user property field type. " + "'" + key + "' expected ["
                            + expectedClass.canonicalName + "] but was [" + value.javaClass.canonicalName + "]"
                )
            }
            return value
        }

        fun putBundleValue(bundle: Bundle, value: Any) {
            // Double and Long keep their types. Anything else is stored as its toString() under
            // the key value; for example, the Int 5 becomes the string "5".
            if (value is Double) {
                bundle.putDouble("value", value)
            } else if (value is Long) {
                bundle.putLong("value", value)
            } else {
                bundle.putString("value", value.toString())
            }
        }

        fun casLoop(
            updater: AtomicReferenceFieldUpdater<*, *>,
            self: m4_2,
            expect: Any?,
            update: Any?
        ): Boolean {
            while (true) {
                val updaterC =
                    updater as AtomicReferenceFieldUpdater<Any?, Any?>
                // A failed compareAndSet is retried while the field still holds expect. The method
                // returns false as soon as the field holds any other object.
                if (updaterC.compareAndSet(self, expect, update)) break else if (updaterC.get(self) !== expect) return false
            }
            return true
        }
    }
    /**
     * param is ignored, and type is always 6.
     */
    constructor(param: Z4.a_2?) : this(6)
}
