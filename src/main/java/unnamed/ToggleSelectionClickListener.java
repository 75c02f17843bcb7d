/*
 * Flips the selected state of one filter chip in a QuickFilterFragment: type 0 is the villa text
 * view and type 1 the apartment text view. Each click reads the view's current isSelected and
 * passes the opposite to the fragment's setFilterSelected, so repeated clicks switch the chip
 * between selected and unselected. Any other type throws a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.ui.filter.QuickFilterFragment;

public final class ToggleSelectionClickListener implements View.OnClickListener {
    // Selects which filter chip this listener toggles.
    public final int type;
    public final Object target;

    public ToggleSelectionClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            QuickFilterFragment quickFilterFragment = (QuickFilterFragment) this.target;
            AppCompatTextView appCompatTextView = (AppCompatTextView) quickFilterFragment.findCachedView(ViewIds.text_apartment);
            // The same view is looked up twice, once as the target and once to read its state. The
            // state is read before setFilterSelected runs, so it is the state from before this
            // click.
            TextView appCompatTextView2 = (AppCompatTextView) ((QuickFilterFragment) this.target).findCachedView(ViewIds.text_apartment);
            quickFilterFragment.setFilterSelected(appCompatTextView, !appCompatTextView2.isSelected());
            return;
        }
        QuickFilterFragment quickFilterFragment2 = (QuickFilterFragment) this.target;
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) quickFilterFragment2.findCachedView(ViewIds.text_villa);
        TextView appCompatTextView4 = (AppCompatTextView) ((QuickFilterFragment) this.target).findCachedView(ViewIds.text_villa);
        // Example: if the villa view reports isSelected false, true is passed, and the next click
        // passes false.
        quickFilterFragment2.setFilterSelected(appCompatTextView3, !appCompatTextView4.isSelected());
    }
}
