/*
 * Click handler for the create-lead form's two buttons, with the type code given at construction
 * choosing the action. Type 0 validates the form, then either submits the built request through
 * the view model when a network is present or shows a no-network message dialog. Type 1 triggers
 * the activity's back handling.
 */
package app.leads;

import app.util.DialogExt;

import android.content.Context;
import android.view.View;

import com.eldevex.damacagentsapp.android.R;

import app.notification.NetworkChecker;

public final class ButtonClickListener implements View.OnClickListener {
  public final int type;
  public final Object fragment;

  // type 0 submits the lead, type 1 goes back
  @Override
  public final void onClick(View it) {
    switch(type) {
      case 0:
        // validateForm also stores phoneCountryCode and the reformatted passportExpiry on the
        // fragment, so it has to run before buildLeadRequest reads those fields. If it fails,
        // nothing is sent and no dialog is shown, since the field errors are already visible.
        if (CreateLeadFragment.validateForm((CreateLeadFragment)fragment)) {
          NetworkChecker networkChecker = NetworkChecker.INSTANCE;
          Context context = ((CreateLeadFragment)fragment).requireContext();
          if (networkChecker.isConnected(context)) {
            ((CreateLeadFragment)fragment).getViewModel18().createLead(((CreateLeadFragment)fragment).buildLeadRequest());
            return;
          }

          context = ((CreateLeadFragment)fragment).requireContext();
          String message = ((CreateLeadFragment)fragment).getString(R.string.no_network);
          DialogExt.showMessageDialog(context, message, NoOpActionThree.INSTANCE);
        }
        break;
      case 1:
        ((CreateLeadFragment)fragment).requireActivity().onBackPressed();
        break;
      default:
        throw null;
    }

  }

  public ButtonClickListener(int type, Object fragment) {
    this.type = type;
    this.fragment = fragment;
  }
}
