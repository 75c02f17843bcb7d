/*
 * Success callback for the agency-and-documents request. It stores the first agency of the result
 * on the profile view model and sets the view state to LOADED.
 */
package app.profile;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.profile.AgencyModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgentLoadSuccess extends Lambda implements Function1 {
    public final ProfileViewModel $viewModel;

    public AgentLoadSuccess(ProfileViewModel profileViewModel) {
        super(1);
        this.$viewModel = profileViewModel;
    }

    @Override
    public Object invoke(Object object) {
        List list = (List) object;
        ProfileViewModel viewModel = this.$viewModel;
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        // getOrNull returns null for an empty list, so an empty result still reports LOADED, with
        // agency left null.
        viewModel.setAgency((AgencyModel) CollectionsKt.getOrNull(list, 0));
        this.$viewModel.getViewState().setValue(LoadState.LOADED);
        return Unit.INSTANCE;
    }
}
