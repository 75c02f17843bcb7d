package app.popupcard;

import com.eldevex.damacagentsapp.android.feature.popupcard.PopupCardActivity;

/**
 * The popup card that owns a downloadable list: DownloadNameCallback reaches the activity, its view
 * models and its analytics tracker through it.
 */
public final class PopupCardOwner {
    public final PopupCardActivity activity;

    public PopupCardOwner(PopupCardActivity activity) {
        this.activity = activity;
    }
}
