package app.holder

import android.view.View
import android.view.ViewGroup
import multimedia.custom.keyboard.services.MyPhotoKeyBoardIME

// Holds up to three values whose meaning depends on kind. The ads SDK, view-model store and
// database kinds of this merged class are library internals no app code uses; they are left out.
class TaggedHolder {
    @JvmField
    val kind: Int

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

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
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

    @Suppress("UNCHECKED_CAST")
    val nextWords: HashMap<String, HashSet<String>>
        get() = third as HashMap<String, HashSet<String>>

    val service: MyPhotoKeyBoardIME
        get() = second as MyPhotoKeyBoardIME
}
