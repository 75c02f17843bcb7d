/*
 * Dagger factory that builds a fresh UserPreferencesImpl on each get call, taking the
 * SharedPreferences from its provider at that moment.
 */
package app.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferencesFactory implements Factory<UserPreferencesImpl> {
  public final Provider<SharedPreferences> prefsProvider;

  public UserPreferencesFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserPreferencesImpl get() {
    return new UserPreferencesImpl(prefsProvider.get());
  }

}
