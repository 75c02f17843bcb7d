package com.eldevex.damacagentsapp.android.feature.savefile

import android.content.Context
import android.content.Intent
import app.storage.FileDirectoryResolver
import dagger.android.DaggerIntentService
import java.io.File

/**
 * Copies a file given by SaveFileActivity into the public folder for its MIME type (PDFs to
 * Documents, images to Pictures, see FileDirectoryResolver). Types without a folder are skipped.
 */
class SaveFileIntentService : DaggerIntentService("SaveFileIntentService") {

    @JvmField
    var pathInjector: FileDirectoryResolver? = null

    @JvmField
    var repository: SaveFileRepository? = null

    companion object {
        /** The service intent carrying the file path and MIME type of the activity's intent. */
        fun newIntent(context: Context, source: Intent): Intent =
            Intent(context, SaveFileIntentService::class.java)
                .putExtra(SaveFileActivity.EXTRA_FILE_PATH, source.getStringExtra(SaveFileActivity.EXTRA_FILE_PATH))
                .putExtra(SaveFileActivity.EXTRA_MIME_TYPE, source.getStringExtra(SaveFileActivity.EXTRA_MIME_TYPE))
    }

    @Deprecated("IntentService")
    override fun onHandleIntent(intent: Intent?) {
        val path = intent?.getStringExtra(SaveFileActivity.EXTRA_FILE_PATH) ?: return
        val mimeType = intent.getStringExtra(SaveFileActivity.EXTRA_MIME_TYPE) ?: return
        val directory = (pathInjector ?: FileDirectoryResolver()).getDirectoryForMimeType(mimeType) ?: return
        (repository ?: SaveFileRepository()).save(File(path), directory)
    }
}
