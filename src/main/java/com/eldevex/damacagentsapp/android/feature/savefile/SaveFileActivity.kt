package com.eldevex.damacagentsapp.android.feature.savefile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import java.io.File

/**
 * The "save" target ShareFileIntentFactory puts ahead of the share targets: it hands the file to
 * SaveFileIntentService, which copies it into the public folder for its type, and closes.
 */
class SaveFileActivity : BaseActivity() {

    companion object {
        const val EXTRA_FILE_PATH = "EXTRA_FILE_PATH"
        const val EXTRA_MIME_TYPE = "EXTRA_MIME_TYPE"

        /** The intent that saves the file with the given MIME type. */
        fun newIntent(context: Context, file: File, mimeType: String): Intent =
            Intent(context, SaveFileActivity::class.java)
                .putExtra(EXTRA_FILE_PATH, file.path)
                .putExtra(EXTRA_MIME_TYPE, mimeType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startService(SaveFileIntentService.newIntent(this, intent))
        finish()
    }
}
