/*
 * Full-screen dialog that lists string items. When an item is chosen, it posts the index, the
 * title and the multi-select flag as an event on the default EventBus, then closes. The
 * constructor stores the title, flag and items both in fields and in the argument bundle, and
 * onCreate reads them back from the bundle. onCreateDialog removes the title bar, onStart
 * stretches the window and clears its background, and onViewCreated wires the close button, title
 * and list. Views are looked up through a per-instance cache, which onDestroyView empties.
 */
package app.buyer.confirmation.callbacks;

import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import c.a.a.a.a.k.documents.DropDownAdapter;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.eventbus.DropDownSelectEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DropDownDialogFragment extends DialogFragment implements DropDownAdapter.DropDownListener {
    /**
     * Maps view ids to views already found under the fragment's root view. It is created on first
     * lookup and cleared when the view is destroyed.
     */
    public HashMap _$_findViewCache;
    public String title;
    public boolean multiSelect;
    /**
     * May be null; the constructor copies it into a new ArrayList for the arguments only when it
     * is non-null.
     */
    public List<String> items;

    @Override
    public void onItemSelected(int index) {
        // The event carries the title and multi-select flag along with the index, so a subscriber
        // can tell dropdowns apart. The dialog keeps no selection of its own and closes after each
        // reported selection, even in multi-select mode.
        EventBus.getDefault().post((Object) new DropDownSelectEvent(index, this.multiSelect, this.title));
        dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The values come back from the arguments, also when the fragment manager re-creates the
        // dialog after a rotation or a restore.
        this.title = requireArguments().getString("title");
        this.multiSelect = requireArguments().getBoolean("multiSelect");
        this.items = requireArguments().getStringArrayList("items");
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkExpressionValueIsNotNull((Object) onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        Window window = onCreateDialog.getWindow();
        // A window feature must be requested before the dialog's content is set, which is why the
        // title bar is removed here on the fresh dialog rather than later.
        if (window != null) {
            // Window.FEATURE_NO_TITLE
            window.requestFeature(1);
        }
        return onCreateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflated view is not attached here (attachToRoot false) because the fragment
        // attaches it itself. A null inflater instead reaches checkParameterIsNotNull, which
        // throws, so the throw null after it is never reached.
        if (layoutInflater != null) {
            return layoutInflater.inflate(R.layout.dialog_fragment_drop_down, viewGroup, false);
        }
        Intrinsics.checkParameterIsNotNull(null, "inflater");
        throw null;
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            // -1 is MATCH_PARENT for width and height, so the dialog fills the screen. The
            // ColorDrawable(0) below is fully transparent and replaces the default dialog frame,
            // so only the layout's own drawing shows.
            window.setLayout(-1, -1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            ((AppCompatImageButton) _$_findCachedViewById(ViewIds.close_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    DropDownDialogFragment.this.dismiss();
                }
            });
            AppCompatTextView appCompatTextView = (AppCompatTextView) _$_findCachedViewById(ViewIds.text_title);
            Intrinsics.checkExpressionValueIsNotNull((Object) appCompatTextView, "text_title");
            appCompatTextView.setText(this.title);
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.recycler_view);
            requireContext();
            // A vertical (1), non-reversed list.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            Context requireContext = requireContext();
            Intrinsics.checkExpressionValueIsNotNull((Object) requireContext, "requireContext()");
            // The fragment is passed as the adapter's listener, which routes item taps back to
            // onItemSelected.
            recyclerView.setAdapter(new DropDownAdapter(requireContext, this.items, this));
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "view");
        throw null;
    }

    /**
     * The title must be non-null; a null title goes to checkParameterIsNotNull and throws. An
     * instance the fragment manager later builds through the empty constructor ends up with the
     * same title, flag and items after onCreate, because they are also saved in the arguments.
     */
    public DropDownDialogFragment(String title, boolean multiSelect, List<String> items) {
        if (title != null) {
            this.title = title;
            this.multiSelect = multiSelect;
            this.items = items;
            Bundle arguments = new Bundle();
            arguments.putString("title", title);
            arguments.putBoolean("multiSelect", multiSelect);
            arguments.putStringArrayList("items", items != null ? new ArrayList<>(items) : null);
            setArguments(arguments);
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "title");
        throw null;
    }

    /**
     * For the fragment manager, which re-creates the dialog after a rotation or a restore; onCreate
     * reads the values back from the arguments.
     */
    public DropDownDialogFragment() {
    }

    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for the id, or else searches the current root and caches the result.
     * While no view exists it returns null and caches nothing. For example, the first lookup of
     * close_button calls findViewById, and later lookups return the map entry. A null result from
     * findViewById is stored, but it reads back as a miss, so it is searched again next time.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view is torn down stops lookups from returning views of the
        // destroyed hierarchy once a new view is created.
        clearViewCache();
    }
}
