/*
 * Shows the given strings as rows of a RecyclerView inside an untitled dialog that fills the
 * screen over a transparent window background. Tapping a row posts a LeadsDropDownSelectEvent on
 * the default EventBus and dismisses the dialog. The title, flag and items are written to the
 * arguments and read back in onCreate, so the no-argument constructor path ends up with the same
 * state. Views are looked up through a per-fragment cache that is emptied in onDestroyView.
 */
package app.leads;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.eventbus.LeadsDropDownSelectEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Dialog fragment that loads a RecyclerView with the supplied items.
 */
public final class LeadsDropDownDialog extends DialogFragment implements DropDownAdapter.DropDownListener {
    /**
     * Created on first use by findCachedViewById; maps a view id to the view found for it under
     * the current fragment view.
     */
    public HashMap<Integer, View> viewCache;
    public String title;
    public boolean selectable;
    public List<String> items;

    public LeadsDropDownDialog(String title, boolean selectable, List<String> items) {
        super();
        this.title = title;
        this.selectable = selectable;
        this.items = items;
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putBoolean("selectable", selectable);
        // A Bundle stores lists only as ArrayList, so the items are copied; a null list stays
        // null, and the adapter then shows zero rows.
        arguments.putStringArrayList("items", items != null ? new ArrayList<>(items) : null);
        setArguments(arguments);
    }

    /**
     * For the fragment manager, which re-creates the dialog after a rotation or a restore; onCreate
     * reads the values back from the arguments.
     */
    public LeadsDropDownDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The values come back from the arguments, also when the fragment manager re-creates the
        // dialog after a rotation or a restore.
        title = requireArguments().getString("title");
        selectable = requireArguments().getBoolean("selectable");
        items = requireArguments().getStringArrayList("items");
    }

    /**
     * Posts the selected position as a {@link LeadsDropDownSelectEvent} and closes the dialog.
     */
    @Override
    public void onItemSelected(int position) {
        // The event carries only the tapped position, the selectable flag and the title, never the
        // row text, so a subscriber maps the position back to its own list.
        EventBus.getDefault().post(new LeadsDropDownSelectEvent(position, selectable, title));
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // The no-title feature has to be requested before the dialog gets its content, which
            // is why it is done here rather than in onViewCreated.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_drop_down_leads, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Makes the window fill the screen in both directions; the transparent background
                // set below lets the inflated layout decide what is actually drawn.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        Dialog backgroundDialog = getDialog();
        if (backgroundDialog != null) {
            Window window = backgroundDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatImageButton) findCachedViewById(ViewIds.close_button)).setOnClickListener(clicked -> dismiss());
        TextView textTitle = (AppCompatTextView) findCachedViewById(ViewIds.text_title);
        textTitle.setText(title);
        // Works because getView() is already the inflated layout inside onViewCreated; a missing
        // id would give null and fail on the next call.
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The dialog itself is the listener, so each row tap reaches onItemSelected with that
        // row's position.
        recyclerView.setAdapter(new DropDownAdapter(requireContext(), items, this));
    }

    /**
     * Clears the cache of looked-up views.
     */
    public void clearViewCache() {
        HashMap<Integer, View> cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Finds a view by id in the fragment's view, caching the result.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // An id not found in the layout is stored as null, so every later call for it repeats the
        // lookup.
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                // Before onCreateView or after the view is destroyed nothing is looked up or
                // cached.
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
        // Without clearing, a re-created view would be served views from the destroyed hierarchy.
        clearViewCache();
    }
}
