package keyboardmodel

/**
 * Shortcuts the keyboard expands as they are typed. Keys are matched against the endings of the
 * last word, so none of them may end a common word.
 */
object TextShortcuts {
    @JvmField
    val replacements = hashMapOf(
        "brb" to "be right back",
        "omw" to "on my way",
        "idk" to "I don't know",
        "btw" to "by the way",
        "tbh" to "to be honest",
        "imho" to "in my humble opinion",
        "afaik" to "as far as I know",
        "asap" to "as soon as possible",
        "ttyl" to "talk to you later",
        "gtg" to "got to go",
        "nvm" to "never mind",
        "fyi" to "for your information",
        "ikr" to "I know, right",
        "smh" to "shaking my head",
        "tbd" to "to be decided",
        "thx" to "thanks",
        "bff" to "best friends forever"
    )
}
