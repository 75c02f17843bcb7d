package helper;

import android.widget.TextView;

import app.profile.ProfileFragment;

import com.eldevex.damacagentsapp.android.data.profile.AgencyModel;
import com.eldevex.damacagentsapp.android.data.profile.AgentModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined helpers of the profile screens (R8 pulled repeated statement sequences out of
 * ProfileFragment and DocumentDialogFragment).
 */
public final class ProfileModels {

    private ProfileModels() {
    }

    /**
     * Checks the looked-up view (named by its id in the message) and returns the loaded agent of
     * the fragment's view model, null before it is loaded.
     */
    public static AgentModel findAgentModel(TextView view, String name, ProfileFragment fragment) {
        Intrinsics.checkExpressionValueIsNotNull(view, name);
        return ProfileFragment.getViewModelOf(fragment).getAgent();
    }

    /** As findAgentModel, for the agent's agency. */
    public static AgencyModel findAgencyModel(TextView view, String name, ProfileFragment fragment) {
        Intrinsics.checkExpressionValueIsNotNull(view, name);
        return ProfileFragment.getViewModelOf(fragment).getAgency();
    }
}
