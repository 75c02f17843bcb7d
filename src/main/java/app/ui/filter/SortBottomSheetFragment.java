/*
 * Shows the unit sort options in a bottom sheet and records the chosen option in the
 * activity-scoped UnitFilterViewModel. Display labels and their sort values come from two string
 * arrays read in onViewCreated and are paired by index. A tap toggles the selection in
 * SortItemAdapter, writes the pair, or blanks, into the view model, posts an
 * ApplyAdvancedFilterEvent on the default EventBus and closes the sheet. On reopening, the tick is
 * restored from the view model's max value label.
 */
package app.ui.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.auth.session.UnitFilterViewModel;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.eventbus.ApplyAdvancedFilterEvent;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class SortBottomSheetFragment extends BottomSheetDialogFragment implements SortItemAdapter.SortItemClickListener {

    public HashMap viewCache;


    public ArrayList<String> sortItems = new ArrayList<>();
    public ArrayList<String> sortItemValues = new ArrayList<>();
    public SortItemAdapter adapter;

    public UnitFilterViewModel viewModel;


    @Override
    public void onSortItemClick(int index) {
        // setSelectedItem toggles: tapping the label that is already selected sets the selection
        // to an empty string, which the branch below turns into cleared labels. Example: Price is
        // selected, Price is tapped again, the selection becomes empty and both labels are set to
        // empty.
        adapter.setSelectedItem(sortItems.get(index));

        String selected = adapter.getSelectedItem();
        boolean isEmpty = selected == null || selected.length() == 0;
        if (isEmpty) {
            viewModel.setMinValueLabel("");
            viewModel.setMaxValueLabel("");
        } else {
            // Labels and values are paired by index, so the values array needs at least as many
            // entries as the labels array, or get(index) throws.
            String minLabel = sortItemValues.get(index);
            String maxLabel = sortItems.get(index);

            // The min label receives the sort value and the max label the shown text;
            // onViewCreated later reads the max label to restore the tick.
            viewModel.setMinValueLabel(minLabel);
            viewModel.setMaxValueLabel(maxLabel);
        }

        EventBus.getDefault().post(new ApplyAdvancedFilterEvent(6));

        this.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to the activity, so this sheet and the other fragments of the same activity share
        // one view model instance.
        ViewModel baseViewModel = ViewModelProviders.of(requireActivity()).get(UnitFilterViewModel.class);
        viewModel = (UnitFilterViewModel) baseViewModel;
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_bottom_sheet_sort, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String[] sortLabels = requireContext().getResources().getStringArray(R.array.sort_by_unit);
        List sortItemList = ArraysKt.toList(sortLabels);
        sortItems = new ArrayList(sortItemList);

        String[] sortValues = requireContext().getResources().getStringArray(R.array.sort_by_unit_values);
        List sortValueList = ArraysKt.toList(sortValues);
        sortItemValues = new ArrayList(sortValueList);

        viewModel.setLabels(this.sortItems);

        adapter = new SortItemAdapter(this.sortItems, this);

        RecyclerView recyclerView = (RecyclerView) this.findCachedViewById(ViewIds.recycler_view);
        // 1 is the vertical orientation; false keeps items in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));

        recyclerView = (RecyclerView) this.findCachedViewById(ViewIds.recycler_view);
        recyclerView.setAdapter(this.adapter);

        // Since the adapter starts with an empty selection, a saved label that matches a row ticks
        // it, while an empty saved label leaves every row unticked.
        this.adapter.setSelectedItem(viewModel.getMaxValueLabel());
    }

    public void clearViewCache() {
        if (viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Returns null when the fragment has no view; such misses are not cached, so a later call
     * looks again.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here stops a recreated view hierarchy from being handed views of
        // the destroyed one.
        this.clearViewCache();
    }
}
