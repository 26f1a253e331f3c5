package app.kotlin.results

/** The input method's (enabled, selected) pair that checkInputMethodStatus gives. */
typealias SubscriptionStatus = Pair<Boolean, Boolean>

val SubscriptionStatus.isEnabled: Boolean?
    get() = first

val SubscriptionStatus.isSelected: Boolean?
    get() = second
