/*
 * Handles clicks from PaymentReceiptDialog's buttons, chosen by action: 0 shares the dialog's PDF
 * through a content URI and a chooser, and 1 dismisses the dialog. owner must be a
 * PaymentReceiptDialog, because each case casts it.
 */
package app.feature.commission.tab;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.eldevex.damacagentsapp.android.R;

import java.io.File;

/** Handles the share (0) and close (1) buttons of a {@link PaymentReceiptDialog}. */
public final class ReceiptDialogClickListener implements android.view.View.OnClickListener {
	@Override
	public final void onClick(View it) {
		switch (this.action) {
			case 0: {
				// FileProvider builds a content URI under the app's authority string. The file
				// must lie in a path configured for that authority, or getUriForFile throws.
				Uri uri = FileProvider.getUriForFile(((PaymentReceiptDialog) this.owner).requireContext(), ((PaymentReceiptDialog) this.owner).getString(R.string.file_provider_authority), new File(((PaymentReceiptDialog) this.owner).filePath));
				final String shareText = "Share Payment Receipt using";
				final Intent shareIntent = new Intent("android.intent.action.SEND");
				shareIntent.setType("application/pdf");
				shareIntent.putExtra("android.intent.extra.STREAM", uri);
				((PaymentReceiptDialog) this.owner).startActivity(Intent.createChooser(shareIntent, shareText));
				break;
			}
			case 1: {
				((PaymentReceiptDialog) this.owner).dismiss();
				break;
			}
			default: {
				throw null;
			}
		}
	}

	public ReceiptDialogClickListener(int action, Object owner) {
		this.action = action;
		this.owner = owner;
	}

	public final int action;
	public final Object owner;
}
