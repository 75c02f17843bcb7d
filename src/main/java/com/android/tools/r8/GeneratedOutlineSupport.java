package com.android.tools.r8;

import android.widget.TextView;

import com.eldevex.damacagentsapp.android.data.profile.AgencyModel;
import com.eldevex.damacagentsapp.android.data.profile.AgentModel;
import com.eldevex.damacagentsapp.android.feature.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app code that R8 outlined out of ProfileActivity (R8 names its outline class this way and
 * numbers the methods): each checks the looked-up view, named by its id in the message, and returns
 * a model of the activity's view model (null before it is loaded).
 */
public final class GeneratedOutlineSupport {

    private GeneratedOutlineSupport() {
    }

    /** The agent's agency. */
    public static AgencyModel a(TextView view, String name, ProfileActivity activity) {
        Intrinsics.checkExpressionValueIsNotNull(view, name);
        return ProfileActivity.getViewModel(activity).getAgency();
    }

    /** The agent. */
    public static AgentModel b(TextView view, String name, ProfileActivity activity) {
        Intrinsics.checkExpressionValueIsNotNull(view, name);
        return ProfileActivity.getViewModel(activity).getAgent();
    }
}
