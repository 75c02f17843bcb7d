/*
 * Reacts to the download view model's file LiveData. Each non-null file is turned into an intent
 * by the fragment's injected IntentFactory and started as an activity; null emissions are ignored.
 */
package app.promotion.viewmodel;

import androidx.lifecycle.Observer;

import java.io.File;

public final class ShareFileObserver<T> implements Observer {
    public final PromotionDetailFragment fragment;

    public ShareFileObserver(PromotionDetailFragment promotionDetailFragment) {
        this.fragment = promotionDetailFragment;
    }

    @Override
    public void onChanged(Object o) {
        File file = (File) o;
        if (file != null) {
            PromotionDetailFragment fragment = this.fragment;
            fragment.startActivity(fragment.getIntentFactory().create(file));
        }
    }
}
