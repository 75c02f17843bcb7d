/*
 * Opens the calculator screen for the unit currently held by the activity-scoped unit view model
 * when the calculator button is clicked.
 */
package app.feature.projectinfo.ui;

import android.content.Context;
import android.view.View;

import app.promotions.UnitViewModel;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import com.eldevex.damacagentsapp.android.feature.calculator.CalculatorActivity;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CalculatorClickListener implements View.OnClickListener {
    public final ProjectInfoFragment fragment;

    public CalculatorClickListener(ProjectInfoFragment projectInfoFragment) {
        this.fragment = projectInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Lazy lazy = this.fragment.unitDetailsViewModel;
        KProperty property = ProjectInfoFragment.propertyDelegates[5];
        // Reads the latest value without observing; the view model is created on first access
        // through the fragment's lazy holder.
        UnitDetailsDto unitDetailsDto = (UnitDetailsDto) ((UnitViewModel) lazy.getValue()).getUnitDetails().getValue();
        // Until unit details have arrived the value is null and the click does nothing.
        if (unitDetailsDto != null) {
            UnitDetailsDto unitDetailsDto2 = unitDetailsDto;
            CalculatorActivity.Launcher launcher = CalculatorActivity.launcher;
            // requireContext throws if the fragment is no longer attached.
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            launcher.start(requireContext, unitDetailsDto2);
        }
    }
}
