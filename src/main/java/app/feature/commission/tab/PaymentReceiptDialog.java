/*
 * Shows a PDF receipt full-screen in a dialog, with buttons to share the file or to close the
 * dialog. The constructor stores the file's path in the arguments, and onCreate reads it back
 * before onViewCreated loads that file into the PDFView. onCreateDialog requests a window feature,
 * and onStart stretches the window and clears its background. ReceiptDialogClickListener handles
 * both buttons through this dialog's filePath, context and dismiss. Views come from
 * findCachedViewById, whose cache onDestroyView empties.
 */
package app.feature.commission.tab;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.eldevex.damacagentsapp.android.R;
import com.github.barteksc.pdfviewer.PDFView;

import app.ViewIds;

import java.io.File;
import java.util.HashMap;

public final class PaymentReceiptDialog extends DialogFragment {

	public String filePath;

	public PaymentReceiptDialog(@NonNull String filePath) {
		super();

		this.filePath = filePath;
		Bundle arguments = new Bundle();
		arguments.putString("filePath", filePath);
		setArguments(arguments);
	}

	/**
	 * For the fragment manager, which re-creates the dialog after a rotation or a restore; onCreate
	 * reads the file's path back from the arguments.
	 */
	public PaymentReceiptDialog() {
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The path comes back from the arguments, also when the fragment manager re-creates the
		// dialog after a rotation or a restore.
		this.filePath = requireArguments().getString("filePath");
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		Window window = dialog.getWindow();
		if (window != null) {
			// Window features can be requested only before the window gets content, which is why
			// this happens here and not in onStart.
			window.requestFeature(1);
		}

		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.dialog_payment_receipt_viewer, container, false);
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = this.getDialog();
		Window window;
		if (dialog != null) {
			window = dialog.getWindow();
			if (window != null) {
				// -1 is match-parent in both directions, so the dialog window fills the screen.
				window.setLayout(-1, -1);
			}
		}

		dialog = this.getDialog();
		if (dialog != null) {
			window = dialog.getWindow();
			if (window != null) {
				// Color 0 is fully transparent, so only the inflated layout is visible.
				window.setBackgroundDrawable(new ColorDrawable(0));
			}
		}

	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Opens the path restored in onCreate. Double-tap zoom and a page spacing of 10 are set on
		// the configurator before load starts rendering.
		PDFView.Configurator configurator = ((PDFView) this.findCachedViewById(ViewIds.pdf_view)).fromFile(new File(filePath));
		configurator.enableDoubletap(true);
		configurator.spacing(10);
		configurator.load();
		// Action 0 shares the file and action 1 dismisses; both listeners keep this dialog as
		// owner.
		this.findCachedViewById(ViewIds.button_share).setOnClickListener(new ReceiptDialogClickListener(0, this));
		this.findCachedViewById(ViewIds.image_close).setOnClickListener(new ReceiptDialogClickListener(1, this));
	}

	public void clearViewCache() {
		HashMap cache = this.viewCache;
		if (cache != null) {
			cache.clear();
		}

	}

	/** Finds a view of this dialog by id, caching it until the view is destroyed. */
	public View findCachedViewById(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View view = (View) this.viewCache.get(id);
		if (view == null) {
			View rootView = this.getView();
			if (rootView == null) {
				// Before the view exists, or after it is destroyed, null is returned and nothing
				// is cached.
				return null;
			}

			view = rootView.findViewById(id);
			this.viewCache.put(id, view);
		}

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared after the view is destroyed, so a later view never gets views from the old
		// layout.
		this.clearViewCache();
	}

	public HashMap viewCache;
}
