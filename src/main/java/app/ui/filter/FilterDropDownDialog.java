/*
 * Shows a full-screen, multi-select list of filter options and reports the choice through the
 * default EventBus. onAttach fetches the activity-scoped UnitFilterViewModel, onCreate reads the
 * title, type and preselected items back from the arguments, and onViewCreated loads the options
 * for the type (ACD, VIEW_TYPE, otherwise projects from districts) into a
 * FilterMultiSelectAdapter. Pressing OK posts a FilterDropDownSelectionEvent with the adapter's
 * selection, plus the ProjectInfo list built by getSelectedProjects, and then dismisses. The close
 * button only dismisses. Views are looked up through findCachedView, and that cache is dropped in
 * onDestroyView.
 */
package app.ui.filter;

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
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.auth.session.UnitFilterViewModel;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.eventbus.FilterDropDownSelectionEvent;
import com.eldevex.damacagentsapp.android.data.unitlisting.FilterItemInfo;
import com.eldevex.damacagentsapp.android.data.unitlisting.ProjectInfo;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class FilterDropDownDialog extends DialogFragment implements FilterMultiSelectAdapter.SelectionListener {

    /**
     * Decides both where onViewCreated takes its options from and whether getSelectedProjects
     * builds any projects.
     */
    public UnitFilterDialogFragment.DropDownType type;
    /**
     * Preselected rows for the PROJECT type only; every other type uses selectedItems.
     */
    public ArrayList<ProjectInfo> selectedProjectItems;
    public ArrayList<FilterItemInfo> selectedItems;
    public String title;
    /**
     * Maps a view id to the View found for it; created on the first lookup and emptied in
     * onDestroyView.
     */
    public HashMap viewsCache;
    /**
     * Set in onAttach; any later use throws through Intrinsics if it is still null.
     */
    public UnitFilterViewModel viewModel;
    /**
     * Set in onViewCreated; OK clicks and getSelectedProjects both depend on it.
     */
    public FilterMultiSelectAdapter adapter;

    public void clearViews() {
        HashMap cache = this.viewsCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * On a miss it searches the fragment's root view and caches what it finds. When getView is
     * null it returns null and caches nothing. A null from findViewById is stored but still reads
     * as a miss, so an absent id is searched again on each call.
     */
    public View findCachedView(int viewId) {
        if (this.viewsCache == null) {
            this.viewsCache = new HashMap();
        }
        View view = (View) this.viewsCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View it = getView();
            if (it == null) {
                view = null;
            } else {
                view = it.findViewById(viewId);
                this.viewsCache.put(Integer.valueOf(viewId), view);
            }
        }
        return view;
    }

    /**
     * Keeps the values in fields and also writes them into the arguments Bundle, which survives
     * re-creation by the fragment manager. A null argument throws through Intrinsics before
     * anything is stored.
     */
    public FilterDropDownDialog(String title, UnitFilterDialogFragment.DropDownType type, ArrayList<FilterItemInfo> selectedItems, ArrayList<ProjectInfo> selectedProjectItems) {
        if (title != null) {
            if (type != null) {
                if (selectedItems != null) {
                    if (selectedProjectItems != null) {
                        this.title = title;
                        this.type = type;
                        this.selectedItems = selectedItems;
                        this.selectedProjectItems = selectedProjectItems;
                        Bundle arguments = new Bundle();
                        arguments.putString("title", title);
                        arguments.putSerializable("type", type);
                        arguments.putSerializable("selectedItems", selectedItems);
                        arguments.putSerializable("selectedProjectItems", selectedProjectItems);
                        setArguments(arguments);
                        return;
                    }
                    Intrinsics.checkParameterIsNotNull(null, "selectedProjectItems");
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(null, "selectedItems");
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(null, "type");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(null, "title");
        throw null;
    }

    /**
     * For the fragment manager, which re-creates the dialog after a rotation or a restore; onCreate
     * reads the values back from the arguments.
     */
    public FilterDropDownDialog() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The values come back from the arguments, also when the fragment manager re-creates the
        // dialog after a rotation or a restore.
        this.title = requireArguments().getString("title");
        // requireArguments throws IllegalStateException when no arguments were set, which happens
        // if the no-argument constructor is used without calling setArguments.
        this.type = (UnitFilterDialogFragment.DropDownType) requireArguments().getSerializable("type");
        this.selectedItems = (ArrayList<FilterItemInfo>) requireArguments().getSerializable("selectedItems");
        this.selectedProjectItems = (ArrayList<ProjectInfo>) requireArguments().getSerializable("selectedProjectItems");
    }

    /**
     * One listener class serves both buttons: action 0 dismisses, and action 1 posts the selection
     * and then dismisses. The dialog is held as an Object and cast on every click.
     */
    public static final class FilterDialogClickListener implements View.OnClickListener {

        public final Object dialog;
        public final int action;

        public FilterDialogClickListener(int action, Object dialog) {
            this.action = action;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            int action = this.action;
            if (action == 0) {
                ((FilterDropDownDialog) dialog).dismiss();
            } else if (action == 1) {
                UnitFilterDialogFragment.DropDownType dropDownType;
                EventBus bus = EventBus.getDefault();
                dropDownType = ((FilterDropDownDialog) dialog).type;
                FilterMultiSelectAdapter selectionAdapter = ((FilterDropDownDialog) dialog).adapter;
                if (selectionAdapter != null) {
                    // getSelectedProjects returns an empty list unless the type is PROJECT, so the
                    // events for other types carry only the adapter's items.
                    bus.post(new FilterDropDownSelectionEvent(5, dropDownType, selectionAdapter.getSelectedItems(), ((FilterDropDownDialog) dialog).getSelectedProjects()));
                    ((FilterDropDownDialog) dialog).dismiss();
                    return;
                }
                // Reached when OK is clicked before onViewCreated has created the adapter.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void onAttach(Context context) {
        if (context != null) {
            super.onAttach(context);
            // Because the view model is scoped to the activity, the dialog gets the same
            // UnitFilterViewModel instance as any other fragment of that activity that asks for
            // it.
            ViewModel model = ViewModelProviders.of(requireActivity()).get(UnitFilterViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(re…nitViewModel::class.java)");
            this.viewModel = (UnitFilterViewModel) model;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "context");
        throw null;
    }

    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkExpressionValueIsNotNull(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before the dialog's
            // content is set, which is why the request is made here.
            window.requestFeature(1);
        }
        return onCreateDialog;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // attachToRoot is false because the fragment adds the returned view to the dialog
            // itself.
            return layoutInflater.inflate(R.layout.dialog_fragment_multi_select_drop_down, viewGroup, false);
        }
        Intrinsics.checkParameterIsNotNull(null, "inflater");
        throw null;
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT, so the window fills the screen in both directions.
                window.setLayout(-1, -1);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // Color 0 is fully transparent, so only the inflated layout's own background is
                // drawn.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            ((AppCompatImageButton) findCachedView(ViewIds.close_button)).setOnClickListener(new FilterDialogClickListener(0, this));
            ((AppCompatTextView) findCachedView(ViewIds.text_ok)).setOnClickListener(new FilterDialogClickListener(1, this));
            AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.text_title);
            Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "text_title");
            appCompatTextView.setText(this.title);
            // Orientation 1 is vertical, and the list is not reversed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
            RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.recycler_view);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_view");
            recyclerView.setLayoutManager(layoutManager);
            ArrayList<FilterItemInfo> dropDownItems = new ArrayList<>();
            if (this.type == UnitFilterDialogFragment.DropDownType.ACD) {
                UnitFilterViewModel unitFilterViewModel = this.viewModel;
                if (unitFilterViewModel != null) {
                    dropDownItems = unitFilterViewModel.getAnticipatedCompletionItems();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else if (this.type == UnitFilterDialogFragment.DropDownType.VIEW_TYPE) {
                UnitFilterViewModel unitFilterViewModel2 = this.viewModel;
                if (unitFilterViewModel2 != null) {
                    dropDownItems = unitFilterViewModel2.getViewTypes();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                // Any other type, PROJECT included, lists the view model's projects.
                // getSelectedProjects later compares a selected item's getValue() with
                // getProjectId(), so the project id passed here has to be what the item returns as
                // its value.
                UnitFilterViewModel unitFilterViewModel3 = this.viewModel;
                if (unitFilterViewModel3 != null) {
                    for (ProjectInfo projectInfo : unitFilterViewModel3.getProjectsFromDistricts()) {
                        dropDownItems.add(new FilterItemInfo(projectInfo.getProjectValue(), projectInfo.getProjectId(), EmptyList.INSTANCE));
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            ArrayList<FilterItemInfo> selectedItems = new ArrayList<>();
            // Preselected projects are converted the same way as the options above, so both lists
            // hold items built from the same name and id fields.
            if (this.type == UnitFilterDialogFragment.DropDownType.PROJECT) {
                for (ProjectInfo projectInfo2 : this.selectedProjectItems) {
                    selectedItems.add(new FilterItemInfo(projectInfo2.getProjectValue(), projectInfo2.getProjectId(), EmptyList.INSTANCE));
                }
            } else {
                // The adapter receives the list that was passed in, not a copy.
                selectedItems = this.selectedItems;
            }
            Context context = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            // The dialog passes itself to the adapter as its SelectionListener.
            this.adapter = new FilterMultiSelectAdapter(context, dropDownItems, selectedItems, this);
            RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.recycler_view);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recycler_view");
            FilterMultiSelectAdapter adapter = this.adapter;
            if (adapter != null) {
                recyclerView2.setAdapter(adapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
    }

    /**
     * For the PROJECT type, turns each selected item back into a ProjectInfo by finding the
     * view-model project whose id equals the item's value and taking that project's view types.
     * For any other type it returns an empty list. Each selected item rescans the whole project
     * list, so 3 selected items out of 40 projects cost up to 120 comparisons.
     */
    public final ArrayList<ProjectInfo> getSelectedProjects() {
        ProjectInfo projectInfo;
        ArrayList<ProjectInfo> projects = new ArrayList<>();
        if (this.type == UnitFilterDialogFragment.DropDownType.PROJECT) {
            FilterMultiSelectAdapter adapter = this.adapter;
            if (adapter != null) {
                ArrayList<FilterItemInfo> selected = adapter.getSelectedItems();
                int length = selected.size();
                for (int index = 0; index < length; index++) {
                    UnitFilterViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        Iterator<ProjectInfo> it = viewModel.getProjectsFromDistricts().iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                projectInfo = null;
                                break;
                            }
                            ProjectInfo next = it.next();
                            if (Intrinsics.areEqual((Object) next.getProjectId(), (Object) selected.get(index).getValue())) {
                                projectInfo = next;
                                break;
                            }
                        }
                        ProjectInfo info = projectInfo;
                        List viewType = info != null ? info.getViewType() : null;
                        boolean isEmpty = true;
                        // No matching project, null view types and an empty list all end as a
                        // fresh empty ArrayList, so the new ProjectInfo never carries null view
                        // types.
                        if (!(viewType == null) && !viewType.isEmpty()) {
                            isEmpty = false;
                        }
                        if (isEmpty) {
                            viewType = new ArrayList();
                        }
                        // The id and name come from the selected item's value and label, not from
                        // the matched project.
                        projects.add(new ProjectInfo(selected.get(index).getValue(), selected.get(index).getLabel(), viewType));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        return projects;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so that a re-created view hierarchy is looked up again instead of
        // returning views from the destroyed one.
        clearViews();
    }
}
