/*
 * Persists promotional images data. The observer writes the whole PromotionalImagesDto as JSON to
 * PreferenceHelper only when data, nodeQuery and entities are all present and entities is not
 * empty. Otherwise the JSON stored earlier is left as it was.
 */
package app.promotions.sync;

import androidx.lifecycle.Observer;

import app.notification.PreferenceHelper;

import com.eldevex.damacagentsapp.android.data.login.Entity;
import com.eldevex.damacagentsapp.android.data.login.PromotionalImagesDto;
import com.google.gson.Gson;

import java.util.List;

public final class PromotionsCacheObserver<T> implements Observer<PromotionalImagesDto> {
	/**
	 * Shared single instance; the observer keeps no state.
	 */
	public static final PromotionsCacheObserver INSTANCE = new PromotionsCacheObserver();

	/** Stores the promotions as JSON when they hold at least one entity. */
	@Override
	public final void onChanged(PromotionalImagesDto promotionalImagesDto) {
		if (((promotionalImagesDto == null || (promotionalImagesDto.getData()) == null || (promotionalImagesDto.getData().getNodeQuery()) == null) ? null : promotionalImagesDto.getData().getNodeQuery().getEntities()) != null) {
			if (((promotionalImagesDto != null ? promotionalImagesDto.getData() : null) != null ? promotionalImagesDto.getData().getNodeQuery() : null) != null) {
				List<Entity> entities = promotionalImagesDto.getData().getNodeQuery().getEntities();
				if (entities == null || (entities.size()) <= 0) {
					return;
				}

				// The whole DTO is serialized, not only its entities, with a new Gson on each
				// call.
				String promotionalJson = new Gson().toJson(promotionalImagesDto);
				PreferenceHelper.INSTANCE.setPromotionalJson(promotionalJson);
			}
		}
	}
}
