/*
 * A click asks the activity's permission handler for CALL_PHONE. The nested callback then dials
 * the contact number if the permission is granted, or shows the declined message if it is not,
 * through the activity's static access$ methods.
 */
package com.eldevex.damacagentsapp.android.feature.veltavo;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The call row of the tour screen: asks for CALL_PHONE, then dials the project's contact number;
 * a refusal shows the permission-declined message.
 */
public final class CallPhonePermissionListener implements View.OnClickListener {
    public final VeltaVoDetailsWebViewActivity activity;

    public CallPhonePermissionListener(VeltaVoDetailsWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getPermissionHandler().requestPermissions(activity, new String[]{"android.permission.CALL_PHONE"},
                new PermissionResult());
    }

    private final class PermissionResult extends Lambda<Unit> implements Function1<Boolean, Unit> {
        PermissionResult() {
            // Lambda takes the function's arity, here 1 for the single Boolean argument of
            // Function1.
            super(1);
        }

        @Override
        public Unit invoke(Boolean granted) {
            // A null result counts as a refusal, so only an explicit true dials.
            if (granted != null && granted) {
                VeltaVoDetailsWebViewActivity.access$dialContactNumber(activity);
            } else {
                VeltaVoDetailsWebViewActivity.access$showPermissionDeclinedMessage(activity);
            }
            return Unit.INSTANCE;
        }
    }
}
