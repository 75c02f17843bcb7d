/*
 * On click, opens a WhatsApp send link for the stored phone number through a VIEW intent started
 * from the activity.
 */
package app.rewards.tabs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import shared.text.StringBuilders;

import com.eldevex.damacagentsapp.android.feature.rewards.RewardsDetailsActivity;

public final class WhatsAppClickListener implements View.OnClickListener {
  public final RewardsDetailsActivity activity;
  public final String phoneNumber;

  @Override
  public final void onClick(View it) {
    // The number is appended as given, with no formatting or encoding, so it must already be in
    // the form the link expects.
    String url = StringBuilders.of("https://api.whatsapp.com/send?phone=").append(this.phoneNumber).toString();
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.setData(Uri.parse(url));
    this.activity.startActivity(intent);
  }

  public WhatsAppClickListener(RewardsDetailsActivity activity, String phoneNumber) {
    this.activity = activity;
    this.phoneNumber = phoneNumber;
  }
}
