/*
 * Keeps the chosen currency and the access token in SharedPreferences through StringPreference
 * objects, each keyed by a constant in Companion. The constructor creates one preference object
 * per key and stores the currency and access-token ones in fields. Each getter and setter then
 * forwards to its StringPreference together with the matching entry of delegatedProperties.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import javax.inject.Inject;

public final class UserPreferencesImpl implements UserPreferences {

    // Property references handed to the preference delegates.
    public static final KProperty[] delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferencesImpl.class), "lastIncrementDate",
                    "getLastIncrementDate()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferencesImpl.class), "todayIncrementsCount", "getTodayIncrementsCount()I")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferencesImpl.class), "chosenCurrency", "getChosenCurrency()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferencesImpl.class), "token", "getToken()Ljava/lang/String;"))};

    static {
        new Companion();
    }

    @Inject
    public UserPreferencesImpl(SharedPreferences prefs) {
        new StringPreference(prefs, Companion.INCREMENT_DATE_KEY);
        new IntPreference(prefs, Companion.TODAY_INCREMENT_COUNT_KEY);
        // These two fields are the only preference objects the getters and setters reach.
        currencyPref = new StringPreference(prefs, Companion.CURRENCY_KEY);
        accessTokenPref = new StringPreference(prefs, Companion.ACCESS_TOKEN_KEY);
    }

  public static final class Companion {

    /**
     * These strings are the actual SharedPreferences key names; renaming one leaves values saved
     * under the old name unreachable.
     */
    private static final String CURRENCY_KEY = "CURRENCY_KEY";
    private static final String INCREMENT_DATE_KEY = "INCREMENT_DATE_KEY";
    private static final String TODAY_INCREMENT_COUNT_KEY = "TODAY_INCREMENT_COUNT_KEY";
    private static final String ACCESS_TOKEN_KEY = "ACCESS_TOKEN_KEY";
  }

  public final StringPreference currencyPref;
  public final StringPreference accessTokenPref;

  @Override
  public String getChosenCurrency() {
    // Index 2 is the chosenCurrency entry, but StringPreference reads by its key alone, so the
    // value comes from CURRENCY_KEY.
    return currencyPref.getValue(delegatedProperties[2]);
  }

  @Override
  public void setChosenCurrency(String newChosenCurrency) {
    currencyPref.setValue(delegatedProperties[2], newChosenCurrency);
  }

  @Override
  public String getAccessToken() {
    // Index 3 is the entry named token; the value itself is stored under ACCESS_TOKEN_KEY and is
    // null until setAccessToken has written one.
    return accessTokenPref.getValue(delegatedProperties[3]);
  }

  @Override
  public void setAccessToken(String newToken) {
    accessTokenPref.setValue(delegatedProperties[3], newToken);
  }
}
