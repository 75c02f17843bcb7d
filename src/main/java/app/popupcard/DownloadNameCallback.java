/*
 * Item-click callback for the popup card's downloadable list, receiving the clicked entry's url.
 * An empty url, as given to the sales-offer entry, triggers the view model's loadUnit. Any other
 * url is reported to analytics with the current unit and downloaded under a timestamped brochure
 * name.
 */
package app.popupcard;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.popupcard.PopupCardActivity;

import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadNameCallback extends Lambda implements Function1 {

    public final PopupCardOwner owner;

    public DownloadNameCallback(PopupCardOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        String url = (String) o;
        // An empty url marks the sales offer entry, which has to be requested first.
        boolean emptyUrl = url.length() == 0;
        if (emptyUrl) {
            PopupCardActivity.viewModelOf(this.owner.activity).loadUnit();
        } else {
            this.owner.activity.getAnalyticsTracker().trackDownload(this.owner.activity.getPopupViewModel2().getCurrentUrl());
            // The name is the brochure label, a dash and the current epoch milliseconds; for
            // example, label Brochure at time 1234 gives Brochure-1234, so repeated downloads get
            // distinct names.
            PopupCardActivity.downloadViewModelOf(this.owner.activity)
                    .download(url, this.owner.activity.getString(R.string.brochure_item_text) + "-" + new Date().getTime());
        }

        return Unit.INSTANCE;
    }
}
