/*
 * Dagger module that supplies UserPreferencesImpl wherever UserPreferences is injected.
 */
package app.prefs;

import dagger.Binds;
import dagger.Module;

@Module
public interface PreferencesModule {
    @Binds
    UserPreferences bindUserPreferences(UserPreferencesImpl userPreferencesImpl);
}
