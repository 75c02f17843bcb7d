/*
 * Handles three buttons on the VeltaVo details web view screen: back, a WhatsApp share and an
 * e-mail. Each action reads its data from the activity's view model at click time.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.veltavo.VeltaVoDetailsWebViewActivity;

import java.util.Arrays;
import java.util.Locale;

/**
 * target must be a VeltaVoDetailsWebViewActivity. Any action other than 0, 1 or 2 throws a
 * NullPointerException.
 */
public final class VeltaVoShareClickListener implements View.OnClickListener {
  // Selects which click handler runs: 0 goes back, 1 shares via WhatsApp, 2 sends an e-mail
  public final int action;
  public final Object target;

  public VeltaVoShareClickListener(int i, Object obj) {
    this.action = i;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    if (action != 0) {
      if (action != 1) {
        if (action != 2) {
          throw null;
        }
        // The message/rfc822 type makes the chooser offer e-mail apps, with the view model's
        // e-mail as the single recipient.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("message/rfc822");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{VeltaVoDetailsWebViewActivity.viewModelOf((VeltaVoDetailsWebViewActivity) this.target).getEmail()});
        VeltaVoDetailsWebViewActivity veltaVoDetailsWebViewActivity = (VeltaVoDetailsWebViewActivity) this.target;
        veltaVoDetailsWebViewActivity.startActivity(
          Intent.createChooser(intent, veltaVoDetailsWebViewActivity.getString(R.string.sent_email)));
        return;
      }
      // The template text is formatted under Locale.US with the view model's name as its only
      // argument.
      Locale locale = Locale.US;
      String string = ((VeltaVoDetailsWebViewActivity) this.target).getString(R.string.whats_app_text);
      Object[] formatArgs = {VeltaVoDetailsWebViewActivity.viewModelOf((VeltaVoDetailsWebViewActivity) this.target).getName()};
      String format = String.format(locale, string, Arrays.copyOf(formatArgs, formatArgs.length));
      // The phone number and formatted text are appended to the WhatsApp send endpoint and opened
      // as a VIEW intent.
      String str =
        "https://api.whatsapp.com/send?phone=" + VeltaVoDetailsWebViewActivity.viewModelOf((VeltaVoDetailsWebViewActivity) this.target).getContactNumber() + "&text=" + format;
      Intent intent2 = new Intent("android.intent.action.VIEW");
      intent2.setData(Uri.parse(str));
      ((VeltaVoDetailsWebViewActivity) this.target).startActivity(intent2);
      return;
    }
    ((VeltaVoDetailsWebViewActivity) this.target).onBackPressed();
  }
}
