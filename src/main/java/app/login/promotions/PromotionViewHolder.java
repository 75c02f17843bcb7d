/*
 * Holds the views of one promotion card and opens the card's link. The constructor inflates the
 * item layout without attaching it, and the fields look up the card, image, title and subtitle
 * views inside it. A click reaches openLink, which starts WebViewActivity with the entity's path
 * alias, or shows a toast when there is no alias.
 */
package app.login.promotions;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.login.Entity;
import com.eldevex.damacagentsapp.android.feature.login.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionViewHolder extends RecyclerView.ViewHolder {
  /**
   * These lookups run after super() has set itemView. An id missing from the layout leaves its
   * field null, and the adapter checks each field for null.
   */
  public CardView cardView = (CardView) itemView.findViewById(R.id.cardView);
  public ImageView image = (ImageView) itemView.findViewById(R.id.image_promotion);
  public AppCompatTextView titleView = (AppCompatTextView) itemView.findViewById(R.id.text_title);
  public AppCompatTextView subTitleView = (AppCompatTextView) itemView.findViewById(R.id.text_sub_title);

  static {
    new Loader();
  }

  public PromotionViewHolder(LayoutInflater inflater, ViewGroup parent) {
    super(inflateItem(inflater, parent));
  }
  private static View inflateItem(LayoutInflater inflater, ViewGroup parent) {
    if (inflater == null) {
      Intrinsics.checkParameterIsNotNull(null, "inflater");
      throw null;
    }
    if (parent == null) {
      Intrinsics.checkParameterIsNotNull(null, "parent");
      throw null;
    }
    // attachToRoot is false because RecyclerView adds the item view to the parent itself later.
    return inflater.inflate(R.layout.recycler_item_promotional, parent, false);
  }
  public static final void handleClick(PromotionViewHolder holder, Context context, Entity entity) {
    holder.openLink(context, entity);
  }
  public final void openLink(Context context, Entity entity) {
    // The alias is read through three nullable steps. A null at any step gives a null link.
    CharSequence link = entity != null && entity.getEntityTranslation() != null &&
        entity.getEntityTranslation().getPath() != null
        ? entity.getEntityTranslation().getPath().getAlias() : null;
    // A null or empty alias shows the redirection error toast and opens no page; for example, an
    // entity whose path alias is "" only shows the toast.
    if ((link != null && link.length() != 0 ? false : true)) {
      Toast.makeText(context, context.getString(R.string.redirection_error), Toast.LENGTH_LONG)
          .show();
    } else {
      Intent intent = new Intent(context, WebViewActivity.class);
      // The same alias is sent under the EXTRAS_PATH key for WebViewActivity to read.
      intent.putExtra("EXTRAS_PATH", entity != null &&
          entity.getEntityTranslation() != null && entity.getEntityTranslation().getPath() != null
          ? entity.getEntityTranslation()
              .getPath()
              .getAlias()
          : null);
      context.startActivity(intent);
    }
  }
  public static final class Loader { }
}
