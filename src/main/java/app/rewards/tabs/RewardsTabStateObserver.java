/*
 * Reacts to the activity's shared load state for one tab. When the state reaches LOADED, the tab
 * filters the full rewards into its own list and the list adapter redraws.
 */
package app.rewards.tabs;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.LoadState;

import kotlin.jvm.internal.Intrinsics;

// Refreshes the filtered rewards once the shared rewards are loaded.
public final class RewardsTabStateObserver<T> implements Observer
{
    public final RewardsTabFragment fragment;

    @Override
    public void onChanged(final Object value) {
        final LoadState state = (LoadState) value;
        // A null state counts as LOADING, so it is ignored like every state other than LOADED.
        final LoadState current = state == null ? LoadState.LOADING : state;
        switch (current) {
            case LOADED: {
                // Filtering must come before notifyDataSetChanged, so that the redraw reads the
                // filtered rows.
                this.fragment.getViewModel().filterRewards(this.fragment.getActivityViewModel().getRewards());
                final RecyclerView.Adapter adapter = this.fragment.rewardsListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardsListAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                break;
            }
            default:
                break;
        }
    }

    public RewardsTabStateObserver(final RewardsTabFragment fragment) {
        this.fragment = fragment;
    }
}
