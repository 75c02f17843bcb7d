/*
 * Observer that shows or hides the activity's two header share buttons, small and large, on each
 * delivery. The choice comes from EncryptionHelper.INSTANCE.hasKey(): true makes both VISIBLE,
 * false makes both GONE, so the two buttons always end up with the same visibility.
 */
package app.unit.list;

import android.view.View;
import android.widget.ImageButton;

import app.ViewIds;
import app.notification.EncryptionHelper;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ShareVisibilityConsumer implements Observer {
    public final UnitActivity activity;

    public ShareVisibilityConsumer(UnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        String value = (String) o;
        ImageButton imageButton;
        // hasKey() is checked again on every delivery, so a change in it is picked up the next
        // time the LiveData emits.
        if (EncryptionHelper.INSTANCE.hasKey()) {
            // Each lookup goes through the activity's view cache; a missing view throws at the
            // Kotlin non-null check.
            imageButton = (ImageButton) this.activity._$_findCachedViewById(ViewIds.headerSmallShareIbtn);
            Intrinsics.checkExpressionValueIsNotNull(imageButton, "headerSmallShareIbtn");
            imageButton.setVisibility(View.VISIBLE);
            imageButton = (ImageButton) this.activity._$_findCachedViewById(ViewIds.headerLargeShareIbtn);
            Intrinsics.checkExpressionValueIsNotNull(imageButton, "headerLargeShareIbtn");
            imageButton.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden buttons take no layout space in the
            // header.
            imageButton = (ImageButton) this.activity._$_findCachedViewById(ViewIds.headerSmallShareIbtn);
            Intrinsics.checkExpressionValueIsNotNull(imageButton, "headerSmallShareIbtn");
            imageButton.setVisibility(View.GONE);
            imageButton = (ImageButton) this.activity._$_findCachedViewById(ViewIds.headerLargeShareIbtn);
            Intrinsics.checkExpressionValueIsNotNull(imageButton, "headerLargeShareIbtn");
            imageButton.setVisibility(View.GONE);
        }
    }
}
