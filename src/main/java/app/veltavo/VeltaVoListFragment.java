/*
 * Builds the tour list for one country. newInstance stores the code in the arguments.
 * onViewCreated copies it into the fragment-scoped view model on first creation and reads it back
 * from there. projectsOf then turns that code into the country's project list from the cache. When
 * the cache is not loaded or the country is unknown, the adapter gets null rather than an empty
 * list.
 */
package app.veltavo;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.util.ViewExt;
import app.veltavo.cache.VeltaVoCache;
import app.veltavo.image.VeltaVoAdapter;
import app.veltavo.viewmodel.VeltaVoSearchViewModel;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.veltavo.VeltaVoCountry;
import com.eldevex.damacagentsapp.android.data.veltavo.VeltaVoDto;
import com.eldevex.damacagentsapp.android.data.veltavo.VeltaVoProject;

import java.util.List;

import kotlin.UninitializedPropertyAccessException;

/**
 * The virtual tours of one country, shown by MainActivity.onLoadVeltaVoListing: a horizontal
 * list of project cards (VeltaVoAdapter) from the tour data VeltaVoCache holds. The country code
 * is kept in VeltaVoSearchViewModel so it survives a configuration change.
 */
public final class VeltaVoListFragment extends BaseFragment {
    public static final String ARG_COUNTRY_CODE = "country_code";

    public static VeltaVoListFragment newInstance(String countryCode) {
        VeltaVoListFragment fragment = new VeltaVoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_COUNTRY_CODE, countryCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_virtual_tour_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VeltaVoSearchViewModel viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(VeltaVoSearchViewModel.class);
        // The query is seeded only while the view model has none, so after recreation the view
        // model's code wins over the arguments. With no arguments the code stays null.
        if (viewModel.getQuery() == null && getArguments() != null) {
            viewModel.setQuery(getArguments().getString(ARG_COUNTRY_CODE));
        }
        String countryCode = viewModel.getQuery();
        RecyclerView recyclerView = view.findViewById(R.id.rv_virtual_tour);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new VeltaVoAdapter(requireContext(), ViewExt.getScreenWidth(requireActivity()),
                projectsOf(countryCode), countryCode));
    }

    /** The country's projects; null when the tour data is not loaded or has no such country. */
    private static List<VeltaVoProject> projectsOf(String countryCode) {
        VeltaVoDto tours;
        try {
            // The cache property throws until it is set. Reading it before the tour data is loaded
            // therefore lands in the catch and gives null.
            tours = VeltaVoCache.INSTANCE.getCountryPropertyList();
        } catch (UninitializedPropertyAccessException e) {
            return null;
        }
        // Countries are looked up by code; for example, "ARE" gives that country's entry. A null
        // code or a missing country map skips the lookup.
        VeltaVoCountry country = countryCode != null && tours.getCountries() != null ? tours.getCountries().get(countryCode) : null;
        return country != null ? country.getProjects() : null;
    }
}
