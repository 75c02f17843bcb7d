/*
 * Spinner listener that, on each selection, hands the chosen location from the fragment's spinner
 * adapter to the project view model as country filter, and stores the position on the fragment.
 */
package app.project;

import android.view.View;
import android.widget.AdapterView;

public final class LocationSelectionListener implements AdapterView.OnItemSelectedListener {

    public LocationSelectionListener(ProjectsFragment projectsFragment) {

        this.fragment = projectsFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

      ProjectsFragment.projectViewModelOf(fragment).setCountryFilter(fragment.getSpinnerAdapter().getItem(position));

        // RefreshListener reads this position to reapply the same country after a refresh.
        this.fragment.selectedPosition = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    public final ProjectsFragment fragment;
}
