package app.about.observers;

import b1.n.t;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.about.AboutFragment;

import e1.k.p;
import app.util.collections.i;

import java.util.ArrayList;
import java.util.List;

public final class CurrencyListObserver<T> implements t {
    public final AboutFragment fragment;

    /**
     * Rebuilds the currency choices from each emitted list.
     */
    @Override
    public void a(Object obj) {
        List<String> it = (List) obj;
        List<String> list = new ArrayList();
        // The local currency string goes into the list ahead of the received items, so it is
        // offered even if the source omits it.
        String string = this.fragment.getString(R.string.uae_currency);
        i.a((Object) string, "getString(R.string.uae_currency)");
        list.add(string);
        i.a((Object) it, "it");
        list.addAll(it);
        // The combined list is passed with StringComparator to p.a before it reaches the adapter.
        AboutFragment.getCurrencyAdapter(this.fragment).addAll(p.a(list, new StringComparator()));
        this.fragment.getCurrencyAdapter().notifyDataSetChanged();
    }

    public CurrencyListObserver(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }
}
