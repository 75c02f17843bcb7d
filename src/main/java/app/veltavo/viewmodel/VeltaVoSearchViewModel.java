/*
 * ViewModel that holds the current search query string, null until set, with a plain getter and
 * setter.
 */
package app.veltavo.viewmodel;

import androidx.lifecycle.ViewModel;

public final class VeltaVoSearchViewModel extends ViewModel {
    public String query;

    public final String getQuery() {
        return this.query;
    }

    public final void setQuery(String str) {
        this.query = str;
    }
}
