/*
 * Reads the bundled English dictionary asset line by line on the IO dispatcher and appends each
 * line to AdCache.dictionaryWords. A failure is printed and swallowed, keeping any words already
 * added.
 */
package app.actions

import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.activity.BaseActivity
import app.keyboard.layout.AdCache

suspend fun BaseActivity.getAllWords() {
    withContext(Dispatchers.IO) {
        try {
            val fis = assets.open("dictionary/english.txt")
            val buffreader = BufferedReader(InputStreamReader(fis))
            var strWord = ""
            buffreader.use {
                while (true) {
                    // readLine returns null at end of file, which ends the loop.
                    strWord = buffreader.readLine() ?: break
                    AdCache.dictionaryWords.add(strWord)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
