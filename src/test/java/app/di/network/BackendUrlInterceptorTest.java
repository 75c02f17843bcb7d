package app.di.network;

import static org.junit.Assert.assertEquals;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Test;

/** The backend.url setting moves every request to the local server, keeping path and query; unset, URLs stay. */
public class BackendUrlInterceptorTest {
  private final String saved = System.getProperty("backend.url");

  @After
  public void restore() {
    if (saved == null) System.clearProperty("backend.url"); else System.setProperty("backend.url", saved);
  }

  private static String sentUrl(String url) throws Exception {
    String[] seen = new String[1];
    Interceptor capture = chain -> {
      seen[0] = chain.request().url().toString();
      return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
          .body(ResponseBody.create(null, "")).build();
    };
    new OkHttpClient.Builder().addInterceptor(BackendUrlInterceptor.INSTANCE).addInterceptor(capture).build()
        .newCall(new Request.Builder().url(url).build()).execute().close();
    return seen[0];
  }

  @Test
  public void requestsGoToTheConfiguredBackendOnlyWhenSet() throws Exception {
    String login = "https://portal.example/agents/services/apexrest/login?username=a%20b&password=x";
    System.clearProperty("backend.url");
    assertEquals(login, sentUrl(login));
    System.setProperty("backend.url", "http://127.0.0.1:8089");
    assertEquals("http://127.0.0.1:8089/agents/services/apexrest/login?username=a%20b&password=x", sentUrl(login));
    System.setProperty("backend.url", "http://127.0.0.1:8089/stub/");
    assertEquals("http://127.0.0.1:8089/stub/services/oauth2/token?grant_type=password",
        sentUrl("https://login.salesforce.com/services/oauth2/token?grant_type=password"));
  }
}
