package app.notification;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton that reads session values from UserPreferences and uses the stored token as the crypto
 * key.
 */
public final class EncryptionHelper {

  public static final Charset UTF8 = StandardCharsets.UTF_8;
  public static final EncryptionHelper INSTANCE = new EncryptionHelper();

  public final String getPrimaryValue() {
    return UserPreferences.INSTANCE.getAgentName();
  }

  public final String getSecondaryValue() {
    return UserPreferences.INSTANCE.getUserRole();
  }

  public final String getSecondaryKey() {
    return UserPreferences.INSTANCE.getAgencyName();
  }

  public final String getKey() {
    return UserPreferences.INSTANCE.getToken();
  }

  /**
   * True only for a non-null, non-empty token.
   */
  public final boolean hasKey() {
    CharSequence key = UserPreferences.INSTANCE.getToken();
    return !(key == null || key.length() == 0);
  }

  public final String decrypt(String encryptedString) {
    if (encryptedString == null) {
      Intrinsics.throwParameterIsNullException("encryptedString");
      throw null;
    } else {
      String key = getKey();
      // Returns null only when the token is null; an empty token is still passed on.
      return key != null ? KeystoreCrypto.Companion.getInstance().decrypt(encryptedString, key) : null;
    }
  }

  public final String encrypt(String plainText) {
    if (plainText == null) {
      Intrinsics.throwParameterIsNullException("plainText");
      throw null;
    } else {
      Charset charset = UTF8;
      Intrinsics.checkExpressionValueIsNotNull(charset, "charset");
      // Encrypts the UTF-8 bytes of the text.
      byte[] bytes = plainText.getBytes(charset);
      Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
      String key = getKey();
      return key != null ? KeystoreCrypto.Companion.getInstance().encrypt(bytes, key) : null;
    }
  }

  /**
   * Resets session fields to empty or false; afterwards hasKey is false while getKey returns ""
   * rather than null.
   */
  public final void clearStoredValues() {
    UserPreferences.INSTANCE.setToken("");
    UserPreferences.INSTANCE.setUserJson("");
    UserPreferences.INSTANCE.setUserName("");
    UserPreferences.INSTANCE.setRememberMe(false);
    UserPreferences.INSTANCE.setPassword("");
    UserPreferences.INSTANCE.setAgentName("");
    UserPreferences.INSTANCE.setAgencyName("");
    UserPreferences.INSTANCE.setContactId("");
    UserPreferences.INSTANCE.setAgencyId("");
    UserPreferences.INSTANCE.setUserRole("");
    UserPreferences.INSTANCE.setProfileName("");
  }

  /**
   * Does nothing when the token is null; otherwise hands the token and context to
   * getOrCreateKeyEntry.
   */
  public final void storeKey(Context context) {
    if (context == null) {
      Intrinsics.throwParameterIsNullException("context");
      throw null;
    } else {
      String key = getKey();
      if (key != null) {
        KeystoreCrypto.Companion.getInstance().getOrCreateKeyEntry(key, context);
      }

    }
  }
}
