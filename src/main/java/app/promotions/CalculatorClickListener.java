/*
 * Opens the calculator screen for the unit shown in the fragment, passing the current
 * UnitDetailsDto held in the view model's LiveData.
 */
package app.promotions;

import android.content.Context;
import android.view.View;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import com.eldevex.damacagentsapp.android.feature.calculator.CalculatorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CalculatorClickListener implements View.OnClickListener {
    public final UnitDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        UnitDetailsDto unitDetailsDto = (UnitDetailsDto) UnitDetailsFragment.getViewModelFrom(this.fragment).getUnitDetails().getValue();
        // Until unit details have loaded, the LiveData value is null and the click is ignored
        // rather than launching with no data.
        if (unitDetailsDto != null) {
            CalculatorActivity.Launcher launcher = CalculatorActivity.launcher;
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkExpressionValueIsNotNull((Object) requireContext, "requireContext()");
            launcher.start(requireContext, unitDetailsDto);
        }
    }

    public CalculatorClickListener(UnitDetailsFragment unitDetailsFragment) {
        this.fragment = unitDetailsFragment;
    }
}
