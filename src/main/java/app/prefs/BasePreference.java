/*
 * Base class that holds the SharedPreferences store its typed preference subclasses work with.
 */
package app.prefs;

import android.content.SharedPreferences;

public abstract class BasePreference<T> {

  public final SharedPreferences prefs;

  public BasePreference(SharedPreferences prefs) {
    this.prefs = prefs;
  }
}
