/*
 * Handles the text passed in after a key press on the input method service. Depending on the
 * calling key, it either hides the suggestion strip or takes the last word as the current word and
 * restarts the suggestion search. It shares currentWord, the keyboard view and the running input
 * job with the service, and a null text does nothing.
 */
package support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

import kotlin.text.StringsKt;

import multimedia.custom.keyboard.services.MyPhotoKeyBoardIME;
import multimedia.custom.keyboard.view.MyKeyboardView;

public final class TextInputHandler extends Lambda<Unit> implements Function1<CharSequence, Unit> {
    public final int $callingKey;
    public final MyPhotoKeyBoardIME this$0;

    public TextInputHandler(int callingKey, MyPhotoKeyBoardIME myPhotoKeyBoardIME) {
        super(1);
        this.$callingKey = callingKey;
        this.this$0 = myPhotoKeyBoardIME;
    }

    @Override
    public final Unit invoke(CharSequence txtToSearch) {
        if (txtToSearch != null) {
            String text = txtToSearch.toString();
            int callingKey = this.$callingKey;
            MyPhotoKeyBoardIME myPhotoKeyBoardIME = this.this$0;
            // Keys 10, 46 and 44 only hide suggestions, while key 32 changes nothing and leaves
            // currentWord as it was.
            if (callingKey == 10 || callingKey == 46 || callingKey == 44) {
                MyKeyboardView myKeyboardView4 = myPhotoKeyBoardIME.keyboardView;
                if (myKeyboardView4 != null) {
                    myKeyboardView4.showSuggestions(false);
                }
            } else if (callingKey != 32) {
                // Keep only the last word typed
                if (StringsKt.contains(text, " ", false)) {
                    // For "hi there wo", only the text after the last space, "wo", remains.
                    String substring = text.substring(text.lastIndexOf(" ") + 1);
                    text = substring;
                }
                myPhotoKeyBoardIME.currentWord = text;
                myPhotoKeyBoardIME.currentWord = StringsKt.trim(text).toString();
                // Only words of 1 to 20 chars are searched; an empty word or a longer one hides
                // suggestions.
                if (myPhotoKeyBoardIME.currentWord.length() <= 0 || myPhotoKeyBoardIME.currentWord.length() > 20) {
                    MyKeyboardView myKeyboardView2 = myPhotoKeyBoardIME.keyboardView;
                    if (myKeyboardView2 != null) {
                        myKeyboardView2.showSuggestions(false);
                    }
                } else {
                    try {
                        // Restart the search for the current word
                        Job job = myPhotoKeyBoardIME.getInputJob();
                        if (job != null) {
                            // Any exception in this block is swallowed, and inputJob stays
                            // unchanged if start fails.
                            job.cancel(null);
                        }
                        myPhotoKeyBoardIME.setInputJob(FindSuggestionCoroutine.start(myPhotoKeyBoardIME));
                    } catch (Exception unused) {
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
