package app.promotion.viewmodel;

/**
 * Declares no members, so getPromotions is not part of this type.
 */
public interface PromotionSource {
}
