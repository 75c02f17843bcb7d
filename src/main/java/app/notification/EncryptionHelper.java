/*
 * Reads session values held by PreferenceHelper and uses the stored token as the key for string
 * encryption through the shared KeystoreCrypto instance. encrypt turns text into UTF-8 bytes
 * first. Both encrypt and decrypt return null without calling KeystoreCrypto when the token is
 * null. storeKey asks KeystoreCrypto to get or create a key entry for the token, and
 * clearStoredValues resets the stored session.
 */
package app.notification;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptionHelper {

  public static final Charset UTF8 = StandardCharsets.UTF_8;
  public static final EncryptionHelper INSTANCE = new EncryptionHelper();
  // The same object, under the name some callers use.
  public static final EncryptionHelper instance = INSTANCE;

  public final String getPrimaryValue() {
    return PreferenceHelper.INSTANCE.getAgentName();
  }

  public final String getSecondaryValue() {
    return PreferenceHelper.INSTANCE.getUserRole();
  }

  public final String getSecondaryKey() {
    return PreferenceHelper.INSTANCE.getAgencyName();
  }

  public final String getKey() {
    return PreferenceHelper.INSTANCE.getToken();
  }

  public final boolean hasKey() {
    CharSequence key = PreferenceHelper.INSTANCE.getToken();
    // An empty token counts as absent here, the same as a null one.
    return !(key == null || key.length() == 0);
  }

  public final String decrypt(String encryptedString) {
    if (encryptedString == null) {
      Intrinsics.checkParameterIsNotNull(null, "encryptedString");
      throw null;
    } else {
      String key = getKey();
      // Only a null token skips decryption; an empty token is still passed to KeystoreCrypto.
      return key != null ? KeystoreCrypto.Companion.getInstance().decrypt(encryptedString, key) : null;
    }
  }

  public final String encrypt(String plainText) {
    if (plainText == null) {
      Intrinsics.checkParameterIsNotNull(null, "plainText");
      throw null;
    } else {
      Charset charset = UTF8;
      Intrinsics.checkExpressionValueIsNotNull(charset, "charset");
      // The fixed UTF-8 charset makes the bytes independent of the device's default charset.
      byte[] bytes = plainText.getBytes(charset);
      Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
      String key = getKey();
      return key != null ? KeystoreCrypto.Companion.getInstance().encrypt(bytes, key) : null;
    }
  }

  public final void clearStoredValues() {
    // Resets eleven stored values, strings to empty and the remember-me flag to false; the token
    // is set to an empty string, not null.
    PreferenceHelper.INSTANCE.setToken("");
    PreferenceHelper.INSTANCE.setUserJson("");
    PreferenceHelper.INSTANCE.setUserName("");
    PreferenceHelper.INSTANCE.setRememberMe(false);
    PreferenceHelper.INSTANCE.setPassword("");
    PreferenceHelper.INSTANCE.setAgentName("");
    PreferenceHelper.INSTANCE.setAgencyName("");
    PreferenceHelper.INSTANCE.setContactId("");
    PreferenceHelper.INSTANCE.setAgencyId("");
    PreferenceHelper.INSTANCE.setUserRole("");
    PreferenceHelper.INSTANCE.setDashboardProfileName("");
  }

  public final void storeKey(Context context) {
    if (context == null) {
      Intrinsics.checkParameterIsNotNull(null, "context");
      throw null;
    } else {
      String key = getKey();
      // With no token, no key entry is requested.
      if (key != null) {
        KeystoreCrypto.Companion.getInstance().getOrCreateKeyEntry(key, context);
      }

    }
  }
}
