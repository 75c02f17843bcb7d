/*
 * Reacts to each promotions result delivered through LiveData. When the result has at least one
 * entity, it saves the whole DTO as JSON in PreferenceHelper. It then either hands the new
 * entities to the activity's existing adapter or, if there is no adapter yet, asks the activity to
 * set up the promotions list at the full screen width and a third of the screen height.
 */
package app.login.promotions;

import app.util.ViewExt;

import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.data.login.Data;
import com.eldevex.damacagentsapp.android.data.login.Entity;
import com.eldevex.damacagentsapp.android.data.login.NodeQuery;
import com.eldevex.damacagentsapp.android.data.login.PromotionalImagesDto;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;
import com.google.gson.Gson;

import app.notification.PreferenceHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PromotionsObserver<T> implements Observer {
  public final LoginActivity activity;

  @Override public void onChanged(Object o) {
    PromotionalImagesDto it = (PromotionalImagesDto) o;
    List<Entity> entities = null;
    Data data;
    NodeQuery nodeQuery;
    // A null at any step (result, data, node query or entities) ends the method with nothing
    // changed, so a null or partial result keeps the current list and the stored JSON.
    if (it != null && (data = it.getData()) != null && (nodeQuery = data.getNodeQuery()) != null
        && (entities = nodeQuery.getEntities()) != null) {
      List<Entity> list;
      if (it == null || (data = it.getData()) == null || (nodeQuery = data.getNodeQuery()) == null
          || (list = nodeQuery.getEntities()) == null) {
        list = null;
      }
      // An empty entity list also changes nothing; with zero entities, the saved JSON and the
      // adapter stay as they were.
      if (list.size() > 0) {
        Gson gson = new Gson();
        // The whole DTO is serialized, not just the entity list.
        String promotions = gson.toJson(it);
        PreferenceHelper.INSTANCE.setPromotionalJson(promotions);
        if (LoginActivity.getAdapter(activity) != null) {
          PromotionsAdapter adapter = LoginActivity.getAdapter(activity);
          if (adapter == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          entities = null;
          if (it != null && (data = it.getData()) != null
              && (nodeQuery = data.getNodeQuery()) != null) {
            entities = nodeQuery.getEntities();
          }
          adapter.setEntities(entities);
        } else {
          LoginActivity loginActivity = activity;
          // The height is an integer third of the screen height; for example, 1920 / 3 = 640.
          loginActivity.setupPromotions(ViewExt.getScreenWidth(loginActivity),
              ViewExt.getScreenHeight(activity) / 3, activity.loadPromotionalImages());
        }
      }
    }
  }

  public PromotionsObserver(LoginActivity activity) {
    this.activity = activity;
  }
}
