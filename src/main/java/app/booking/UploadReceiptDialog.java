/*
 * A full-screen, title-less dialog fragment that shows a question and offers close, gallery and
 * camera choices. The constructor takes the message and the dismissible flag and also stores them
 * in the fragment arguments; onCreate reads them back from there. onViewCreated puts the message
 * into question_text and attaches an UploadOptionClickListener, with index 0, 1 or 2, to each of
 * the three buttons. Views are found through findCachedView, whose cache onDestroyView empties.
 */
package app.booking;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.DialogFragment;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import unnamed.UploadOptionClickListener;

public final class UploadReceiptDialog extends DialogFragment {
   public String message;
   public boolean dismissible;
   /**
    * Maps a view id to the View found in the current view hierarchy. It is created on the first
    * lookup and emptied in onDestroyView.
    */
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The values come back from the arguments, also when the fragment manager re-creates the
      // dialog after a rotation or a restore.
      this.message = this.requireArguments().getString("message");
      this.dismissible = this.requireArguments().getBoolean("dismissible");
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(savedInstanceState)");
      Window window = dialog.getWindow();
      if(window != null) {
         // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before the dialog's content
         // is set, which is why it is done while the dialog is created.
         window.requestFeature(1);
      }

      return dialog;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      if(inflater == null) {
         Intrinsics.checkParameterIsNotNull(null, "inflater");
         throw null;
      } else {
         // attachToRoot is false because the dialog attaches the returned view itself.
         return inflater.inflate(R.layout.dialog_upload_receipt, container, false);
      }
   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      if(dialog != null) {
         Window window = dialog.getWindow();
         if(window != null) {
            // -1 is MATCH_PARENT for both width and height, so the window covers the screen. This
            // runs in onStart, when getDialog already returns the created dialog.
            window.setLayout(-1, -1);
         }
      }

      // transparent background so only the dialog's card is visible
      Dialog backgroundDialog = this.getDialog();
      if(backgroundDialog != null) {
         Window window = backgroundDialog.getWindow();
         if(window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
         }
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      if(view == null) {
         Intrinsics.checkParameterIsNotNull(null, "view");
         throw null;
      } else {
         super.onViewCreated(view, savedInstanceState);
         ((AppCompatImageButton)this.findCachedView(ViewIds.close_button)).setOnClickListener(new UploadOptionClickListener(0, this));
         ((MaterialCardView)this.findCachedView(ViewIds.gallery_button)).setOnClickListener(new UploadOptionClickListener(1, this));
         ((MaterialCardView)this.findCachedView(ViewIds.camera_button)).setOnClickListener(new UploadOptionClickListener(2, this));
         // findCachedView returns null only when there is no root view or the id is missing. The
         // view exists at this point, so a null here means question_text is absent from the
         // layout.
         TextView questionText = (TextView)this.findCachedView(ViewIds.question_text);
         Intrinsics.checkExpressionValueIsNotNull(questionText, "question_text");
         questionText.setText(this.message);
      }
   }

   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   /**
    * Example: the first call for close_button finds it through getView and caches it, and later
    * calls return the cached view. A null result is stored, but being null it causes a fresh
    * search next time. Before the view exists, the method returns null and caches nothing.
    */
   public View findCachedView(int viewId) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(viewId));
      if(view == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         view = root.findViewById(viewId);
         this.viewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping the cached views of the destroyed hierarchy makes a re-created view get searched
      // afresh, instead of reusing stale ones.
      this.clearViewCache();
   }

   public UploadReceiptDialog(String message, boolean dismissible) {
      // A null message is rejected with an exception naming the parameter.
      if(message == null) {
         Intrinsics.checkParameterIsNotNull(null, "message");
         throw null;
      } else {
         this.message = message;
         this.dismissible = dismissible;
         Bundle arguments = new Bundle();
         arguments.putString("message", message);
         arguments.putBoolean("dismissible", dismissible);
         this.setArguments(arguments);
      }
   }

   /**
    * For the fragment manager, which re-creates the dialog after a rotation or a restore; onCreate
    * reads the values back from the arguments.
    */
   public UploadReceiptDialog() {
   }
}
