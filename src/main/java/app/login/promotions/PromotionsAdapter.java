/*
 * RecyclerView adapter that shows promotion entities as square cards sized from the parent width.
 * onCreateViewHolder inflates a PromotionViewHolder. onBindViewHolder looks up the entity at the
 * position, and bindPromotion then sizes the card and image, loads the image through the app's
 * Glide request manager, shows or hides the title and subtitle, and installs a
 * PromotionClickListener. setEntities replaces the whole list and rebinds every row.
 */
package app.login.promotions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.login.Entity;
import com.eldevex.damacagentsapp.android.data.login.FieldOfferAgentsAppImage;

import app.core.di.GlideHelper;
import app.core.di.GlideRequestManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PromotionsAdapter extends RecyclerView.Adapter {
  /**
   * The list is stored as given, not copied. Changes made to it from outside appear only after a
   * notify call.
   */
  public List<Entity> entities;

  public final int parentWidth;
  public final int parentHeight;

  public final Context context;
  /**
   * Holds the same Context as context. bindPromotion passes this one to the binding and to the
   * click listener.
   */
  public final Context appContext;

  /**
   * parentWidth drives every card and image size. context and entities must be non-null.
   */
  public PromotionsAdapter(Context context, int parentWidth, int parentHeight, List<Entity> entities) {
    if (context == null) {
      Intrinsics.checkParameterIsNotNull(null, "context");
      throw null;
    }
    if (entities == null) {
      Intrinsics.checkParameterIsNotNull(null, "entities");
      throw null;
    }
    this.parentWidth = parentWidth;
    this.parentHeight = parentHeight;
    this.context = context;
    this.entities = entities;

    this.appContext = this.context;
  }

  public PromotionViewHolder createViewHolder(ViewGroup parent) {
    if (parent == null) {
      Intrinsics.checkParameterIsNotNull(null, "parent");
      throw null;
    }
    // Inflating with the parent's context gives the item the parent's theme.
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    Intrinsics.checkExpressionValueIsNotNull(inflater, "inflater");
    return new PromotionViewHolder(inflater, parent);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever creates PromotionViewHolder instances.
    bindPromotion((PromotionViewHolder) holder, position);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createViewHolder(parent);
  }

  @Override public int getItemCount() {
    return entities.size();
  }

  /**
   * Binds one entity into a possibly recycled holder. Sizes, image, visibility of title and
   * subtitle, and the click listener are all set on every call, so these do not carry over from
   * the row's previous entity.
   */
  private void bindPromotion(PromotionViewHolder holder, Context context, int parentWidth, Entity entity) {

    if (context == null) {
      Intrinsics.checkParameterIsNotNull(null, "context");
      throw null;
    }
    if (entity == null) {
      Intrinsics.checkParameterIsNotNull(null, "entity");
      throw null;
    }

    FrameLayout cardView = holder.cardView;
    ImageView imagePromotion = holder.image;
    TextView titleText = holder.titleView;
    TextView subTitleText = holder.subTitleView;

    // The card is a square of 59% of the parent width; the image takes 55% of its height
    if (cardView != null) {
      ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
      // The arithmetic is integer: for parentWidth 1080, 1080 * 59 = 63720, and 63720 / 100 = 637
      // px, with the fraction dropped.
      if (layoutParams != null) layoutParams.width = parentWidth * 59 / 100;
    }
    if (cardView != null) {
      ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
      if (layoutParams != null) layoutParams.height = parentWidth * 59 / 100;
    }
    if (imagePromotion != null) {
      ViewGroup.LayoutParams layoutParams = imagePromotion.getLayoutParams();
      // The card side is computed as an int first, then scaled by 0.55 and truncated: 637 * 0.55 =
      // 350.35, which gives 350 px.
      if (layoutParams != null) layoutParams.height = (int) (parentWidth * 59 / 100 * 0.55);
    }
    if (imagePromotion != null) {
      ViewGroup.LayoutParams layoutParams = imagePromotion.getLayoutParams();
      // The image width equals the card side, so the image spans the full card.
      if (layoutParams != null) layoutParams.width = parentWidth * 59 / 100;
    }


    if (imagePromotion != null) {
      // Both the placeholder and the error image are ic_placeholder, so a null URL or a failed
      // load leaves the placeholder showing. DiskCacheStrategy.ALL caches both the source data and
      // the transformed result.
      GlideRequestManager glide = GlideHelper.getGlideRequestManager(context);
      FieldOfferAgentsAppImage fieldOfferAgentsAppImage;
      // A missing translation or a missing image object gives a null URL.
      String imageUrl = (entity.getEntityTranslation() != null &&
          ((fieldOfferAgentsAppImage = entity
              .getEntityTranslation()
              .getFieldOfferAgentsAppImage()) != null)
          ? fieldOfferAgentsAppImage.getUrl() : null);
      glide.asDrawableFromPath(imageUrl)
          .placeholder(R.drawable.ic_placeholder)
          .error(R.drawable.ic_placeholder)
          .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
          .into(imagePromotion);
    }

    // The title is hidden only when a translation exists and its title is null or empty. With no
    // translation at all, the else branch shows the view with null text. INVISIBLE keeps the
    // view's space, so the card layout does not shift.
    if (entity.getEntityTranslation() != null &&
        (entity.getEntityTranslation().getTitle() == null ||
        entity.getEntityTranslation().getTitle().length() == 0)) {
      if (titleText != null) {
        titleText.setVisibility(View.INVISIBLE);
      }
    } else {
      if (titleText != null) {
        titleText.setVisibility(View.VISIBLE);
      }
      if (titleText != null) {
        titleText.setText(entity.getEntityTranslation() != null
            ? entity.getEntityTranslation().getTitle() : null);
      }
    }

    // The subtitle follows the same rule: a subtitle of "" hides the view, and a subtitle of "New"
    // shows it.
    if (entity.getEntityTranslation() != null &&
        (entity.getEntityTranslation().getSubTitle() == null ||
        entity.getEntityTranslation().getSubTitle().length() == 0)) {
      if (subTitleText != null) {
        subTitleText.setVisibility(View.INVISIBLE);
      }
    } else {
      if (subTitleText != null) {
        subTitleText.setVisibility(View.VISIBLE);
      }
      if (subTitleText != null) {
        subTitleText.setText(entity.getEntityTranslation() != null
            ? entity.getEntityTranslation().getSubTitle() : null);
      }
    }

    if (cardView != null) {
      // A new listener is set on each bind, replacing the one left from the row's previous entity.
      cardView.setOnClickListener( new PromotionClickListener(holder, context, entity));
    }
  }

  /**
   * position must be below entities.size(), which is what getItemCount reports to RecyclerView.
   */
  public void bindPromotion(PromotionViewHolder holder, int position) {
    if (holder == null) {
      Intrinsics.checkParameterIsNotNull(null, "holder");
      throw null;
    }
    Entity entity = entities.get(position);
    bindPromotion(holder, appContext, parentWidth, entity);
  }

  public final void setEntities(List<Entity> updatedEntities) {
    if (updatedEntities == null) {
      Intrinsics.checkParameterIsNotNull(null, "updatedEntities");
      throw null;
    }
    this.entities = updatedEntities;
    // notifyDataSetChanged rebinds all visible rows, because no per-item difference is computed.
    notifyDataSetChanged();
  }
}
