/*
 * Checks EncryptionHelper's key handling against PreferenceHelper's token, both singletons set up
 * on the Robolectric application. One test encrypts and decrypts under one token, then changes the
 * token; the other fills the stored values and clears them.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The saved password (login's savePassword) is encrypted with the session token as key: it comes back
 * only under that token, and logging out (clearStoredValues) leaves no key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EncryptionHelperTest {

  @Test
  public void passwordRoundTripsUnderItsTokenOnly() {
    Context ctx = RuntimeEnvironment.getApplication();
    PreferenceHelper.INSTANCE.initWith(ctx);
    EncryptionHelper helper = EncryptionHelper.INSTANCE;
    // A token must be set before hasKey, since the key follows the token.
    PreferenceHelper.INSTANCE.setToken("session-1");
    assertTrue(helper.hasKey());
    helper.storeKey(ctx);
    // The text carries a non-ASCII character, so the round trip covers more than plain ASCII.
    String secret = helper.encrypt("p\u00e4ssword 1");
    assertNotNull(secret);
    assertNotEquals("p\u00e4ssword 1", secret);
    assertEquals("p\u00e4ssword 1", helper.decrypt(secret));

    // Input that was never encrypted yields null rather than an exception.
    assertNull(helper.decrypt("not encrypted"));
    PreferenceHelper.INSTANCE.setToken("session-2");
    // The same ciphertext under another token decrypts to null, not to the wrong text.
    assertNull(helper.decrypt(secret));
  }

  @Test
  public void loggingOutLeavesAnEmptyKey() {
    PreferenceHelper.INSTANCE.initWith(RuntimeEnvironment.getApplication());
    PreferenceHelper.INSTANCE.setToken("session-1");
    PreferenceHelper.INSTANCE.setAgentName("Agent");
    // Token and agent name are set first so that clearing has stored values to remove.
    EncryptionHelper.INSTANCE.clearStoredValues();
    assertFalse(EncryptionHelper.INSTANCE.hasKey());
    assertEquals("", EncryptionHelper.INSTANCE.getKey());
    assertEquals("", EncryptionHelper.INSTANCE.getPrimaryValue());
  }
}
