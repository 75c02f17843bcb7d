/*
 * Rebuilds the About screen's currency dropdown whenever the list of selectable currencies
 * changes. The fragment's own UAE currency string is added to the received names, the combined
 * list is sorted, and the result replaces the contents of the fragment's currency adapter.
 */
package app.about.observers;

import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.about.AboutFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CurrencyListObserver<T> implements Observer {
    public final AboutFragment fragment;

    @Override
    public void onChanged(Object obj) {
        List<String> it = (List) obj;
        // A fresh list is built on each change, so the adapter ends up with the UAE entry plus
        // exactly the latest emission. If the emission already contains that string, the duplicate
        // is kept.
        List<String> list = new ArrayList();
        String string = this.fragment.getString(R.string.uae_currency);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.uae_currency)");
        list.add(string);
        Intrinsics.checkExpressionValueIsNotNull((Object) it, "it");
        list.addAll(it);
        AboutFragment.currencyAdapterOf(this.fragment).clear();
        // Sorting uses plain string order, so the UAE entry lands wherever its text falls
        // alphabetically, not necessarily first.
        AboutFragment.currencyAdapterOf(this.fragment).addAll(CollectionsKt.sortedWith(list, new StringComparator()));
        this.fragment.getCurrencyAdapter().notifyDataSetChanged();
    }

    public CurrencyListObserver(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }
}
