/*
 * Activity-side link callback. Given a document link, it replaces the activity's documentDialog
 * with a new DocumentDialogFragment and passes it the link under srcLink, with hideShare set to
 * true. It then shows the dialog through the activity's support fragment manager under the tag
 * dialog.
 */
package app.profile;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.eldevex.damacagentsapp.android.feature.profile.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileActivityShareAction extends Lambda implements Function1 {
    public final ProfileActivity $activity;

    public ProfileActivityShareAction(ProfileActivity profileActivity) {
        super(1);
        this.$activity = profileActivity;
    }

    @Override
    public Object invoke(Object object) {
        String str = (String) object;
        if (str != null) {
            Bundle bundle;
            // A new dialog is built on every call, and its arguments are set before it is shown,
            // because Fragment.setArguments is not allowed once a fragment has been added.
            this.$activity.documentDialog = new DocumentDialogFragment();
            bundle = new Bundle();
            bundle.putString("srcLink", str);
            bundle.putBoolean("hideShare", true);
            Fragment fragment = ProfileActivity.getDocumentDialog(this.$activity);
            if (fragment != null) {
                fragment.setArguments(bundle);
            }
            DialogFragment dialog = ProfileActivity.getDocumentDialog(this.$activity);
            if (dialog != null) {
                dialog.show(this.$activity.getSupportFragmentManager(), "dialog");
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}
