/*
 * Contract for reading and writing the chosen currency and the access token as strings.
 */
package app.prefs;

public interface UserPreferences {

  String getChosenCurrency();

  void setChosenCurrency(String newChosenCurrency);

  String getAccessToken();

  void setAccessToken(String newToken);
}
