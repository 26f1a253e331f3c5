package app.utils

import java.io.File

object FileUtils {
    /** Deletes the file, or the folder with everything in it; false if anything is left. */
    fun delete(file: File): Boolean = file.deleteRecursively()
}
