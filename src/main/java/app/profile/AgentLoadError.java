/*
 * Failure callback for the agency-and-documents request. It stores the throwable's message on the
 * profile view model, then sets the view state to ERROR.
 */
package app.profile;

import app.ui.listener.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgentLoadError extends Lambda implements Function1 {
    public final ProfileViewModel $viewModel;

    public AgentLoadError(ProfileViewModel profileViewModel) {
        super(1);
        this.$viewModel = profileViewModel;
    }

    @Override
    public Object invoke(Object object) {
        Throwable th = (Throwable) object;
        if (th != null) {
            // getMessage can return null, so errorMessage may be null after this failure as well.
            this.$viewModel.setErrorMessage(th.getMessage());
            this.$viewModel.getViewState().setValue(LoadState.ERROR);
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}
