/*
 * Click handler for the two navigation cards of the profile screen. The type code picks which
 * activity to start, and the owner must be a ProfileFragment, whose context starts it.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.eldevex.damacagentsapp.android.feature.changepassword.ChangePasswordActivity;
import com.eldevex.damacagentsapp.android.feature.my_favorite.FavoriteActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileNavigationListener implements View.OnClickListener {
    public final int type;
    public final Object owner;

    public ProfileNavigationListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Type 0, set on the favorite units card, starts FavoriteActivity.
            case 0:
                // requireContext throws when the fragment is no longer attached, so a click
                // arriving after detachment fails instead of starting from a null context.
                Context requireContext = ((ProfileFragment) this.owner).requireContext();
                Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                requireContext.startActivity(new Intent(requireContext, FavoriteActivity.class));
                return;
            // Type 1, set on the change-password card, starts ChangePasswordActivity.
            case 1:
                Context requireContext2 = ((ProfileFragment) this.owner).requireContext();
                Intrinsics.checkExpressionValueIsNotNull(requireContext2, "requireContext()");
                requireContext2.startActivity(new Intent(requireContext2, ChangePasswordActivity.class));
                return;
            default:
                throw null;
        }
    }
}
