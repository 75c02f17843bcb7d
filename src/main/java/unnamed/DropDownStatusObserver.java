/*
 * Drives the loading indicator of the buyer details activity from LoadState updates, and for kinds
 * 1 to 4 also opens a drop-down once its data has loaded. LOADING shows the indicator, while
 * LOADED and ERROR dismiss it; kinds 0 and 5 do nothing more. For kinds 1 to 4, LOADED opens the
 * drop-down only when the view model's clicked flag is set, and the flag is cleared before
 * posting. The drop-down is requested by posting a ShowDropDownEvent on the default EventBus, so
 * it opens only if a subscriber handles that event.
 */
package unnamed;

import com.eldevex.damacagentsapp.android.data.eventbus.ShowDropDownEvent;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsActivity;

import app.ui.listener.LoadState;
import androidx.lifecycle.Observer;
import org.greenrobot.eventbus.EventBus;

/**
 * Shows or hides the loading state; after a load that the user asked for, opens the matching drop-down.
 */
public final class DropDownStatusObserver<T> implements Observer {
    /**
     * Selects which drop-down follows a load: 1 Buyer Type, 2 Title, 3 Country, 4 Nationality, and
     * none for 0 and 5. Any other value throws a NullPointerException.
     */
    public final int kind;
    public final Object activity;

    @Override
    public final void onChanged(Object o) {
        // A value that is not a LoadState fails this cast before the kind is checked.
        LoadState loadState = (LoadState) o;
        switch (this.kind) {
            case 0:
                // A null state is treated as LOADING, so it shows the indicator rather than
                // dismissing it.
                switch (loadState == null ? LoadState.LOADING : loadState) {
                    case LOADING:
                        AddPrimaryBuyerDetailsActivity.triggerShowLoading((AddPrimaryBuyerDetailsActivity) this.activity);
                        return;
                    case LOADED:
                        AddPrimaryBuyerDetailsActivity.dismissLoading((AddPrimaryBuyerDetailsActivity) this.activity);
                        return;
                    case ERROR:
                        AddPrimaryBuyerDetailsActivity.dismissLoading((AddPrimaryBuyerDetailsActivity) this.activity);
                        return;
                    // Any LoadState other than these three is ignored and leaves the indicator as
                    // it is.
                    default:
                        return;
                }
            case 1:
                switch (loadState == null ? LoadState.LOADING : loadState) {
                    case LOADING:
                        AddPrimaryBuyerDetailsActivity.triggerShowLoading((AddPrimaryBuyerDetailsActivity) this.activity);
                        return;
                    case LOADED:
                        AddPrimaryBuyerDetailsActivity.dismissLoading((AddPrimaryBuyerDetailsActivity) this.activity);
                        // The clicked flag is one view model value shared by kinds 1 to 4, so
                        // whichever of them reports LOADED first consumes it and opens its own
                        // drop-down. Example: with the flag true, a LOADED for kind 1 sets it
                        // false and posts Buyer Type, and a later LOADED only dismisses the
                        // indicator.
                        if (((AddPrimaryBuyerDetailsActivity) this.activity).getViewModel().isClicked()) {
                            ((AddPrimaryBuyerDetailsActivity) this.activity).getViewModel().setClicked(false);
                            EventBus.getDefault().post(new ShowDropDownEvent("Buyer Type"));
                            return;
                        }
                        return;
                    case ERROR:
                        // An error dismisses the indicator but leaves the clicked flag set, so the
                        // next LOADED on kinds 1 to 4 still opens a drop-down.
                        AddPrimaryBuyerDetailsActivity.dismissLoading((AddPrimaryBuyerDetailsActivity) this.activity);
                        return;
                    default:
                        return;
                }
            case 2:
                switch (loadState == null ? LoadState.LOADING : loadState) {
                    case LOADING:
                        AddPrimaryBuyerDetailsActivity.triggerShowLoading((AddPrimaryBuyerDetailsActivity) this.activity);
                        return;
                    case LOADED:
                        AddPrimaryBuyerDetailsActivity.dismissLoading((AddPrimaryBuyerDetailsActivity) this.activity);
                        if (((AddPrimaryBuyerDetailsActivity) this.activity).getViewModel().isClicked()) {
                            ((AddPrimaryBuyerDetailsActivity) this.activity).getViewModel().setClicked(false);
                            EventBus.getDefault().post(new ShowDropDownEvent("Title"));
                            return;
                        }
                        return;
                    case ERROR:
                        AddPrimaryBuyerDetailsActivity.dismissLoading((AddPrimaryBuyerDetailsActivity) this.activity);
                        return;
                    default:
                        return;
                }
            case 3:
                switch (loadState == null ? LoadState.LOADING : loadState) {
                    case LOADING:
                        AddPrimaryBuyerDetailsActivity.triggerShowLoading((AddPrimaryBuyerDetailsActivity) this.activity);
                        return;
                    case LOADED:
                        AddPrimaryBuyerDetailsActivity.dismissLoading((AddPrimaryBuyerDetailsActivity) this.activity);
                        if (((AddPrimaryBuyerDetailsActivity) this.activity).getViewModel().isClicked()) {
                            ((AddPrimaryBuyerDetailsActivity) this.activity).getViewModel().setClicked(false);
                            EventBus.getDefault().post(new ShowDropDownEvent("Country"));
                            return;
                        }
                        return;
                    case ERROR:
                        AddPrimaryBuyerDetailsActivity.dismissLoading((AddPrimaryBuyerDetailsActivity) this.activity);
                        return;
                    default:
                        return;
                }
            case 4:
                switch (loadState == null ? LoadState.LOADING : loadState) {
                    case LOADING:
                        AddPrimaryBuyerDetailsActivity.triggerShowLoading((AddPrimaryBuyerDetailsActivity) this.activity);
                        return;
                    case LOADED:
                        AddPrimaryBuyerDetailsActivity.dismissLoading((AddPrimaryBuyerDetailsActivity) this.activity);
                        if (((AddPrimaryBuyerDetailsActivity) this.activity).getViewModel().isClicked()) {
                            ((AddPrimaryBuyerDetailsActivity) this.activity).getViewModel().setClicked(false);
                            EventBus.getDefault().post(new ShowDropDownEvent("Nationality"));
                            return;
                        }
                        return;
                    case ERROR:
                        AddPrimaryBuyerDetailsActivity.dismissLoading((AddPrimaryBuyerDetailsActivity) this.activity);
                        return;
                    default:
                        return;
                }
            // Kind 5, like kind 0, only toggles the indicator and never reads the clicked flag.
            case 5:
                switch (loadState == null ? LoadState.LOADING : loadState) {
                    case LOADING:
                        AddPrimaryBuyerDetailsActivity.triggerShowLoading((AddPrimaryBuyerDetailsActivity) this.activity);
                        return;
                    case LOADED:
                        AddPrimaryBuyerDetailsActivity.dismissLoading((AddPrimaryBuyerDetailsActivity) this.activity);
                        return;
                    case ERROR:
                        AddPrimaryBuyerDetailsActivity.dismissLoading((AddPrimaryBuyerDetailsActivity) this.activity);
                        return;
                    default:
                        return;
                }
            default:
                throw null;
        }
    }

    public DropDownStatusObserver(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
