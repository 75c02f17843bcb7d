package app.rewards.tabs;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.LoadState;

import app.util.collections.i;

// Refreshes the filtered rewards once the shared rewards are loaded.
public final class RewardsStateObserver<T> implements b1.n.t
{
    public final RewardsTabFragment fragment;

    @Override
    public void a(final Object value) {
        final LoadState state = (LoadState) value;
        // A null state counts as LOADING, so nothing is refreshed until LOADED is seen.
        final LoadState current = state == null ? LoadState.LOADING : state;
        switch (current) {
            case LOADED: {
                // Copies the activity-wide rewards into this tab's filter before the adapter is
                // told to redraw.
                this.fragment.getViewModel().filterRewards(this.fragment.getActivityViewModel().getRewards());
                final RecyclerView.g adapter = this.fragment.rewardsListAdapter;
                // onViewCreated assigns the adapter before registering this observer.
                if (adapter == null) {
                    i.b("rewardsListAdapter");
                    throw null;
                }
                adapter.e();
                break;
            }
            default:
                break;
        }
    }

    public RewardsStateObserver(final RewardsTabFragment fragment) {
        this.fragment = fragment;
    }
}
