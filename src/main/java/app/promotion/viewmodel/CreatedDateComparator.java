/*
 * Casts both arguments to Promotion and compares the second one's created date against the first
 * one's. Swapping the arguments puts later dates first when sorting, and a promotion with a null
 * date sorts after dated ones.
 */
package app.promotion.viewmodel;

import com.eldevex.damacagentsapp.android.data.promotion.data.Promotion;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/* Orders promotions by creation date, newest first. */
public final class CreatedDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Promotion) t2).getCreatedDate(), ((Promotion) t).getCreatedDate());
    }
}
