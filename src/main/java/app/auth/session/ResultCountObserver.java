/*
 * LiveData observer that shows the unit count in the matching-results text view, formatted through
 * results_count_pattern with the count as its only argument. Without a fragment view,
 * findCachedView returns null and the not-null check throws.
 */
package app.auth.session;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.R;

import app.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCountObserver<T> implements Observer<T> {
    public final UnitSearchResultFragment fragment;

    public ResultCountObserver(UnitSearchResultFragment unitSearchResultFragment) {
        this.fragment = unitSearchResultFragment;
    }

    @Override
    public final void onChanged(T t) {
        Integer num = (Integer) t;
        TextView textView = (TextView) this.fragment.findCachedView(ViewIds.matchingResultsTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "matchingResultsTextView");
        textView.setText(this.fragment.getString(R.string.results_count_pattern, new Object[]{num}));
    }
}
