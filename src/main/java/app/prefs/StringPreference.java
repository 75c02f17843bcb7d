/*
 * Reads and writes one string under a fixed key in SharedPreferences; a read returns null while
 * nothing is stored under that key.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

public final class StringPreference extends BasePreference<String> {

  public final String key;

  public StringPreference(SharedPreferences prefs, String prefKey) {
    super(prefs);
    this.key = prefKey;
  }

  public String getValue(KProperty property) {
    return prefs.getString(key, null);
  }

  public void setValue(KProperty property, String value) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString(key, value);
    // apply updates the in-memory map at once, so a following getValue sees the new value, while
    // the disk write happens asynchronously.
    editor.apply();
  }
}
