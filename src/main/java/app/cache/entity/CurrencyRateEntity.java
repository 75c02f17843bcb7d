/*
 * Holds one currency conversion rate as a plain value object with public mutable fields, read
 * through getters. Every constructor rejects null strings. The no-argument and mask-taking
 * constructors both feed the main constructor, using empty strings and 0.0 as defaults. equals,
 * hashCode and toString cover all five fields in the same order, so entities with equal fields
 * compare and hash alike.
 */
package app.cache.entity;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyRateEntity {

  public String id;

  public String date;

  public double rate;

  public String fromCurrency;

  public String toCurrency;

  /**
   * Each of id, date, fromCurrency and toCurrency must be non-null. A null one makes the Kotlin
   * intrinsic throw before any field is set. rate is a primitive and needs no check.
   */
  public CurrencyRateEntity(String id, String date, double rate, String fromCurrency, String toCurrency) {
    if (id == null) {
      Intrinsics.checkParameterIsNotNull(null, "id");
      throw null;
    }
    if (date == null) {
      Intrinsics.checkParameterIsNotNull(null, "date");
      throw null;
    }
    if (fromCurrency == null) {
      Intrinsics.checkParameterIsNotNull(null, "fromCurrency");
      throw null;
    }
    if (toCurrency == null) {
      Intrinsics.checkParameterIsNotNull(null, "toCurrency");
      throw null;
    }
    this.id = id;
    this.date = date;
    this.rate = rate;
    this.fromCurrency = fromCurrency;
    this.toCurrency = toCurrency;
  }

  // Each set bit of the mask replaces the matching argument with an empty default.
  public CurrencyRateEntity(String id, String date, double rate, String fromCurrency, String toCurrency,
      int defaultsMask) {
    // For example, a mask of 5 sets bits 1 and 4, so id becomes an empty string and rate becomes
    // 0.0, while date and both currencies are kept.
    this((defaultsMask & 1) != 0 ? new String() : id, (defaultsMask & 2) != 0 ? new String() : date,
        (defaultsMask & 4) != 0 ? 0.0 : rate, (defaultsMask & 8) != 0 ? new String() : fromCurrency,
        (defaultsMask & 0x10) != 0 ? new String() : toCurrency);
  }

  public CurrencyRateEntity() {
    this(new String(), new String(), 0.0, new String(), new String());
  }

  public String getDate() {
    return date;
  }

  public String getFromCurrency() {
    return fromCurrency;
  }

  public String getId() {
    return id;
  }

  public double getRate() {
    return rate;
  }

  public String getToCurrency() {
    return toCurrency;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof CurrencyRateEntity) {
        CurrencyRateEntity other = (CurrencyRateEntity) o;
        // Double.compare makes NaN equal to itself and tells 0.0 from -0.0, which matches the
        // bit-based hash of rate below.
        if (Intrinsics.areEqual((Object) id, (Object) other.id) && Intrinsics.areEqual((Object) date, (Object) other.date)
            && Double.compare(rate, other.rate) == 0 && Intrinsics.areEqual((Object) fromCurrency, (Object) other.fromCurrency)
            && Intrinsics.areEqual((Object) toCurrency, (Object) other.toCurrency)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The null checks are kept because the public fields can be set to null after construction.
    int result = (id != null ? id.hashCode() : 0) * 31;
    result = (result + (date != null ? date.hashCode() : 0)) * 31;
    // The 64 bits of rate are folded to an int by XOR of the high and low halves, then mixed into
    // the multiply-by-31 chain.
    long rateBits = Double.doubleToLongBits(rate);
    result = ((result + (int) (rateBits ^ rateBits >>> 32)) * 31
        + (fromCurrency != null ? fromCurrency.hashCode() : 0)) * 31;
    return result + (toCurrency != null ? toCurrency.hashCode() : 0);
  }

  @Override
  public String toString() {
    return new StringBuilder("CurrencyRateEntity(id=").append(id).append(", date=").append(date)
        .append(", rate=").append(rate).append(", fromCurrency=").append(fromCurrency).append(", toCurrency=")
        .append(toCurrency).append(")").toString();
  }
}
