/*
 * Runs an input method that types keys, switches among many XML keyboard layouts, expands text
 * shortcuts, suggests next words from a bundled word-pair file and commits images into the host
 * editor. Framework callbacks (onCreate, onStartInput, onCreateInputView, onStartInputView) build
 * the KeyboardLayout and the MyKeyboardView, and the view reports key presses and taps back
 * through onKey and the click callbacks. Shift is tracked in two places that have to stay in step:
 * shiftMode picks among whole alternate layouts, and the KeyboardLayout's shiftState is matched to
 * the editor's caps mode by updateCapsState and refreshKeyboard. Reads from the InputConnection
 * run on IO coroutines, one cancellable job per kind, and pass their results back to the main
 * thread through callbacks.
 */
package multimedia.custom.keyboard.services

import android.content.ClipDescription
import android.content.SharedPreferences
import android.icu.text.BreakIterator
import android.icu.util.ULocale
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.TextUtils
import android.util.Size
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InlineSuggestionsRequest
import android.view.inputmethod.InlineSuggestionsResponse
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo
import android.widget.Toast
import android.widget.inline.InlinePresentationSpec
import androidx.core.view.inputmethod.InputContentInfoCompat
import support.InlineRequestCompat
import support.InlineSuggestionsCompat
import support.KeySendCoroutine
import support.KeyboardRunnable
import support.KeyboardTask
import support.LoadWordsCoroutine
import support.RegisterPreferencesCoroutine
import support.TextInputHandler
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import app.ads.nativecache.KeyboardContextUtils.createDeviceStore
import app.ads.nativecache.migrateThemes
import app.keyboard.action.OnKeyboardActionListener
import app.keyboard.layout.AdCache
import app.keyboard.layout.KeyboardLayout
import app.keyboard.layout.ShiftState
import keyboardmodel.TextShortcuts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ViewClickListener
import multimedia.custom.keyboard.R
import app.binding.KeyboardLayoutBinding
import multimedia.custom.keyboard.view.MyKeyboardView
import app.holder.TaggedHolder

/**
 * Acts as its own key listener, view-click listener and preference listener, so the view and the
 * settings call straight back into this service.
 */
class MyPhotoKeyBoardIME : InputMethodService(), OnKeyboardActionListener, SharedPreferences.OnSharedPreferenceChangeListener, ViewClickListener {
    /**
     * Values for shiftMode. A value of 0 means the main layout chosen in settings, and any other
     * value means an alternate layout chosen by onStartInput or by the mode-change and shift keys.
     */
    val shiftOnMode = 1
    val shiftLockMode = 2
    val symbolMode = 3
    val numberMode = 4
    /**
     * Starts at 0. onKey's shift branch cycles shiftState only while this is 0; otherwise it swaps
     * between the qwerty_shift and qwerty_shift_lock layouts.
     */
    var shiftMode: Int = 0
    @JvmField
    var keyboard: KeyboardLayout? = null
    @JvmField
    var keyboardView: MyKeyboardView? = null
    var binding: KeyboardLayoutBinding? = null
    /**
     * Time of the last shift press in milliseconds. Any other key resets it to 0, so only two
     * shift presses in a row can count as a double tap.
     */
    var lastKeyTime = 0L
    /**
     * Window for the shift double tap. Two presses 300 ms apart lock shift on, while presses 600
     * ms apart only toggle it.
     */
    val doubleTapTimeoutMs = 500
    var inputType = InputType.TYPE_CLASS_TEXT
    var suggestionsEnabled = true
    var initialized = false
    var actionPending = false
    /**
     * Holds only the action bits and the no-enter-action flag, as masked in onStartInput, and is
     * passed to every KeyboardLayout built here.
     */
    var imeOptions: Int = 1
    var characterBreakIterator: BreakIterator? = null
    /**
     * Last shift state the service applied or saw. updateCapsState compares against it to skip key
     * refreshes that would change nothing.
     */
    var capsShiftState: ShiftState = ShiftState.OFF
    /**
     * Set when a space typed on an alternate layout changed the field text. onRestoreKeyboard then
     * returns to the main layout and clears it.
     */
    var keyboardResetPending = false

    /**
     * Shift state at the last rebuild done by refreshKeyboard, so a layout is rebuilt only when
     * the state actually changes.
     */
    var previousShiftState: ShiftState = ShiftState.OFF
    /**
     * Each job holds the latest request of its kind. Starting a new request cancels the previous
     * one, so stale results are not delivered.
     */
    var inputJob: Job? = null
    var capsModeJob: Job? = null
    var suggestionsJob: Job? = null
    var textBeforeCursorJob: Job? = null

    /**
     * Created in onCreateInputView and filled from prediction.txt on an IO coroutine; the
     * suggestion job in onSuggestionsClick waits for that coroutine and then reads it.
     */
    var predictionDictionary: TaggedHolder? = null
    private var predictionLoadJob: Job? = null
    /**
     * Word last picked from the suggestion strip, used as the context for next-word prediction.
     * onKey clears it whenever a typed action goes through.
     */
    @JvmField
    var currentWord = ""
    /**
     * True right after a suggestion was committed with its own spacing, so the next suggestion tap
     * appends instead of replacing the last word. Every key press clears it.
     */
    var skipNextSpace = false

    /**
     * Runs for each new editor. onCreateInputView relies on keyboard having been set here by the
     * time it runs.
     */
    override fun onStartInput(editorInfo: EditorInfo?, restarting: Boolean) {
        super.onStartInput(editorInfo, restarting)
        // Keeps only the class bits. For example, a password field with input type 0x81 masked by
        // TYPE_MASK_CLASS gives TYPE_CLASS_TEXT and falls through to the main layout.
        inputType = editorInfo!!.inputType and InputType.TYPE_MASK_CLASS
        // For example, IME_ACTION_SEARCH combined with IME_FLAG_NO_EXTRACT_UI keeps only
        // IME_ACTION_SEARCH. The no-enter flag is kept so the layout can honour it.
        imeOptions = editorInfo.imeOptions and (EditorInfo.IME_MASK_ACTION or EditorInfo.IME_FLAG_NO_ENTER_ACTION)

        // Number, phone and date fields get fixed alternate layouts with matching shiftMode
        // values. Every other class gets the layout chosen in settings, with shiftMode reset to 0.
        val layoutResId = when (inputType) {
            InputType.TYPE_CLASS_NUMBER -> {
                shiftMode = symbolMode
                R.xml.qwerty_numbers
            }
            InputType.TYPE_CLASS_PHONE -> {
                shiftMode = numberMode
                R.xml.qwerty_symbol
            }
            InputType.TYPE_CLASS_DATETIME -> {
                shiftMode = shiftOnMode
                R.xml.qwerty_shift
            }
            else -> {
                shiftMode = 0
                getKeyboardLayoutResId()
            }
        }
        val newKeyboard = KeyboardLayout(this, layoutResId, imeOptions, false)
        keyboard = newKeyboard
        // The view may not exist yet on the first input session; in that case onCreateInputView
        // hands it the keyboard.
        keyboardView?.setKeyboard(newKeyboard)
        keyboardView?.setEditorInfo(editorInfo)

        // BreakIterator from android.icu needs API 24, so on older devices the iterator stays
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            characterBreakIterator = BreakIterator.getCharacterInstance(ULocale.getDefault())
        }
        // Sets the initial caps state from the new editor's cursor caps mode.
        updateCapsState()
    }

    /**
     * Builds the view tree, wires the view's callbacks to this service, and starts loading the
     * prediction file in the background.
     */
    override fun onCreateInputView(): View {
        val layoutInflater = layoutInflater
        val inputView = layoutInflater.inflate(R.layout.directaccess_display, null, false)

        val inflatedBinding = KeyboardLayoutBinding.bind(inputView)
        binding = inflatedBinding

        val mainKeyboardView = inflatedBinding.keyboardView
        val keyboardContext = this@MyPhotoKeyBoardIME
        mainKeyboardView.attachBinding(inflatedBinding, false)
        // keyboard must already have been built by onStartInput, because the view needs a layout
        // before it can draw.
        mainKeyboardView.setKeyboard(keyboard!!)
        mainKeyboardView.setEditorInfo(currentInputEditorInfo)
        mainKeyboardView.setMOnKeyboardActionListener(keyboardContext)
        mainKeyboardView.setViewClickListener(keyboardContext)

        keyboardView = mainKeyboardView

        // The holder is created here and filled on an IO coroutine, so next-word predictions only
        // work once the file has been read.
        predictionDictionary = TaggedHolder(keyboardContext)
        predictionLoadJob = CoroutineScope(Dispatchers.IO).launch {
            val dictionary = predictionDictionary
            if (dictionary != null) {
                val reader = BufferedReader(InputStreamReader(dictionary.service.assets.open("prediction.txt")))
                while (true) {
                    val line = reader.readLine() ?: break
                    // Each line needs at least four space-separated fields: context word, next
                    // word, an unused third field and an integer priority. For example, the line
                    // 'the cat x 12' sets pairCounts['the_cat'] to 12 and adds 'cat' to
                    // nextWords['the']. A repeated pair keeps the last priority read.
                    val parts = line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val contextWord = parts[0]
                    val nextWord = parts[1]
                    val priority = parts[3].toInt()
                    // The underscore-joined key lets one map hold all pair scores;
                    // onSuggestionsClick builds the same key to look a pair up.
                    dictionary.pairCounts["${contextWord}_$nextWord"] = priority
                    dictionary.nextWords.getOrPut(contextWord) { HashSet() }.add(nextWord)
                }
                reader.close()
            }
        }

        return binding!!.root
    }

    /**
     * Runs each time the keyboard is shown. It hides the suggestion strip, rebuilds any content or
     * options panel that was left open, and starts loading the word lists if they are not loaded
     * yet.
     */
    override fun onStartInputView(editorInfo: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(editorInfo, restarting)

        keyboardView?.showSuggestions(false)

        if (binding != null && binding!!.contentPanel.visibility == View.VISIBLE) {
            keyboardView?.reloadContentPanel()
        }

        if (binding != null && binding!!.optionsPanel.visibility == View.VISIBLE) {
            keyboardView?.reloadOptionsPanel()
        }

        // LoadWordsCoroutine is started only while AdCache.loadedItems is still empty.
        if (AdCache.loadedItems.isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch(block = LoadWordsCoroutine(this@MyPhotoKeyBoardIME))
        }
    }

    override fun onUpdateSelection(oldSelStart: Int, oldSelEnd: Int, newSelStart: Int, newSelEnd: Int, candidatesStart: Int, candidatesEnd: Int) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd)
        // Cursor moves can change whether the next letter should be capitalized, so the caps state
        // is recomputed on every selection update.
        updateCapsState()
    }

    /**
     * Handles every key code sent by the view. Special codes change the layout, the shift state or
     * the editor action, and any other code is typed as a character. actionPending, checked at the
     * end, decides whether the word follow-up runs.
     */
    override fun onKey(primaryCode: Int) {
        keyboardView?.onKeyPressed()
        skipNextSpace = false

        // Without an editor connection or a built keyboard there is nothing to act on, so the key
        // is dropped after the press feedback.
        val inputConnection = currentInputConnection ?: return
        val keyboard = this@MyPhotoKeyBoardIME.keyboard ?: return

        // -1 is Keyboard.KEYCODE_SHIFT. Any other key breaks a shift double tap.
        if (primaryCode != -1) lastKeyTime = 0L

        when (primaryCode) {
            -6 -> {
                keyboardView?.onExtraKey()
            }

            Keyboard.KEYCODE_DELETE -> {
                // With no selection, the deletion is posted to KeyboardTask on the main looper and
                // the word follow-up below runs. With a selection, committing empty text replaces
                // the selection and the suggestions are hidden.
                if (TextUtils.isEmpty(inputConnection.getSelectedText(0))) {
                    Handler(Looper.getMainLooper()).post(KeyboardTask(this@MyPhotoKeyBoardIME, 0, inputConnection))
                    actionPending = true
                } else {
                    inputConnection.commitText("", 1)
                    actionPending = false
                }
            }

            -4 -> {
                // An editor that sets IME_FLAG_NO_ENTER_ACTION gets no action even if it names
                // one, so the key falls back to KeySendCoroutine.
                val actionId = if ((currentInputEditorInfo.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0) {
                    currentInputEditorInfo.imeOptions and EditorInfo.IME_MASK_ACTION
                } else { EditorInfo.IME_ACTION_NONE }
                // This coroutine runs after onKey returns, so its reset of actionPending happens
                // after the actionPending check at the end of onKey.
                CoroutineScope(Dispatchers.Main).launch {
                    if (actionId != EditorInfo.IME_ACTION_NONE) {
                        inputConnection.performEditorAction(actionId)
                    } else {
                        withContext(Dispatchers.IO) {
                            withContext(Dispatchers.Main, KeySendCoroutine(inputConnection, null) as suspend CoroutineScope.() -> Boolean)
                        }
                    }
                    actionPending = false
                }
            }

            Keyboard.KEYCODE_MODE_CHANGE -> {
                // Toggles between the qwerty_shift layout and the layout chosen in settings. From
                // a number, phone or date layout, whose shiftMode is non-zero, this key returns to
                // the settings layout.
                val layoutResId = if (shiftMode == 0) {
                    shiftMode = shiftOnMode
                    R.xml.qwerty_shift
                } else {
                    shiftMode = 0
                    getKeyboardLayoutResId()
                }
                this@MyPhotoKeyBoardIME.keyboard = KeyboardLayout(this, layoutResId, imeOptions, false)
                keyboardView!!.setKeyboard(this.keyboard!!)
            }

            Keyboard.KEYCODE_SHIFT -> {
                // On the main layout, shift cycles through states. For example, starting from OFF,
                // a press at 1000 ms gives ON_ONE_CHAR. A second press at 1300 ms falls within 500
                // ms and gives ON_PERMANENT. A third press then gives OFF.
                if (shiftMode == 0) {
                    if (keyboard.shiftState == ShiftState.ON_PERMANENT) { keyboard.shiftState = ShiftState.OFF }
                    else if (System.currentTimeMillis() - lastKeyTime < doubleTapTimeoutMs) {
                        this@MyPhotoKeyBoardIME.keyboard!!.shiftState = ShiftState.ON_PERMANENT
                    } else if (this@MyPhotoKeyBoardIME.keyboard!!.shiftState == ShiftState.ON_ONE_CHAR) { this@MyPhotoKeyBoardIME.keyboard!!.shiftState = ShiftState.OFF }
                    else if (this@MyPhotoKeyBoardIME.keyboard!!.shiftState == ShiftState.OFF) { this@MyPhotoKeyBoardIME.keyboard!!.shiftState = ShiftState.ON_ONE_CHAR }

                    lastKeyTime = System.currentTimeMillis()

                    // These layout numbers map to separate shifted XML in getKeyboardLayoutResId,
                    // so the whole layout has to be rebuilt for the new state.
                    val deviceStore = createDeviceStore(baseContext)
                    val layoutType = deviceStore.selectedLayout()

                    when (layoutType) {
                        29, 35, 43, 54, 55, 56 -> refreshKeyboard()
                    }
                } else {
                    // On alternate layouts, shift swaps between qwerty_shift and
                    // qwerty_shift_lock. From the number or phone layout it goes to qwerty_shift.
                    val layoutId = if (shiftMode == shiftOnMode) {
                        shiftMode = shiftLockMode
                        R.xml.qwerty_shift_lock
                    } else {
                        shiftMode = shiftOnMode
                        R.xml.qwerty_shift
                    }
                    this@MyPhotoKeyBoardIME.keyboard = KeyboardLayout(this, layoutId, imeOptions, false)
                    keyboardView!!.setKeyboard(this.keyboard!!)
                }
                // Copied after either path so that updateCapsState compares against the state this
                // key just set.
                capsShiftState = this@MyPhotoKeyBoardIME.keyboard!!.shiftState
                keyboardView!!.refreshKeys()
            }

            else -> {
                // Any other code is a character. The whole extracted text of the field is read
                // first so that shortcut matching and the reset check can use it.
                var finalChar: Char = primaryCode.toChar()
                val request = ExtractedTextRequest()
                val extracted = inputConnection.getExtractedText(request, 0)
                val textBefore = extracted?.text

                // Compares by enum declaration order, so any state declared after OFF uppercases
                // letters.
                if (Character.isLetter(finalChar) && keyboard.shiftState > ShiftState.OFF) {
                    val deviceStore = createDeviceStore(baseContext)
                    // Uppercasing with a language tag can return more than one character, so only
                    // the first is kept. For example, 'i' becomes 'İ' under the tr rules.
                    finalChar = if (deviceStore.selectedLayout() == 10) {
                        // This layout uppercases with Turkish casing rules
                        finalChar.toString().uppercase(Locale.forLanguageTag("tr")).take(1).single()
                    } else { Character.toUpperCase(finalChar) }
                }

                // A space typed on an alternate layout in a text field is committed at once. If
                // the field text was non-empty and differs afterwards, keyboardResetPending asks
                // onRestoreKeyboard to return to the main layout.
                if (shiftMode != 0 && inputType == InputType.TYPE_CLASS_TEXT && primaryCode == 32) {
                    val currentCharacter = finalChar.toString()
                    inputConnection.commitText(currentCharacter, 1)

                    val postActivityRequest = ExtractedTextRequest()
                    val postExtraction = inputConnection.getExtractedText(postActivityRequest, 0)
                    val newTextBefore = postExtraction?.text
                    if (!textBefore.isNullOrEmpty() && textBefore != newTextBefore) keyboardResetPending = true
                } else if (!textBefore.isNullOrEmpty() && TextShortcuts.replacements.isNotEmpty()) {
                    // For example, 'say br' before the cursor plus the typed 'b' gives 'say brb'.
                    // The last space is at index 3, so the candidate word is 'brb'.
                    val adjacentText = "${textBefore.subSequence(0, extracted!!.selectionStart.coerceIn(0, textBefore.length))}$finalChar"

                    // With no space, the whole text is the candidate. With a space, trim removes
                    // the leading space from the candidate.
                    val lastSpaceIndex = if (adjacentText.contains(" ")) adjacentText.lastIndexOf(" ") else 0
                    if (lastSpaceIndex >= 0) {
                        val characters = adjacentText.subSequence(lastSpaceIndex, adjacentText.length).trim().toString().toCharArray()
                        val searchBuilder = StringBuilder()

                        // Check each ending of the last word against the text shortcuts
                        for (i in characters.size - 1 downTo 0) {
                            // Builds endings from the back, shortest first. For 'brb' it checks
                            // 'b', then 'rb', then 'brb', so the shortest matching ending wins.
                            searchBuilder.append(characters[i])
                            val baseWord = StringBuilder(searchBuilder).reverse().toString()
                            val replacements = TextShortcuts.replacements

                            if (replacements.containsKey(baseWord)) {
                                // Offsets are measured in the text before the cursor plus the
                                // typed character. The part of the matched ending already in the
                                // field is marked as composing, replaced by its expansion, and then
                                // the composing text is finished. The typed character itself is
                                // not committed, and the return skips the word follow-up below.
                                inputConnection.setComposingRegion(adjacentText.length - baseWord.length, adjacentText.length - 1)
                                inputConnection.setComposingText(replacements[baseWord], 1)
                                inputConnection.finishComposingText()
                                return
                            }
                        }

                        // No ending matched, so the character is typed as usual, in the chosen
                        // text style if it has one.
                        inputConnection.commitText(MyKeyboardView.keyLabels[finalChar.code] ?: finalChar.toString(), 1)
                        updateCapsState()
                    }
                } else {
                    // Layouts can map a code to a label string in MyKeyboardView.keyLabels. Space
                    // (32), comma (44) and period (46) always type themselves, and unmapped codes
                    // fall back to the character.
                    val keyLabels = MyKeyboardView.keyLabels
                    val keyText = if (keyLabels.isNotEmpty()) {
                        if (primaryCode != 32 && primaryCode != 44 && primaryCode != 46) {
                            keyLabels[finalChar.code] ?: finalChar.toString()
                        } else { finalChar.toString() }
                    } else { finalChar.toString() }
                    inputConnection.commitText(keyText, 1)
                    updateCapsState()
                }
                // Every character path that reaches this point hands off to the word follow-up
                // below.
                actionPending = true
            }
        }

        // currentWord is cleared because typing ends any suggestion context. TextInputHandler
        // receives the text before the cursor on the main thread, and exceptions from starting the
        // read are ignored.
        if (actionPending) {
            currentWord = ""
            try {
                getTextBeforeCursorAsync(inputConnection, TextInputHandler(primaryCode, this))
            } catch (exception: Exception) { }
            actionPending = false
        } else { keyboardView?.showSuggestions(false) }
    }

    /**
     * Commits an image URI into the editor as rich content, and shows a toast when the editor does
     * not accept it.
     */
    override fun onContentUri(imageUri: Uri) {
        val editorInfo = currentInputEditorInfo
        // The MIME type is inferred from the ending of the URI string: '.../a.png' gives
        // image/png, and an unknown ending gives an empty type.
        val mimeType = imageUri.toString()

        // packageName must be set on the editor. Two specific host packages always get a fixed
        // sticker MIME type instead of the type inferred from the extension.
        val packageName = editorInfo.packageName!!
        val baseMimeType = if (!packageName.contains("com.whatsapp") && !packageName.contains("com.whatsapp.w4b")) {
            when {
                mimeType.endsWith(".jpeg") || mimeType.endsWith(".jpg") -> "image/jpeg"
                mimeType.endsWith(".png") -> "image/png"
                mimeType.endsWith(".webp") -> "image/webp"
                mimeType.endsWith(".gif") -> "image/gif"
                else -> ""
            }
        } else { "image/webp.wasticker" }

        val descriptionMimeType = baseMimeType
        val description = ClipDescription("", arrayOf(descriptionMimeType))
        // No link URI is attached to the content.
        val inputContentInfoCompat = InputContentInfoCompat(imageUri, description, null)

        val inputConnection = currentInputConnection
        val targetEditorInfo = currentInputEditorInfo

        val SDK_INT = Build.VERSION.SDK_INT
        val isNewAPI = SDK_INT >= 25

        // From API 25, the framework's commitContent is used with flag 1, which is
        // InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, so the editor may read the URI.
        val commitSuccess = if (isNewAPI) {
            inputConnection.commitContent(inputContentInfoCompat.unwrap() as InputContentInfo, 1, null)
        } else {
            // Below API 25, the editor advertises support through EditorInfo extras keys from
            // either androidx or the older support library. androidx wins when both are present
            // (value 4), and 0 means neither is present.
            val strategy: Int = if (SDK_INT >= 25) {
                1
            } else if (targetEditorInfo.extras != null) {
                val a = "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES"
                val containsAndroidCompat = targetEditorInfo.extras.containsKey(a)
                val legacyCompat = "android.support.v13.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES"
                val containsAndroidSupportCompat = targetEditorInfo.extras.containsKey(legacyCompat)

                when {
                    containsAndroidCompat && containsAndroidSupportCompat -> 4
                    containsAndroidCompat -> 3
                    containsAndroidSupportCompat -> 2
                    else -> 0
                }
            } else { 0 }

            // Names of the private command and its Bundle keys that the InputConnectionCompat
            // helpers of those two libraries listen for.
            val androidXPrefix = "androidx.core.view.inputmethod.InputConnectionCompat.COMMIT_CONTENT"
            val legacyPrefix = "android.support.v13.view.inputmethod.InputConnectionCompat.COMMIT_CONTENT"
            val androidXUri = "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_URI"
            val legacyUri = "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_URI"
            val androidXDescription = "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_DESCRIPTION"
            val legacyDescription = "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_DESCRIPTION"
            val androidXLink = "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_LINK_URI"
            val legacyLink = "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_LINK_URI"
            val androidXFlags = "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_FLAGS"
            val legacyFlags = "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_FLAGS"
            val androidXOpts = "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_OPTS"
            val legacyOpts = "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_OPTS"

            // Each branch fills the matching keys with the URI, description, link and grant-read
            // flag, and returns whether the command was delivered. With no advertised support the
            // result is false.
            when (strategy) {
                2 -> {
                    val bundle = Bundle()
                    bundle.putParcelable(legacyUri, inputContentInfoCompat.contentUri)
                    bundle.putParcelable(legacyDescription, inputContentInfoCompat.description)
                    bundle.putParcelable(legacyLink, inputContentInfoCompat.linkUri)
                    bundle.putInt(legacyFlags, 1)
                    bundle.putParcelable(legacyOpts, null)
                    inputConnection.performPrivateCommand(legacyPrefix, bundle)
                }

                3, 4 -> {
                    val bundle = Bundle()
                    bundle.putParcelable(androidXUri, inputContentInfoCompat.contentUri)
                    bundle.putParcelable(androidXDescription, inputContentInfoCompat.description)
                    bundle.putParcelable(androidXLink, inputContentInfoCompat.linkUri)
                    bundle.putInt(androidXFlags, 1)
                    bundle.putParcelable(androidXOpts, null)
                    inputConnection.performPrivateCommand(androidXPrefix, bundle)
                }

                else -> false
            }
        }

        // A false result from either API path reaches the user as a short toast.
        if (!commitSuccess) { Toast.makeText(this, "This app does not support image here", Toast.LENGTH_SHORT).show() }
    }

    /**
     * Commits the text art as it is; with no editor connection the tap is ignored.
     */
    override fun onTalleTor(talleTor: String) {
        (currentInputConnection ?: return).commitText(talleTor, 1)
    }

    /**
     * Same as onTalleTor; a null connection is skipped by the ?. call.
     */
    override fun onText(text: String) {
        currentInputConnection?.commitText(text, 1)
    }

    /**
     * Puts a tapped suggestion into the editor and then predicts the next word from it. The text
     * edit runs in a callback once the text before the cursor has been read, so it completes after
     * the prediction job has been launched.
     */
    override fun onSuggestionsClick(word: String) {
        try {
            lateinit var committedWord: String
            lateinit var replacementWord: String
            // The first tap after typing replaces the partly typed word. For example, with 'I like
            // app' before the cursor, lastIndexOf(' ') is 6, so ' app' (4 characters) is deleted
            // and ' apple' is committed. With 'hel' and
            // no space, 3 characters are deleted and 'Hello ' is committed with its first letter
            // uppercased.
            if (!skipNextSpace) {
                val inputConnection = currentInputConnection
                getTextBeforeCursorAsync(inputConnection) { textBefore ->
                    val trimmedText = "$textBefore".trimStart()
                    val text = if (trimmedText.contains(" ")) {
                        val lastWord = trimmedText.substring(trimmedText.lastIndexOf(" "))
                        currentInputConnection.deleteSurroundingText(lastWord.length, 0)
                        " $word"
                    } else {
                        currentInputConnection.deleteSurroundingText(trimmedText.length, 0)
                        word.substring(0, 1).uppercase(Locale.getDefault()) + word.substring(1) + " "
                    }
                    replacementWord = text
                    currentInputConnection.commitText(replacementWord, 1)
                    // The next tap appends instead of replacing, because this commit already ended
                    // the word.
                    skipNextSpace = true
                }
            } else {
                // After a suggestion was just committed, the word is appended, with a leading
                // space only when the text before the cursor contains one.
                val inputConnection = currentInputConnection
                getTextBeforeCursorAsync(inputConnection) { textBefore ->
                    val hasSpace = "$textBefore".trim().contains(" ")
                    committedWord = if (hasSpace) " $word" else word
                    currentInputConnection.commitText(committedWord, 1)
                }
            }

            currentWord = ""
            // AdCache.words and AdCache.wordVariants are indexed in parallel. A tapped variant is
            // mapped back to the base word at the same index, and the last match wins.
            val wordVariants = AdCache.wordVariants
            currentWord = if (wordVariants.contains(word.trim())) {
                AdCache.words[wordVariants.lastIndexOf(word.trim())].trim()
            } else {
                word.trim()
            }

            // Only the latest tap's prediction is kept, and the isActive checks let a cancelled
            // job stop early.
            suggestionsJob?.cancel(null)
            suggestionsJob = CoroutineScope(Dispatchers.Main).launch {
                var predictionText = currentWord
                val loadJob = predictionLoadJob
                val predicted = ArrayList<String>()
                var predictedReady = false
                withContext(Dispatchers.IO) {
                    var contextWord = ""
                    var candidateWords: Set<String> = HashSet()
                    val scores = HashMap<String, Int>()
                    if (predictionText.isEmpty()) return@withContext
                    loadJob?.join()

                    // The marker puts the context word third from the end. For example, 'hello'
                    // becomes 'hello  | ', which splits into ['hello', '', '|', '']. Dropping the
                    // trailing empty string leaves ['hello', '', '|'], so tokens[0] is 'hello'. In
                    // the same way, 'good morning' gives 'morning'.
                    predictionText = "$predictionText  | "
                    // The prediction file spells '<s>' as '-s-', so the context word is rewritten
                    // to match. '-s-' itself is never offered as a suggestion.
                    predictionText = predictionText.replace("<s>".toRegex(), "-s-")
                    val tokens = predictionText.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (tokens.size >= 3) {
                        val dictionary = predictionDictionary
                        val candidates = if (dictionary != null) {
                            contextWord = tokens[tokens.size - 3]
                            dictionary.nextWords[contextWord]
                        } else { null }
                        predictedReady = true
                        if (candidates != null) candidateWords = candidates
                        if (candidates != null) {
                            // Each candidate is scored by its pair count, or 0 if the pair has no
                            // count.
                            for (nextWord in candidateWords) {
                                if (!isActive) return@withContext
                                if (nextWord != "-s-") {
                                    val counts = predictionDictionary!!.pairCounts
                                    val key = "${contextWord}_$nextWord"
                                    scores[nextWord] = counts[key] ?: 0
                                }
                            }

                            // A local list is filled with the five highest scores, highest first, and
                            // copied into MyKeyboardView.keyLabelList on the main thread. Ties come
                            // out in HashMap iteration order.
                            val suggestions = predicted
                            val sortedWords = ArrayList<String>()
                            val entries = ArrayList(scores.entries)
                            Collections.sort(entries) { first, second -> second.value.compareTo(first.value) }
                            for (entry in entries) {
                                sortedWords.add(entry.key)
                            }
                            suggestions.addAll(sortedWords.take(5))

                            // For each listed word that is already a suggestion, as it is or
                            // lowercased, its variant at the same index is inserted right after it
                            // unless already present. For example, a base word at position 1 puts
                            // its variant at position 2. If only the lowercase form matched, the
                            // variant goes right after that form.
                            val size = AdCache.words.size
                            for (index in 0 until size) {
                                if (!isActive) return@withContext
                                val listedWord = AdCache.words[index]
                                if (!suggestions.contains(listedWord) &&
                                    !suggestions.contains(listedWord.lowercase(Locale.getDefault()))) {
                                    continue
                                }
                                var insertIndex = suggestions.indexOf(listedWord)
                                if (insertIndex < 0) insertIndex = suggestions.indexOf(listedWord.lowercase(Locale.getDefault()))
                                val variants = AdCache.wordVariants
                                if (variants.size > index && !suggestions.contains(variants[index])) {
                                    insertIndex++
                                    suggestions.add(insertIndex, variants[index])
                                }
                            }
                        }
                    }
                }

                // Back on the main thread, the predicted words replace the shared list, the strip
                // is hidden when there is nothing to show, and is shown only if the SUGGESTIONS
                // preference is on.
                if (predictedReady) {
                    MyKeyboardView.keyLabelList.clear()
                    MyKeyboardView.keyLabelList.addAll(predicted)
                }
                val keyView = keyboardView
                if (currentWord.isEmpty() || MyKeyboardView.keyLabelList.isEmpty()) { keyView?.showSuggestions(false) }
                else if (suggestionsEnabled) {
                    keyboardView?.showSuggestions(true)
                    keyboardView?.updateSuggestions()
                }
            }

        } catch (exception: Exception) { }
    }

    /**
     * Hides the keyboard when the view asks to close it.
     */
    override fun onSwipeDown() { requestHideSelf(0) }
    /**
     * Cursor position updates also re-run the caps check.
     */
    override fun onUpdateCursorAnchorInfo(cursorAnchorInfo: CursorAnchorInfo?) {
        super.onUpdateCursorAnchorInfo(cursorAnchorInfo)
        updateCapsState()
    }

    /**
     * Rebuilds the layout for layouts whose shifted form is a separate XML file, but only when
     * shiftState differs from the state at the last rebuild. For example, with previous OFF and
     * current ON_ONE_CHAR, it rebuilds with the shifted XML. A second call while still at
     * ON_ONE_CHAR does nothing.
     */
    fun refreshKeyboard() {
        val deviceStore = createDeviceStore(baseContext)
        val layoutType = deviceStore.selectedLayout()

        when (layoutType) {
            29, 35, 43, 54, 55, 56 -> {
                val keyboardInstance = keyboard

                if (keyboardInstance != null && keyboardView != null) {
                    val currentState = keyboardInstance.shiftState
                    if (shiftMode == 0 && currentState != previousShiftState) {
                        // getKeyboardLayoutResId runs while keyboard still holds the old instance,
                        // whose shiftState selects the plain or the shifted XML. The state is then
                        // copied onto the new layout.
                        val newKeyboard = KeyboardLayout(this, getKeyboardLayoutResId(), imeOptions, false)
                        this.keyboard = newKeyboard
                        newKeyboard.applyShiftState(currentState)
                        // KeyboardRunnable is posted to the view's queue, so it runs after this
                        // method returns.
                        keyboardView?.post(KeyboardRunnable(0, this))
                        previousShiftState = currentState
                    }
                }
            }
        }
    }

    /**
     * Reads the suggestion preference, runs first-time setup in the background when no setup state
     * is stored, and registers preference handling.
     */
    override fun onCreate() {
        super.onCreate()
        suggestionsEnabled = createDeviceStore(this@MyPhotoKeyBoardIME).prefs.getBoolean("SUGGESTIONS", true)
        CoroutineScope(Dispatchers.IO).launch {
            if (createDeviceStore(this@MyPhotoKeyBoardIME).getThemeJson().isEmpty()) migrateThemes()
        }

        // The initialized flag in onInitializeInterface stops this explicit call and the
        // framework's own call from both registering.
        onInitializeInterface()
    }

    /**
     * Returns to the settings layout after a space on an alternate layout changed the text. It
     * then re-applies one-character shift if the editor asks for caps at the cursor.
     */
    override fun onRestoreKeyboard() {
        if (keyboardResetPending) {
            shiftMode = 0
            val keyboard = KeyboardLayout(this, getKeyboardLayoutResId(), imeOptions, false)
            this@MyPhotoKeyBoardIME.keyboard = keyboard
            val editorInfo = currentInputEditorInfo
            if (editorInfo != null && editorInfo.inputType != 0) {

                    if (keyboard.shiftState != ShiftState.ON_PERMANENT) {
                        // The callback acts on whichever keyboard is current when the caps result
                        // arrives on the main thread.
                        getCursorCapsModeAsync(currentInputConnection, editorInfo) { caps: Int ->
                            if (caps != 0) { this@MyPhotoKeyBoardIME.keyboard?.applyShiftState(ShiftState.ON_ONE_CHAR) }
                        }
                    }
            }

            // keyboardView must exist at this point. The new layout is shown before the caps
            // callback can run.
            keyboardView!!.setKeyboard(keyboard)
            keyboardResetPending = false
        }
    }

    /**
     * Registers preference handling once per service instance.
     */
    override fun onInitializeInterface() {
        super.onInitializeInterface()
        if (!initialized) {
            initialized = true
            CoroutineScope(Dispatchers.IO).launch(block = RegisterPreferencesCoroutine(this@MyPhotoKeyBoardIME))
        }
    }

    /**
     * onSwipeLeft moves the caret one character left, and onSwipeRight moves it one character
     * right.
     */
    override fun onSwipeLeft() { moveCursor(false)}

    override fun onSwipeRight() { moveCursor(true) }

    /**
     * Gives press feedback: vibration, then the key sound. A code of 0 (no key) gives none.
     */
    override fun onPress(primaryCode: Int) {
        if (primaryCode != 0) {
            keyboardView?.playKeyFeedback()
            keyboardView?.playKeySound(primaryCode)
        }
    }

    /**
     * Only the SUGGESTIONS key is acted on, and its value is reread from the device store rather
     * than taken from the passed preferences.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "SUGGESTIONS") { suggestionsEnabled = createDeviceStore(this).prefs.getBoolean("SUGGESTIONS", true) }
    }

    /**
     * Reads the editor's caps mode for its input type off the main thread and calls back on the
     * main thread. A new request cancels the previous job, and withContext checks for
     * cancellation, so a superseded result does not reach its callback. Any exception, including
     * that cancellation, is swallowed and the callback is skipped.
     */
    fun getCursorCapsModeAsync(inputConnection: InputConnection, editorInfo: EditorInfo, callback: (Int) -> Unit) {
        capsModeJob?.cancel(null)
        capsModeJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val capsMode = inputConnection.getCursorCapsMode(editorInfo.inputType)
                withContext(Dispatchers.Main) { callback(capsMode) }
            } catch (exception: Exception) {
            }
        }
    }

    /**
     * Moves the caret one step and collapses any selection: from position 5, true goes to 6 and
     * false goes to 4. Does nothing when no text can be extracted.
     */
    fun moveCursor(instruction: Boolean) {
        val extractedText = currentInputConnection?.getExtractedText(ExtractedTextRequest(), 0)
        extractedText?.let {
            val currentPosition = extractedText.selectionStart
            val newPosition = if (instruction) {
                currentPosition + 1
            } else {
                currentPosition - 1
            }
            currentInputConnection?.setSelection(newPosition, newPosition)
        }
    }

    /**
     * Reads all text before the cursor, using Int.MAX_VALUE as the length, on an IO thread and
     * delivers it on the main thread. A new call cancels the previous read, failures skip the
     * callback, and the delivered text may be null.
     */
    fun getTextBeforeCursorAsync(inputConnection: InputConnection, callback: (CharSequence?) -> Unit) {
        textBeforeCursorJob?.cancel(null)
        textBeforeCursorJob = GlobalScope.launch(Dispatchers.IO) {
            try {
                val textBeforeCursor = inputConnection.getTextBeforeCursor(Int.MAX_VALUE, 0)
                withContext(Dispatchers.Main) { callback(textBeforeCursor) }
            } catch (exception: Exception) {
            }
        }
    }

    /**
     * Maps the stored layout number to its XML. Unlisted numbers, such as 0 and 18, fall through
     * to qwerty_querty. The numbers that go through getShiftedLayout are the same ones
     * refreshKeyboard and the shift key treat specially, and their result depends on the current
     * keyboard's shiftState.
     */
    fun getKeyboardLayoutResId(): Int {
        val deviceStore = createDeviceStore(baseContext)

        return when (deviceStore.selectedLayout()) {
            1 -> R.xml.quertykeyboardf3
            2 -> R.xml.quertykeyboarddevnagri_iast
            3 -> R.xml.quertykeyboardtamil_custom
            4 -> R.xml.quertykeyboardurdu_basic
            5 -> R.xml.quertykeyboardgujarati_inscript
            6 -> R.xml.quertykeyboard_malayalam
            7 -> R.xml.quertykeyboardf2
            8 -> R.xml.quertykeyboardpersian_custom
            9 -> R.xml.alphabatico
            10 -> R.xml.quertykeyboardhebrew
            11 -> R.xml.quertykeyboardf12_new
            12 -> R.xml.alphabatico_handwriting
            13 -> R.xml.quertykeyboarddevnagri_inscript
            14 -> R.xml.quertykeyboarddevnagri_phonetic
            15 -> R.xml.quertykeyboardtamilsuwani
            16 -> R.xml.quertykeyboard_handwriting
            17 -> R.xml.quertykeyboardgujarati_basic
            19 -> R.xml.quertykeyboard_basic
            20 -> R.xml.quertykeyboardhebrew_basic
            21 -> R.xml.alphabatico_84_key
            22 -> R.xml.alphabatico_dark
            23 -> R.xml.alphabatico_dark_84_key
            24 -> R.xml.alphabatico_dark_95_key
            25 -> R.xml.alphabatico_dark_95_key_sin_eth
            26 -> R.xml.alphabatico_dark_sin_eth
            27 -> R.xml.alphabatico_sin_eth
            28 -> R.xml.qwerty_classic
            29 -> getShiftedLayout(R.xml.quertykeyboardtraditionall, R.xml.quertykeyboardtraditionall_shift)
            30 -> R.xml.quertykeyboardtradititional_picker
            31 -> R.xml.quertykeyboard_bengali_aadhar
            32 -> R.xml.quertykeyboard_bengali_avro
            33 -> R.xml.quertykeyboard_bengali_pik
            34 -> R.xml.quertykeyboard_punjabi_aadhar_inscript
            35 -> getShiftedLayout(R.xml.quertykeyboard_bengali_push, R.xml.quertykeyboard_bengali_push_shift)
            36 -> R.xml.quertykeyboard_bengali_uni
            37 -> R.xml.quertykeyboard_bengali_vyanjon
            38 -> R.xml.quertykeyboard_bn_advanced
            39 -> R.xml.quertykeyboard_punjabi_aadhar_phonetic
            40 -> R.xml.quertykeyboard_punjabi_aadhar_no_phonetic
            41 -> R.xml.quertykeyboard_punjabi_inscript
            42 -> R.xml.quertykeyboard_punjabi_jlkar
            43 -> getShiftedLayout(R.xml.quertykeyboard_punjabi_remington, R.xml.ale)
            44 -> R.xml.alphabatico_mini
            45 -> R.xml.quertykeyboardarabic_inscript
            46 -> R.xml.quertykeyboardmalayalam_custom
            47 -> R.xml.quertykeyboardkannada_rts
            48 -> R.xml.quertykeyboardkannada_custom
            49 -> R.xml.quertykeyboardkannada_advanced
            50 -> R.xml.quertykeyboardodiya_unicod
            51 -> R.xml.quertykeyboardodiya_pik
            52 -> R.xml.alphabatico_mini_dark
            53 -> R.xml.alphabatico_mini_dark_1
            54 -> getShiftedLayout(R.xml.quertykeyboardtelugu_pothana, R.xml.quertykeyboardtelugu_pothana_shift)
            55 -> getShiftedLayout(R.xml.qwertz, R.xml.qwerty_shift_qwertz)
            56 -> getShiftedLayout(R.xml.quertykeyboardmarathi_inscript_alt, R.xml.quertykeyboardmarathi_inscript)
            57 -> R.xml.alphabatico_handwriting_zero
            else -> R.xml.qwerty_querty
        }
    }

    /**
     * Returns the plain XML when no keyboard exists yet or shift is OFF, and the shifted XML
     * otherwise. The when expression is exhaustive, so ShiftState has just these three values.
     */
    private fun getShiftedLayout(defaultResId: Int, shiftResId: Int): Int {
        val state = keyboard?.shiftState ?: return defaultResId
        return when (state) {
            ShiftState.OFF -> defaultResId
            ShiftState.ON_PERMANENT, ShiftState.ON_ONE_CHAR -> shiftResId
        }
    }

    /**
     * Builds the request that the platform autofill service uses to show inline suggestion chips.
     * A single presentation spec is sent, carrying a Bundle of style Bundles keyed by style
     * version, in the layout the androidx autofill inline UI library reads.
     */
    override fun onCreateInlineSuggestionsRequest(uiExtras: Bundle): InlineSuggestionsRequest? {
        val maxSuggestionWidth = resources.getDimensionPixelSize(R.dimen.styled_suggestions_min_width)
        InlineRequestCompat.noop()
        InlineRequestCompat.noop()
        val inlinePresentationSpecBuilder = InlinePresentationSpec.Builder(Size(-2, -2), Size(maxSuggestionWidth, -2))

        val versionStyles = ArrayList<q.a_2.a_3>()
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.styled_suggestions_min_height)
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.keyboard_max_height)
        // Padding order is left, top, right, bottom, taken from the named dimension resources as
        // they stand.
        val chipPadding = intArrayOf(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // Divides pixels by scaledDensity to get a size in sp for the text styles.
        val textSize = resources.getDimension(R.dimen.keyboard_vertical_correction) / resources.displayMetrics.scaledDensity

        val buttonStyle = r.d_2.b_2("view_style").a
        buttonStyle.putIntArray("padding", chipPadding)
        val imageViewStyleBundle = Bundle()
        imageViewStyleBundle.putBoolean("image_view_style", true)
        val imageViewStyle: r.a_2 = r.b_2(imageViewStyleBundle)

        val chipStyle = Bundle()
        chipStyle.putBoolean("style_v1", true)
        // Each nested style must carry its marker boolean; a missing one throws
        // IllegalStateException before the request is built.
        if (!buttonStyle.getBoolean("view_style", false)) {
            throw IllegalStateException("Invalid style, missing bundle key " + "view_style")
        }
        chipStyle.putBundle("single_icon_chip_style", buttonStyle)
        if (!buttonStyle.getBoolean("view_style", false)) {
            throw IllegalStateException("Invalid style, missing bundle key " + "view_style")
        }
        chipStyle.putBundle("chip_style", buttonStyle)
        imageViewStyle.b()
        chipStyle.putBundle("start_icon_style", imageViewStyleBundle)
        imageViewStyle.b()
        chipStyle.putBundle("end_icon_style", imageViewStyleBundle)
        imageViewStyle.b()
        chipStyle.putBundle("single_icon_chip_icon_style", imageViewStyleBundle)

        val titleStyleBuilder: r.a_2.a_3 = r.c_2()
        val titleStyle = titleStyleBuilder.a
        titleStyle.putIntArray("layout_margin", intArrayOf(0, 0, horizontalPadding, 0))
        titleStyle.putInt("text_color", resources.getColor(R.color.suggestion_text_color, theme))
        titleStyle.putFloat("text_size", textSize)
        if (titleStyle == null || !titleStyle.getBoolean("text_view_style", false)) {
            throw IllegalStateException("Invalid style, missing bundle key " + "text_view_style")
        }
        chipStyle.putBundle("title_style", titleStyle)

        val subtitleStyleBuilder: r.a_2.a_3 = r.c_2()
        val subtitleColor = resources.getColor(R.color.suggestion_text_color, theme)
        val subtitleStyle = subtitleStyleBuilder.a
        subtitleStyle.putInt("text_color", subtitleColor)
        subtitleStyle.putFloat("text_size", textSize)
        if (subtitleStyle == null || !subtitleStyle.getBoolean("text_view_style", false)) {
            throw IllegalStateException("Invalid style, missing bundle key " + "text_view_style")
        }
        chipStyle.putBundle("subtitle_style", subtitleStyle)

        val suggestionUiStyle = s.a_2(chipStyle)
        if (!q.a_2.a.contains("androidx.autofill.inline.ui.version:v1")) {
            throw IllegalArgumentException("Unsupported style version: androidx.autofill.inline.ui.version:v1")
        }
        versionStyles.add(suggestionUiStyle)
        if (versionStyles.isEmpty()) {
            throw IllegalStateException("Please put at least one style in the builder")
        }

        // The ':key' list names every version present, and each version's Bundle is stored under
        // its own version string.
        val uiStyleBundle = Bundle()
        val styles = ArrayList<String>()
        for (style in versionStyles) {
            styles.add("androidx.autofill.inline.ui.version:v1")
            uiStyleBundle.putBundle("androidx.autofill.inline.ui.version:v1", style.a())
        }
        uiStyleBundle.putStringArrayList("androidx.autofill.inline.ui.version:key", styles)

        val specBuilder = inlinePresentationSpecBuilder.setStyle(uiStyleBundle)
        val inlineBuilder = InlineSuggestionsCompat.setUnlimitedSuggestions(InlineRequestCompat.newInlineRequestBuilder(listOf(specBuilder.build()))).build()

        return inlineBuilder
    }

    /**
     * Reports every inline response as handled without showing anything.
     */
    override fun onInlineSuggestionsResponse(response: InlineSuggestionsResponse): Boolean { return true }

    /**
     * Keeps shift in step with the editor's caps mode unless caps lock is on. Shift is set to OFF
     * at once; the async caps check may then raise it to ON_ONE_CHAR, or keep it OFF when
     * AUTO_CAPITALIZATION is disabled. When this runs on the main thread, as the framework
     * callbacks here do, the callback is queued there and so runs after the OFF step below.
     */
    fun updateCapsState() {
        try {
            if (this@MyPhotoKeyBoardIME.keyboard?.shiftState == ShiftState.ON_PERMANENT) {
                capsShiftState = ShiftState.ON_PERMANENT
                return
            } else {
                val editorInfo = currentInputEditorInfo
                if (editorInfo != null && editorInfo.inputType != InputType.TYPE_NULL) {
                    val inputConnection = currentInputConnection
                    getCursorCapsModeAsync(inputConnection, editorInfo) { capsMode ->
                        if (capsMode != 0) {
                            val preferences = createDeviceStore(this@MyPhotoKeyBoardIME).prefs
                            val shouldCapitalize = preferences.getBoolean("AUTO_CAPITALIZATION", true)
                            this@MyPhotoKeyBoardIME.let {
                                if (shouldCapitalize) {
                                    keyboard?.applyShiftState(ShiftState.ON_ONE_CHAR)
                                    it.capsShiftState = ShiftState.ON_ONE_CHAR
                                } else {
                                    keyboard?.applyShiftState(ShiftState.OFF)
                                    it.capsShiftState = ShiftState.OFF
                                }
                                it.refreshKeyboard()
                                keyboardView?.refreshKeys()
                            }
                        }
                    }
                }

                // Applied before the caps result arrives. If capsShiftState was already OFF, the
                // refresh is skipped.
                keyboard?.applyShiftState(ShiftState.OFF)
                val currentState = ShiftState.OFF

                if (currentState == capsShiftState) return
                capsShiftState = currentState
                refreshKeyboard()
                keyboardView?.refreshKeys()
            }
        } catch (exception: Exception) { }
    }

    companion object {
        /**
         * The static field support/KeyboardRunnable and KeyboardTask read before they use the
         * service.
         */
        const val `$r8$clinit`: Int = 0
    }
}
