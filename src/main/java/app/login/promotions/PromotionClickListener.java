/*
 * Click handler for a promotion card. It keeps the view holder, context and entity captured at
 * bind time and forwards the click to PromotionViewHolder.handleClick, which opens the entity's
 * link.
 */
package app.login.promotions;

import android.content.Context;
import android.view.View;

import com.eldevex.damacagentsapp.android.data.login.Entity;

public final class PromotionClickListener implements View.OnClickListener {
  public final PromotionViewHolder holder;
  public final Context context;
  public final Entity entity;

  public PromotionClickListener(PromotionViewHolder holder, Context context, Entity entity) {
    this.holder = holder;
    this.context = context;
    this.entity = entity;
  }

  @Override public final void onClick(View view) {
    PromotionViewHolder.handleClick(holder, context, entity);
  }
}
