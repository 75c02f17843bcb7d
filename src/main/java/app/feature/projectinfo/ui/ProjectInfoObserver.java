/*
 * Fills the description, feature grid and header image from a details update. The list may spread
 * these values over several items, so each is taken from the first item that has it. The steps run
 * in order and each depends on the one before: without a description nothing is shown, and without
 * features the image is not loaded.
 */
package app.feature.projectinfo.ui;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ViewIds;
import app.core.di.GlideHelper;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoDetailsDto;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Observer that shows the details of the project info.
 */
public final class ProjectInfoObserver<T> implements Observer<List<? extends ProjectInfoDetailsDto>> {
    public final ProjectInfoFragment fragment;

    public ProjectInfoObserver(ProjectInfoFragment projectInfoFragment) {
        this.fragment = projectInfoFragment;
    }

    @Override
    public final void onChanged(List<? extends ProjectInfoDetailsDto> list) {
        ProjectInfoDetailsDto imageItem;
        String details;
        ProjectInfoDetailsDto detailsItem;
        ProjectInfoDetailsDto featuresItem;
        List<? extends ProjectInfoDetailsDto> projectInfo = list;
        // The update list must not be null; a null one fails here with an exception naming
        // projectInfo.
        Intrinsics.checkExpressionValueIsNotNull(projectInfo, "projectInfo");
        Iterator<? extends ProjectInfoDetailsDto> it = projectInfo.iterator();
        while (true) {
            // Reset on every pass, so it is null when the image search below starts.
            imageItem = null;
            if (!it.hasNext()) {
                detailsItem = null;
                break;
            }
            detailsItem = it.next();
            // Stops at the first item with a non-null description; items after it are not checked
            // for one.
            if (detailsItem.getDetails() != null) {
                break;
            }
        }
        ProjectInfoDetailsDto projectInfoDetailsDto = detailsItem;
        if (!(projectInfoDetailsDto == null || (details = projectInfoDetailsDto.getDetails()) == null)) {
            TextView textView = (TextView) this.fragment._$_findCachedViewById(ViewIds.projectInfoDescriptionTv);
            Intrinsics.checkExpressionValueIsNotNull(textView, "projectInfoDescriptionTv");
            // The description is treated as HTML, so its tags format the text rather than appear
            // in it.
            textView.setText(Html.fromHtml(details));
            Iterator<? extends ProjectInfoDetailsDto> it2 = projectInfo.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    featuresItem = null;
                    break;
                }
                featuresItem = it2.next();
                if (featuresItem.getFeatures() != null) {
                    break;
                }
            }
            ProjectInfoDetailsDto projectInfoDetailsDto2 = featuresItem;
            if (projectInfoDetailsDto2 != null) {
                String features = projectInfoDetailsDto2.getFeatures();
                if (features != null) {
                    // Features arrive as one string separated by semicolons, e.g. "Beach;Golf;Spa"
                    // gives three names. Split with limit 0 keeps every piece, empty ones
                    // included, which the mapper then logs and drops.
                    this.fragment.getFeatureAdapter().setFeatures(StringsKt.split(features, new String[]{";"}, false, 0));
                    Iterator<? extends ProjectInfoDetailsDto> it3 = projectInfo.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        ProjectInfoDetailsDto next = it3.next();
                        if (next.getImageUrl() != null) {
                            imageItem = next;
                            break;
                        }
                    }
                    ProjectInfoDetailsDto projectInfoDetailsDto3 = imageItem;
                    if (projectInfoDetailsDto3 != null) {
                        String imageUrl = projectInfoDetailsDto3.getImageUrl();
                        if (imageUrl != null) {
                            // Placeholder and error both show the app background colour, so a slow
                            // or failed load leaves a plain area.
                            GlideHelper.with(this.fragment.requireContext()).asDrawable().load(imageUrl).placeholder(R.color.app_background).error(R.color.app_background).into((ImageView) this.fragment._$_findCachedViewById(ViewIds.projectInfoIv));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
