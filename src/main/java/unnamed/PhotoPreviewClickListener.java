/*
 * Handles two gallery buttons. One opens a full-screen preview of the photo selected in the
 * gallery adapter. The other opens the view model's external link in whichever app handles a VIEW
 * intent, doing nothing when no link is set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.gallery.GalleryFragment;

import com.eldevex.damacagentsapp.android.data.gallery.PhotoDto;
import com.eldevex.damacagentsapp.android.feature.photopreview.PhotoPreviewActivity;

public final class PhotoPreviewClickListener implements View.OnClickListener {
  // Selects which click handler runs: 0 previews the selected photo, 1 opens the external link
  public final int action;
  /**
   * Must be the GalleryFragment; both actions cast it.
   */
  public final Object target;

  public PhotoPreviewClickListener(int i, Object obj) {
    this.action = i;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    if (action != 0) {
      if (action != 1) {
        throw null;
      } else if (GalleryFragment.requireViewModel((GalleryFragment) this.target).getExternalLink().getValue() != null) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse((String) GalleryFragment.requireViewModel(
          (GalleryFragment) this.target).getExternalLink().getValue()));
        ((GalleryFragment) this.target).startActivity(intent);
      }
    } else {
      // The selected photo's URL and name are passed to PhotoPreviewActivity's start method.
      PhotoDto photo = GalleryFragment.requireAdapter((GalleryFragment) this.target).getSelectedPhoto();
      PhotoPreviewActivity.Companion companion = PhotoPreviewActivity.Companion;
      Context requireContext = ((GalleryFragment) this.target).requireContext();
      companion.start(requireContext, photo.getUrl(), photo.getName());
    }
  }
}
