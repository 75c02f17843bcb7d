package com.eldevex.damacagentsapp.android.feature.savefile

import java.io.File

/** Copies files for SaveFileIntentService. */
class SaveFileRepository {

    /** A copy of the file in the directory (created if needed), under the same name; replaces one there. */
    fun save(file: File, directory: File): File {
        directory.mkdirs()
        return file.copyTo(File(directory, file.name), overwrite = true)
    }
}
