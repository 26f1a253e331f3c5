package multimedia.custom.keyboard.utils

/** Ends the app-open ad shown on returning to the foreground; the screen below just goes on. */
class AdCompletionCallback : MyApplication.InitListener {
    override fun onInitialized() {
    }
}
