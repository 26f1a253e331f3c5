package support

import app.keyboard.layout.AdCache
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.services.MyPhotoKeyBoardIME

object LoadWordsCoroutine {
    /**
     * The coroutine body for ime, so callers can write launch(block = LoadWordsCoroutine(ime)).
     */
    operator fun invoke(ime: MyPhotoKeyBoardIME): suspend CoroutineScope.() -> Unit = { loadWords(ime) }

    suspend fun CoroutineScope.loadWords(ime: MyPhotoKeyBoardIME) {
        withContext(Dispatchers.IO) {
            ReadDictionaryCoroutine.readDictionary(ime)
        }
    }

    object ReadDictionaryCoroutine {
        fun readDictionary(ime: MyPhotoKeyBoardIME) {
            try {
                // Each line, blank ones included, is appended unchanged. A failure part-way
                // through keeps the words already added and only prints the stack trace.
                BufferedReader(InputStreamReader(ime.assets.open("dictionary/english.txt"))).use {
                    it.lineSequence().forEach { line -> AdCache.allWords.add(line) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
