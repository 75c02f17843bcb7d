/*
 * Integer-typed preference that hands the store to BasePreference and defines no reads or writes.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class IntPreference extends BasePreference<Integer> {

  public IntPreference(SharedPreferences prefs, String prefKey) {
    super(prefs);
  }
}
