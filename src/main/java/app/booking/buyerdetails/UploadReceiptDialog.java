/*
 * Shows a full-screen dialog with no title bar that asks a question and offers close, gallery,
 * files and camera buttons. The message and its id travel in the fragment arguments, so a copy
 * that the fragment manager re-creates through the no-argument constructor reads them back in
 * onCreate. Each button gets a PickerModeClickListener built with a number from 0 to 3 and this
 * dialog, and the click handling lives in that listener. Views are found through findCachedView,
 * whose cache is emptied in onDestroyView so that a rebuilt view hierarchy is looked up afresh.
 */
package app.booking.buyerdetails;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.eldevex.damacagentsapp.android.R;
import com.google.android.material.card.MaterialCardView;

import app.ViewIds;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import unnamed.PickerModeClickListener;

public final class UploadReceiptDialog extends DialogFragment {
    public HashMap viewCache;

    public String message;

    public int messageId;

    static {
        new Companion();
    }

    public UploadReceiptDialog(String message, int messageId) {
        // A null message fails here before any argument is stored.
        if (message == null) { Intrinsics.checkParameterIsNotNull(null, "message"); throw null; }
        this.message = message;
        this.messageId = messageId;
        // The values go into the arguments as well as the fields because only the arguments
        // survive re-creation; the fields alone would be lost.
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        arguments.putInt("messageId", messageId);
        setArguments(arguments);
    }

    /**
     * For the fragment manager, which re-creates the dialog after a rotation or a restore; onCreate
     * reads the values back from the arguments.
     */
    public UploadReceiptDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The values come back from the arguments, also when the fragment manager re-creates the
        // dialog after a rotation or a restore.
        message = requireArguments().getString("message");
        // getInt gives 0 if the key is absent. requireArguments on the line above throws
        // IllegalStateException when the dialog has no arguments at all.
        messageId = requireArguments().getInt("messageId");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkExpressionValueIsNotNull((Object)dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();

        if (window != null) {
            // The title bar has to be turned off before the content is installed, so it happens
            // while the dialog is created rather than later.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        if (inflater == null) { Intrinsics.checkParameterIsNotNull(null, "inflater"); throw null; }
        return inflater.inflate(R.layout.dialog_upload_receipt,
                container,
                false);

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window;
        // A missing dialog or window is skipped without error. Full-screen size plus a transparent
        // window background leaves only the inflated layout visible.
        Dialog dialog = getDialog();

        if (dialog != null) {
            window = dialog.getWindow();

            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        dialog = getDialog();

        if (dialog != null) {
            window = dialog.getWindow();

            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) { Intrinsics.checkParameterIsNotNull(null, "view"); throw null; }
        // Once super has run, the fragment's view is set, and findCachedView needs it because it
        // searches under getView().
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatImageButton)findCachedView(ViewIds.close_button)).setOnClickListener(
                new
                        PickerModeClickListener(0,
                        this));
        ((MaterialCardView)findCachedView(ViewIds.gallery_button)).setOnClickListener(
                new
                        PickerModeClickListener(1,
                        this));
        ((MaterialCardView)findCachedView(ViewIds.files_button)).setOnClickListener(
                new
                        PickerModeClickListener(2,
                        this));
        ((MaterialCardView)findCachedView(ViewIds.camera_button)).setOnClickListener(
                new
                        PickerModeClickListener(3,
                        this));
        // The files card is forced visible here, whatever the layout sets.
        MaterialCardView filesButtonView = (MaterialCardView)findCachedView(ViewIds.files_button);
        Intrinsics.checkExpressionValueIsNotNull((Object)filesButtonView, "files_button");
        filesButtonView.setVisibility(View.VISIBLE);

        TextView questionText = (TextView)findCachedView(ViewIds.question_text);
        Intrinsics.checkExpressionValueIsNotNull((Object)questionText, "question_text");
        // Shows the message read back in onCreate; a null message leaves the text empty.
        questionText.setText((CharSequence)message);
    }

    public void clearViewCache() {
        if (viewCache != null) {

            viewCache.clear();
        }
    }

    // Looks a view up once and keeps it for later calls until the view is destroyed.
    public View findCachedView(int id) {
        // The cache is created on first use, and its keys are the boxed view ids.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A cache miss, including an id whose earlier lookup found nothing, triggers a fresh
        // findViewById. When there is no view yet, or no longer one, null is returned and nothing
        // is cached.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops the cache from handing back views of the destroyed hierarchy when
        // the dialog builds a new one.
        clearViewCache();
    }

    public static final class Companion {

    }
}
