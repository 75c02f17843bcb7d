/*
 * Bottom sheet that lists dates and reports the one tapped. The constructor stores the date list
 * and the current selection in the arguments bundle, and onCreate reads them back. onViewCreated
 * builds a DateListAdapter over the list, ticks the current selection and scrolls to the end. A
 * tap reaches onDateClick through the adapter, which posts a SelectedDateEvent on the EventBus and
 * dismisses the sheet. Views are found through a small id cache that onDestroyView clears.
 */
package app.session.ui;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.eldevex.damacagentsapp.android.data.eventbus.SelectedDateEvent;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class DateSelectionSheet extends BottomSheetDialogFragment implements DateListAdapter.OnDateClickListener {
    public String selectedDate;
    public DateListAdapter adapter;
    /**
     * Maps view ids to views found under the sheet's root; findCachedView fills it.
     */
    public HashMap viewCache;
    public ArrayList<String> dateList;

    @Override
    public void onDateClick(int position) {
        // Posts the raw string of the tapped date with the constant 8 on the default EventBus,
        // then closes the sheet.
        EventBus.getDefault().post((Object) (new SelectedDateEvent(8, dateList.get(position))));
        dismiss();
    }

    public DateSelectionSheet(ArrayList<String> subjectDateList, String selectedDate) {
        super();
        if (subjectDateList == null) {
            Intrinsics.checkParameterIsNotNull(null, "subjectDateList");
            throw null;
        }

        if (selectedDate == null) {
            Intrinsics.checkParameterIsNotNull(null, "selectedDate");
            throw null;
        }
        // Kept both in fields and in the arguments bundle: the fields serve this instance and the
        // bundle serves a re-created one.
        this.selectedDate = selectedDate;
        this.dateList = subjectDateList;
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("dateList", subjectDateList);
        arguments.putString("selectedDate", selectedDate);
        setArguments(arguments);
    }

    /**
     * For the fragment manager, which re-creates the sheet after a rotation or a restore; onCreate
     * reads the dates back from the arguments.
     */
    public DateSelectionSheet() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dates come back from the arguments, also when the fragment manager re-creates the
        // sheet after a rotation or a restore.
        this.dateList = requireArguments().getStringArrayList("dateList");
        this.selectedDate = requireArguments().getString("selectedDate");
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(null, "inflater");
            throw null;
        } else {
            return inflater.inflate(R.layout.dialog_fragment_bottom_sheet_date, container, false);
        }
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            // A new adapter for each created view, with this sheet as the click listener, over
            // dateList as read in onCreate.
            this.adapter = new DateListAdapter(this.dateList, this);
            RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.recycler_view);
            Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "recycler_view");
            // fails early when the sheet is not attached to a context
            this.requireContext();
            // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
            recyclerView = (RecyclerView) this.findCachedView(ViewIds.recycler_view);
            Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "recycler_view");
            DateListAdapter adapter = this.adapter;
            if (adapter != null) {
                recyclerView.setAdapter(adapter);
                adapter = this.adapter;
                if (adapter != null) {
                    // The adapter starts with no selection, so a non-empty stored date gets its
                    // row ticked rather than cleared by the toggle.
                    adapter.setSelectedItem(this.selectedDate);
                    RecyclerView recyclerView2 = (RecyclerView) this.findCachedView(ViewIds.recycler_view);
                    // Scrolls to the last date; five dates scroll to position 4.
                    recyclerView2.scrollToPosition(this.dateList.size() - 1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Checks the cache first; otherwise it searches the current root view and caches the result.
     * It returns null while there is no root view.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed stops a re-created view from receiving views of the
        // old hierarchy from the cache.
        clearFindViewByIdCache();
    }

}
