/*
 * Fragment-side link callback. Given a document link, it creates a new DocumentDialogFragment in
 * the ProfileFragment's documentDialog field and sets its arguments to the link under srcLink,
 * with hideShare true. It then shows the dialog under the tag dialog.
 */
package app.profile;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareLinkAction extends Lambda implements Function1 {
    public final ProfileFragment $host;

    public ShareLinkAction(ProfileFragment profileFragment) {
        super(1);
        this.$host = profileFragment;
    }

    @Override
    public Object invoke(Object object) {
        String str = (String) object;
        if (str != null) {
            Bundle bundle;
            this.$host.documentDialog = new DocumentDialogFragment();
            bundle = new Bundle();
            bundle.putString("srcLink", str);
            bundle.putBoolean("hideShare", true);
            Fragment fragment = ProfileFragment.getDocumentDialog(this.$host);
            if (fragment != null) {
                fragment.setArguments(bundle);
            }
            DialogFragment dialog = ProfileFragment.getDocumentDialog(this.$host);
            if (dialog != null) {
                // requireFragmentManager throws IllegalStateException when the fragment is not
                // attached, so this callback must run while the fragment is added.
                dialog.show(this.$host.requireFragmentManager(), "dialog");
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}
