/*
 * Binds a list of reservation file descriptions into RecyclerView rows showing the name, a
 * readable size with the MIME subtype, and a delete icon. Tapping the name or size line opens the
 * file through FileClickListener. Tapping delete reports the row position to OnFileDeleteListener,
 * and a null listener hides the icon. The list is used as given, so row count and positions follow
 * it directly.
 */
package app.booking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.booking.ReservationFormFileInfo
import java.text.StringCharacterIterator

class ReservationFileAdapter(
    val context: Context,
    private val fileInfoList: List<ReservationFormFileInfo>,
    private val deleteListener: OnFileDeleteListener?
) : RecyclerView.Adapter<ReservationFileAdapter.FileViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.file_info_type, parent, false)
        return FileViewHolder(view)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val fileInfo = fileInfoList[position]

        holder.fileNameTextView.text = fileInfo.fileName
        // SI-formatted size, e.g. "1.5 MB"
        var fileSize = fileInfo.fileSize
        // Sizes from -999 to 999 print as plain bytes, e.g. 512 gives "512 B"; larger ones are
        // scaled in steps of 1000.
        val sizeText = if (-1000 >= fileSize || fileSize >= 1000) {
            val prefixes = StringCharacterIterator("kMGTPE")
            // Trace: 1,500,000 passes once, becoming 1500 with prefix 'M', and prints 1500 /
            // 1000.0 as "1.5 MB"; 2,500 skips the loop and prints "2.5 kB". The 999950 limit moves
            // up a prefix before one decimal would round to "1000.0".
            while (fileSize <= -999950 || fileSize >= 999950) {
                fileSize /= 1000
                prefixes.next()
            }
            String.format("%.1f %cB", fileSize / 1000.0, prefixes.current())
        } else {
            "$fileSize B"
        }
        holder.fileSizeTypeTextView.text =
            (sizeText + " | " +
                    (fileInfo.fileMIMEType?.split("/")?.let { if (it.size > 1) it[1].uppercase() else fileInfo.fileMIMEType }))

        holder.itemView.findViewById<ImageView>(ViewIds.reservation_receipt_delete).apply {
            if (deleteListener == null) {
                visibility = View.GONE
            }
            setOnClickListener {
                // Reports the position captured at bind time; the adapter itself never removes the
                // row.
                deleteListener?.onDelete(position)
            }
        }

        // The name and the size text both open the same document.
        holder.itemView.findViewById<View>(ViewIds.text_reservation_file_name)
            .setOnClickListener(FileClickListener(this, fileInfo))
        holder.itemView.findViewById<View>(ViewIds.text_reservation_file_size)
            .setOnClickListener(FileClickListener(this, fileInfo))
    }

    override fun getItemCount(): Int {
        return fileInfoList.size
    }

    interface OnFileDeleteListener {
        fun onDelete(position: Int)
    }

    class FileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val fileNameTextView: AppCompatTextView =
            view.findViewById(ViewIds.text_reservation_file_name)
        val fileSizeTypeTextView: AppCompatTextView =
            view.findViewById(ViewIds.text_reservation_file_size)
        val deleteImageView: ImageView = view.findViewById(ViewIds.reservation_receipt_delete)
    }
}
