/*
 * Stores up to three untyped slots plus a kind tag, so one EF subtype can carry different
 * payloads. The specialised constructors fix kind at 2, 3, 5 or 7 and fill the slots, while the
 * two general constructors take kind from the caller. Readers cast the slots back to the types
 * their kind implies, so using a member meant for another kind fails at the cast. Kind 2 keeps
 * word-pair data for the keyboard service, kind 7 resolves ViewModels and kind 5 prints a named
 * chain through toString. build and d_4 read the slots without looking at kind.
 */
package app.holder

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.storage.DatabaseTarget
import com.google.android.gms.internal.ads.Bh
import com.google.android.gms.internal.ads.EF
import com.google.android.gms.internal.ads.Zm
import com.google.android.gms.internal.ads.ey
import com.google.android.gms.internal.ads.gy
import com.google.android.gms.internal.ads.mb
import com.google.android.gms.internal.ads.tp
import java.util.Arrays
import kotlin.reflect.KClass
import multimedia.custom.keyboard.services.MyPhotoKeyBoardIME

// Holds up to three values whose meaning depends on kind
class TaggedHolder : EF {
    @JvmField
    val kind: Int

    /**
     * first can only be set by a constructor, while second and third are vars that can be replaced
     * after construction.
     */
    @JvmField
    val first: Any?

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    constructor(parent: ViewGroup?, view: View?, otherView: View?, container: ViewGroup?, kind: Int) {
        this.kind = kind
        first = view
        second = otherView
        third = container
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        kind = 7
        first = store
        second = factory
        third = extras
    }

    /**
     * Only first is set here, and second and third stay null until assigned, so build needs both
     * filled in first.
     */
    constructor(source: Zm?) {
        kind = 3
        first = source
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * second and third start as the very same new tp object. toString begins its walk from second.
     */
    constructor(name: String?) {
        kind = 5
        second = tp()
        third = second
        first = name
    }

    constructor(service: MyPhotoKeyBoardIME?) {
        kind = 2
        first = HashMap<Any?, Any?>()
        third = HashMap<Any?, Any?>()
        second = service
    }

    // Kind 2: word-pair scores ("context_next" to priority), next words per context word, and the
    // keyboard service.
    @Suppress("UNCHECKED_CAST")
    val pairCounts: HashMap<String, Int>
        get() = first as HashMap<String, Int>

    /**
     * These getters cast without checking kind, so they throw on a holder of any kind other than
     * 2.
     */
    @Suppress("UNCHECKED_CAST")
    val nextWords: HashMap<String, HashSet<String>>
        get() = third as HashMap<String, HashSet<String>>

    val service: MyPhotoKeyBoardIME
        get() = second as MyPhotoKeyBoardIME

    /**
     * The key selects the entry in the store, so asking again with the same key and class returns
     * the same instance for as long as the store lives.
     */
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        val store = first as ViewModelStore
        val factory = second as ViewModelProvider.Factory
        // Lifecycle 2.3.1 keeps the store's get/put and the requery hook to itself, and its
        // factories take no extras: its ViewModelProvider runs these steps for the key.
        return ViewModelProvider(store, factory).get(key, modelClass.java)
    }

    fun build(): Bh {
        // Needs a Zm in first, a Context in second and a String in third. A missing or mistyped
        // slot makes a cast throw before Bh is built.
        mb.k(Context::class.java, second as Context)
        val context = second as Context
        val name = third as String
        val source = first as Zm
        return Bh(source, context, name)
    }

    override fun d_4(o: Any?): Any? {
        // The argument must be an SQLiteDatabase. The database is combined with third as a String
        // and second as a DatabaseTarget, and the result is always null.
        val database = o as SQLiteDatabase
        val owner = first as gy
        ey(database, third as String, second as DatabaseTarget)
        owner.v
        return null
    }

    override fun toString(): String {
        when (kind) {
            5 -> {
                // Formats as name{value, value, ...}
                val builder = StringBuilder(32)
                builder.append(first as String)
                builder.append('{')
                // The walk starts at the v of the head held in second, so the head's own u is
                // never printed. It then follows v until null, joining each u with ", ". For
                // example, name "Foo" with values 1 and null prints "Foo{1, null}".
                var holder = (second as tp).v as tp?
                var separator = ""
                while (holder != null) {
                    val value = holder.u
                    builder.append(separator)
                    // Arrays are wrapped in a one-element array for deepToString, and the outer
                    // brackets are then cut off. An int array of 2 and 3 therefore prints as "[2,
                    // 3]" instead of an identity hash.
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    holder = holder.v as tp?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }
}
