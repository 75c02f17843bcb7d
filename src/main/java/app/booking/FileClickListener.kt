/*
 * Opens the tapped reservation file in ViewDocumentActivity. It passes the adapter's context, the
 * file's path and name, and the MIME type run through getUpperCaseAfterSlash, or null when no type
 * is set.
 */
package app.booking

import android.view.View
import com.eldevex.damacagentsapp.android.data.booking.ReservationFormFileInfo
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewDocumentActivity
import app.booking.buyerdetails.getUpperCaseAfterSlash

class FileClickListener(
    private val adapter: ReservationFileAdapter,
    private val fileInfo: ReservationFormFileInfo
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ViewDocumentActivity.launcher.start(
            adapter.context,
            fileInfo.fileMIMEType?.getUpperCaseAfterSlash(),
            fileInfo.filePath,
            fileInfo.fileName,
            "",
            ""
        )
    }

}
