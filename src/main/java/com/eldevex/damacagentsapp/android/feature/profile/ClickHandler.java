/*
 * Handles the clicks on ProfileActivity's buttons, choosing the action by the type code fixed at
 * construction. Code 0 goes back, 1 opens the overflow menu anchored at the clicked view, and 2
 * starts FavoriteActivity. For all three codes target must be a ProfileActivity, or the cast
 * throws ClassCastException.
 */
package com.eldevex.damacagentsapp.android.feature.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.eldevex.damacagentsapp.android.feature.my_favorite.FavoriteActivity;

public final class ClickHandler implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type == 0) {
            ((ProfileActivity) this.target).onBackPressed();
        } else if (type == 1) {
            ProfileActivity profileActivity = (ProfileActivity) this.target;
            ProfileActivity.showOverflowMenu(profileActivity, view);
        } else if (type == 2) {
            Context context = (ProfileActivity) this.target;
            Intent intent = new Intent(context, FavoriteActivity.class);
            context.startActivity(intent);
        } else {
            throw null;
        }
    }
}
