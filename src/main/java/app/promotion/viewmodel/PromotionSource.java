package app.promotion.viewmodel;

import com.eldevex.damacagentsapp.android.data.promotion.data.Promotion;

import io.reactivex.Single;

import java.util.List;

/**
 * Where PromotionViewModel gets the promotion list; PromotionsRepository loads it from the API.
 */
public interface PromotionSource {
    Single<List<Promotion>> getPromotions();
}
