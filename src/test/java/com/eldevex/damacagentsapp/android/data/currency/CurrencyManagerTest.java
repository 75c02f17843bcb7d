/*
 * Tests CurrencyManager against an in-memory CurrencyRepository. Rates are looked up in the map by
 * the from and to codes joined together, and the chosen currency lives in a field the manager
 * reads and writes. Before each test the io and main schedulers become trampoline, so Rx work runs
 * on the test thread and blocking calls return at once. They are reset after each test.
 */
package com.eldevex.damacagentsapp.android.data.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.cache.entity.CurrencyRateEntity;
import com.eldevex.damacagentsapp.android.data.currency.model.CurrencyRateDto;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Prices come in AED and are shown in the chosen currency at the stored AED rate (unit lists, details, filters). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CurrencyManagerTest {
  /** Rates as the repository keeps them; a missing pair gives the repository's fallback, rate 0. */
  private final Map<String, Double> rates = new HashMap<>();
  /**
   * Starts as AED, which the first assertion relies on to get the stream back untouched.
   */
  private String chosen = "AED";
  private final CurrencyRepository repository = new CurrencyRepository() {
    @Override public Single<List<CurrencyRateDto>> getAll() {
      // Three rows: two from AED (to USD and to EUR) and one from USD back to AED.
      return Single.just(Arrays.asList(new CurrencyRateDto("1", "2020-03-05", 0.27, "AED", "USD"),
          new CurrencyRateDto("2", "2020-03-05", 3.67, "USD", "AED"), new CurrencyRateDto("3", "2020-03-05", 0.24, "AED", "EUR")));
    }
    @Override public Single<CurrencyRateEntity> getByCodes(String from, String to) {
      // The key is the two codes joined, e.g. "AED" + "USD" gives "AEDUSD".
      Double rate = rates.get(from + to);
      return Single.just(rate == null ? new CurrencyRateEntity(null, null, 0.0, null, "AED", 15) : new CurrencyRateEntity("1", "d", rate, from, to));
    }
    @Override public String getChosenCurrency() { return chosen; }
    @Override public void setChosenCurrency(String value) { chosen = value; }
  };

  @Before
  public void schedulers() {
    RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
  }

  @After
  public void reset() {
    // Resetting keeps the trampoline schedulers from leaking into later tests in the same JVM.
    RxJavaPlugins.reset();
    RxAndroidPlugins.reset();
  }

  private static List<Double> shown(Observable<Double> converted) {
    // Collects every emitted value in order; blockingGet returns once the stream completes.
    return converted.toList().blockingGet();
  }

  @Test
  public void pricesAreMultipliedByTheRateOfTheChosenCurrencyOnly() {
    CurrencyManager manager = new CurrencyManager(repository);
    Observable<Double> prices = Observable.just(1000.0, 1500000.0);
    // In AED the stream is handed back untouched.
    assertSame(prices, manager.convert(prices, p -> p, (amount, p) -> amount));

    rates.put("AEDUSD", 0.27);
    manager.setCurrency("USD");
    // setCurrency writes the choice through to the repository.
    assertEquals("USD", repository.getChosenCurrency());
    assertEquals("USD", manager.getCurrency().blockingFirst());
    // The items here are plain amounts, so both functions just pass the number through.
    List<Double> usd = shown(manager.convert(prices, p -> p, (amount, p) -> amount));
    assertEquals(270.0, usd.get(0), 1e-9);
    // At 0.27: 1000 × 0.27 = 270 and 1,500,000 × 0.27 = 405,000.
    assertEquals(405000.0, usd.get(1), 1e-9);
    // The Single overload applies the same stored rate to one amount: 1000 becomes 270.
    assertEquals(Double.valueOf(270.0), manager.convert(Single.just(1000.0), p -> p, (amount, p) -> amount).blockingGet(), 1e-9);

    // No stored rate for the choice: the amounts stay in AED rather than becoming 0.
    manager.setCurrency("GBP");
    // For GBP, getByCodes finds no "AEDGBP" key and returns rate 0.0, yet both amounts come back
    // as they went in.
    assertEquals(Arrays.asList(1000.0, 1500000.0), shown(manager.convert(prices, p -> p, (amount, p) -> amount)));
  }

  @Test
  public void onlyRatesFromAedAreOffered() {
    // Only rows whose source is AED count, in the repository's order; the USD-to-AED row is left
    // out.
    assertEquals(Arrays.asList("USD", "EUR"), new CurrencyManager(repository).getAvailableCurrenciesToChoose().blockingGet());
  }
}
