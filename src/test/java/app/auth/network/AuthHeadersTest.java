/*
 * Checks the Authorization header that each of two header interceptors puts on a request. The
 * interceptor under test runs inside a real OkHttpClient, in front of a capturing interceptor that
 * records the request and answers with an empty 200 itself, so no request goes out over the
 * network.
 */
package app.auth.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import app.notification.PreferenceHelper;
import app.prefs.UserPreferencesImpl;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Authorization header each authenticated stack sends, and none without a token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthHeadersTest {
  /**
   * Every request captured during one test; only the last entry is read, so earlier calls don't
   * affect later assertions.
   */
  private final List<Request> sent = new ArrayList<>();

  /** What the header interceptor hands on, captured instead of going to the network. */
  private String authorizationSentBy(Interceptor headers) throws Exception {
    // An interceptor that returns its own response without calling proceed ends the chain here, so
    // the request never leaves the process.
    Interceptor capture = chain -> {
      sent.add(chain.request());
      return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
          .body(ResponseBody.create(null, "")).build();
    };
    // Order matters: the header interceptor is added first, so the capture sees the request after
    // the header has been set.
    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(headers).addInterceptor(capture).build();
    client.newCall(new Request.Builder().url("https://crm-tenant.example/services/apexrest/inquiries").build()).execute().close();
    // header() returns null when the header is absent, which the assertNull checks rely on.
    return sent.get(sent.size() - 1).header("Authorization");
  }

  @Test
  public void sessionStackSendsTheLoginSessionAsOAuth() throws Exception {
    Context ctx = RuntimeEnvironment.getApplication();
    // PreferenceHelper is initialised with the context before any token is set or read.
    PreferenceHelper.INSTANCE.initWith(ctx);
    PreferenceHelper.INSTANCE.setToken("00Dsession");
    assertEquals("OAuth 00Dsession", authorizationSentBy(new NetworkInterceptor(ctx)));
    PreferenceHelper.INSTANCE.setToken("");
    // An empty token must leave the header out entirely, not send a bare "OAuth ".
    assertNull(authorizationSentBy(new NetworkInterceptor(ctx)));
  }

  @Test
  public void authStackSendsTheAccessTokenAsBearer() throws Exception {
    // A preferences file of its own, so the access token starts unset and the first call expects
    // no header.
    UserPreferencesImpl prefs = new UserPreferencesImpl(
        RuntimeEnvironment.getApplication().getSharedPreferences("auth-headers-test", Context.MODE_PRIVATE));
    assertNull(authorizationSentBy(new UserTokenInterceptor(prefs)));
    prefs.setAccessToken("access-1");
    assertEquals("Bearer access-1", authorizationSentBy(new UserTokenInterceptor(prefs)));
  }
}
