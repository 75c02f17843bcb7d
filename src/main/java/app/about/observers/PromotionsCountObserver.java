/*
 * Shows the number of promotions on the About screen. Each emitted list replaces the text of the
 * cached promotions count view with the list's size.
 */
package app.about.observers;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.feature.about.AboutFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PromotionsCountObserver<T> implements Observer {
    public final AboutFragment fragment;

    @Override
    public void onChanged(Object obj) {
        List<String> it = (List) obj;
        TextView textView = (TextView) this.fragment.findCachedView(ViewIds.promotionsCountTextView);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "promotionsCountTextView");
        // The text is the list length: a three-element list shows "3" and an empty list shows "0".
        textView.setText(String.valueOf(it.size()));
    }

    public PromotionsCountObserver(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }
}
