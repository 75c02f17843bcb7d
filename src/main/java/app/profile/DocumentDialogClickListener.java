/*
 * Handles the two buttons of the document dialog, choosing the action from the type code given at
 * construction. The owner must be a DocumentDialogFragment, or the cast fails when the button is
 * clicked.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import com.eldevex.damacagentsapp.android.R;

public final class DocumentDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;

    public DocumentDialogClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i;
        switch (this.type) {
            // Type 1 shares the page: it sends the dialog's page URL as intent text through a
            // system chooser titled with the send_to string.
            case 1:
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.setType("text/html");
                intent2.putExtra("android.intent.extra.TEXT", ((DocumentDialogFragment) this.owner).getPageUrl());
                DocumentDialogFragment documentDialogFragment = (DocumentDialogFragment) this.owner;
                i = R.string.send_to;
                documentDialogFragment.startActivity(Intent.createChooser(intent2, documentDialogFragment.getString(i)));
                return;
            // Type 0 closes the dialog.
            case 0:
                ((DocumentDialogFragment) this.owner).dismiss();
                return;
            default:
                throw null;
        }
    }
}
