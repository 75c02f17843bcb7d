/*
 * Shows the full-screen success dialog with a transparent window background after a redemption.
 * Its close icon opens MainActivity through OpenMainClickListener. Views are found through an id
 * cache that onDestroyView empties.
 */
package app.rewards.tabs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.R;

import java.util.HashMap;

public final class RedeemSuccessDialogFragment extends DialogFragment {
  public HashMap viewCache;
  public static final Factory Companion;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_redeem_reward_success_dialog, container, false);
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = this.getDialog();
    if(dialog != null) {
      Window window = dialog.getWindow();
      if(window != null) {
        // -1 is MATCH_PARENT for width and height, which stretches the dialog window over the
        // screen.
        window.setLayout(-1, -1);
      }
    }

    dialog = this.getDialog();
    if(dialog != null) {
      Window window = dialog.getWindow();
      if(window != null) {
        // Color 0 is transparent, so only the layout decides what is drawn behind the content.
        window.setBackgroundDrawable(new ColorDrawable(0));
      }
    }

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((ImageView)this.findCachedView(ViewIds.iv_close)).setOnClickListener(new OpenMainClickListener(this));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing drops cached views of the destroyed hierarchy, so a new view gets fresh lookups.
    this.clearViewCache();
  }

  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if(cache != null) {
      cache.clear();
    }

  }

  /**
   * Checks the cache first, then the root view. It returns null without caching when there is no
   * root view; an id that is not found is cached as null and searched again on the next call.
   */
  public View findCachedView(int id) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View cached = (View)this.viewCache.get(Integer.valueOf(id));
    if(cached == null) {
      View root = this.getView();
      if(root == null) {
        return null;
      }

      cached = root.findViewById(id);
      this.viewCache.put(Integer.valueOf(id), cached);
    }

    return cached;
  }

  static {
    Companion = new Factory();
  }

  public static final class Factory {
    public final RedeemSuccessDialogFragment newInstance() {
      return new RedeemSuccessDialogFragment();
    }
  }
}
