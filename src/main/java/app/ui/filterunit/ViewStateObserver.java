/*
 * Maps load state to the progress bar. The bar is visible while loading and hidden when loaded or
 * on error. On error, a long snackbar also shows a generic error message.
 */
package app.ui.filterunit;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.ViewIds;
import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.R;
import com.google.android.material.snackbar.Snackbar;

public final class ViewStateObserver<T> implements Observer {

  public final FilterUnitFragment fragment;

  public ViewStateObserver(FilterUnitFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object object) {
    // A null state changes nothing and leaves the progress bar as it was.
    if (object != null) {
      switch ((LoadState) object) {
        case LOADED:
          ((ProgressBar) this.fragment.findCachedViewById(ViewIds.progressBar)).setVisibility(View.GONE);
          break;
        case ERROR:
          ((ProgressBar) this.fragment.findCachedViewById(ViewIds.progressBar)).setVisibility(View.GONE);
          // The snackbar is anchored on the root scroll view.
          Snackbar snackbar =
              Snackbar.make(this.fragment.findCachedViewById(ViewIds.rootScrollView), this.fragment.getString(R.string.unexpected_error_text), Snackbar.LENGTH_LONG);
          snackbar.show();
          break;
        case LOADING:
          ((ProgressBar) this.fragment.findCachedViewById(ViewIds.progressBar)).setVisibility(View.VISIBLE);
          break;
        // Any other LoadState value also leaves the progress bar and the screen untouched.
        default:
          break;
      }
    }
  }
}
