/*
 * Full-screen dialog fragment listing promotions in a vertical RecyclerView through
 * PromotionsAdapter, closed by its close button. The title bar is removed when the dialog is
 * created. In onStart the window is stretched to the screen and given a transparent background.
 * Views are looked up through findCachedViewById, whose map is cleared in onDestroyView so a
 * re-created hierarchy is searched afresh.
 */
package app.booking;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.unit.model.PromotionsDto;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Dialog listing the available promotions.
 */
public final class PromotionsInfoDialog extends DialogFragment {
    /**
     * Created lazily on first lookup. It maps ids to views of the current hierarchy until
     * onDestroyView clears it.
     */
    public HashMap<Integer, View> viewCache;
    public final List<PromotionsDto> promotions;

    public PromotionsInfoDialog() {
        // The no-arg form supplies an empty list, so the dialog then shows no promotions.
        this(Collections.emptyList());
    }

    public PromotionsInfoDialog(List<PromotionsDto> promotions) {
        this.promotions = promotions;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature has to run before the dialog receives its content, which is why it
            // happens here rather than in onStart.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.dialog_promotions_info,
                container, false
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        // Make the dialog fill the screen.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
            }
        }
        // Make background transparent.
        Dialog backgroundDialog = getDialog();
        if (backgroundDialog != null) {
            Window window = backgroundDialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is a fully transparent color, so only the inflated layout's own
                // background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // By onViewCreated, getView() is non-null, so the cached lookup can reach the view.
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new PromotionsAdapter(requireContext(), promotions));

        ((AppCompatImageButton) findCachedViewById(R.id.close_button)).setOnClickListener(v -> dismiss());
    }

    public void clearFindViewByIdCache() {
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks up a view of this fragment by id, caching the result.
    public View findCachedViewById(int id) {
        // With a null root, the lookup returns null without caching. A view that is found is
        // stored, so later calls skip findViewById.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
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
        // Clearing after super.onDestroyView drops references to the destroyed views, so views
        // from the next onCreateView are looked up fresh.
        clearFindViewByIdCache();
    }

}
