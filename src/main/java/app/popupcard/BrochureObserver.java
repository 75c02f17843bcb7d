/*
 * Feeds the popup card's downloadable list when brochure data arrives. The list is rebuilt from
 * scratch with a sales-offer entry first, followed by the brochure's downloadables in their given
 * order. It is then handed to the activity's adapter, which replaces its items.
 */
package app.popupcard;

import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoBrochureDto;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoDownloadableDto;
import com.eldevex.damacagentsapp.android.feature.popupcard.PopupCardActivity;

import java.util.ArrayList;
import java.util.List;

public final class BrochureObserver<T> implements Observer<ProjectInfoBrochureDto> {
    public final PopupCardActivity activity;

    @Override
    public void onChanged(ProjectInfoBrochureDto projectInfoBrochureDto) {
        List listOf = new ArrayList();
        // The sales offer entry comes first and has an empty url.
        listOf.add(new ProjectInfoDownloadableDto(this.activity.getString(R.string.sales_offer_item_text), new String()));
        listOf.addAll(projectInfoBrochureDto.getDownloadables());
        // Each emission replaces the whole list, so no entries from an earlier brochure are kept.
        PopupCardActivity.adapterOf(this.activity).setItems(listOf);
    }

    public BrochureObserver(PopupCardActivity popupCardActivity) {
        this.activity = popupCardActivity;
    }
}
