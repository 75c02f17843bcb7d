package app.about.observers;

import android.widget.TextView;

import b1.n.t;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.feature.about.AboutFragment;

import app.util.collections.i;

import java.util.List;

public final class PromotionsCountObserver<T> implements t {
    public final AboutFragment fragment;

    @Override
    public void a(Object obj) {
        List<String> it = (List) obj;
        TextView textView = (TextView) this.fragment.findCachedView(ViewIds.promotionsCountTextView);
        i.a((Object) textView, "promotionsCountTextView");
        // A null list throws here, because size() is called on it directly.
        textView.setText(String.valueOf(it.size()));
    }

    public PromotionsCountObserver(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }
}
