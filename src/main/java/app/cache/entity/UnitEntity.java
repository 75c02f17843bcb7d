/*
 * Holds one property unit as a value object with fifteen public mutable fields, five of which have
 * getters. The constructor checks ten string arguments for null. It lets id, viewType and imageUrl
 * through unchecked, along with the two primitive fields. equals, hashCode and toString walk all
 * fifteen fields in declaration order, so equal entities hash alike. UnitDetailsMapper builds this
 * entity from unit-detail DTOs, and UnitDtoMapper turns it back into unit DTOs.
 */
package app.cache.entity;

import kotlin.jvm.internal.Intrinsics;

public final class UnitEntity {

  public String unitId;

  public String id;

  public String name;

  public String propertyName;

  public String bedroomType;

  public float area;

  public String unitType;

  public String propertyStatus;

  public String viewType;

  public String country;

  public String city;

  public String imageUrl;

  public int totalPrice;

  public String marketingId;

  public String marketingName;

  /**
   * Null checks run in parameter order starting at unitId, so when several arguments are null, the
   * first checked one is named in the exception. Fields are assigned only after every check
   * passes.
   */
  public UnitEntity(String unitId, String id, String name, String propertyName,
      String bedroomType, float area, String unitType, String propertyStatus,
      String viewType, String country, String city, String imageUrl,
      int totalPrice, String marketingId, String marketingName) {
    if (unitId == null) {
      Intrinsics.checkParameterIsNotNull(null, "unitId");
      throw null;
    }
    if (name == null) {
      Intrinsics.checkParameterIsNotNull(null, "name");
      throw null;
    }
    if (propertyName == null) {
      Intrinsics.checkParameterIsNotNull(null, "propertyName");
      throw null;
    }
    if (bedroomType == null) {
      Intrinsics.checkParameterIsNotNull(null, "bedroomType");
      throw null;
    }
    if (unitType == null) {
      Intrinsics.checkParameterIsNotNull(null, "unitType");
      throw null;
    }
    if (propertyStatus == null) {
      Intrinsics.checkParameterIsNotNull(null, "propertyStatus");
      throw null;
    }
    if (country == null) {
      Intrinsics.checkParameterIsNotNull(null, "country");
      throw null;
    }
    if (city == null) {
      Intrinsics.checkParameterIsNotNull(null, "city");
      throw null;
    }
    if (marketingId == null) {
      Intrinsics.checkParameterIsNotNull(null, "marketingId");
      throw null;
    }
    if (marketingName == null) {
      Intrinsics.checkParameterIsNotNull(null, "marketingName");
      throw null;
    }
    // id, viewType and imageUrl may be stored as null here, which is why equals and hashCode treat
    // every string field as nullable.
    this.unitId = unitId;
    this.id = id;
    this.name = name;
    this.propertyName = propertyName;
    this.bedroomType = bedroomType;
    this.area = area;
    this.unitType = unitType;
    this.propertyStatus = propertyStatus;
    this.viewType = viewType;
    this.country = country;
    this.city = city;
    this.imageUrl = imageUrl;
    this.totalPrice = totalPrice;
    this.marketingId = marketingId;
    this.marketingName = marketingName;
  }

  public float getArea() {
    return area;
  }

  public String getPropertyName() {
    return propertyName;
  }

  public int getTotalPrice() {
    return totalPrice;
  }

  public String getUnitType() {
    return unitType;
  }

  public String getViewType() {
    return viewType;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof UnitEntity) {
        UnitEntity other = (UnitEntity) o;
        // Fields are compared in declaration order, and the chain stops at the first mismatch.
        // Float.compare on area makes NaN equal to NaN and separates 0.0 from -0.0. totalPrice
        // uses plain int equality.
        if (Intrinsics.areEqual((Object) unitId, (Object) other.unitId) && Intrinsics.areEqual((Object) id, (Object) other.id)
            && Intrinsics.areEqual((Object) name, (Object) other.name) && Intrinsics.areEqual((Object) propertyName, (Object) other.propertyName)
            && Intrinsics.areEqual((Object) bedroomType, (Object) other.bedroomType) && Float.compare(area, other.area) == 0
            && Intrinsics.areEqual((Object) unitType, (Object) other.unitType)
            && Intrinsics.areEqual((Object) propertyStatus, (Object) other.propertyStatus)
            && Intrinsics.areEqual((Object) viewType, (Object) other.viewType) && Intrinsics.areEqual((Object) country, (Object) other.country)
            && Intrinsics.areEqual((Object) city, (Object) other.city) && Intrinsics.areEqual((Object) imageUrl, (Object) other.imageUrl)
            && totalPrice == other.totalPrice && Intrinsics.areEqual((Object) marketingId, (Object) other.marketingId)
            && Intrinsics.areEqual((Object) marketingName, (Object) other.marketingName)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step adds one field's hash, counting null as 0, and multiplies by 31. For the first two
    // fields this gives (h(unitId)*31 + h(id))*31, and the same pattern continues through all
    // fifteen.
    int result = (unitId != null ? unitId.hashCode() : 0) * 31;
    result = (result + (id != null ? id.hashCode() : 0)) * 31;
    result = (result + (name != null ? name.hashCode() : 0)) * 31;
    result = (result + (propertyName != null ? propertyName.hashCode() : 0)) * 31;
    result = (result + (bedroomType != null ? bedroomType.hashCode() : 0)) * 31;
    // area enters through its raw float bits, consistent with the Float.compare test in equals.
    result = (Float.floatToIntBits(area) + result) * 31;
    result = (result + (unitType != null ? unitType.hashCode() : 0)) * 31;
    result = (result + (propertyStatus != null ? propertyStatus.hashCode() : 0)) * 31;
    result = (result + (viewType != null ? viewType.hashCode() : 0)) * 31;
    result = (result + (country != null ? country.hashCode() : 0)) * 31;
    result = (result + (city != null ? city.hashCode() : 0)) * 31;
    // totalPrice is added directly as its int value, between the imageUrl and marketingId steps.
    result = ((result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31 + totalPrice) * 31;
    result = (result + (marketingId != null ? marketingId.hashCode() : 0)) * 31;
    // The last field is added without a trailing multiply, and int overflow simply wraps.
    return result + (marketingName != null ? marketingName.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Prints every field, with nulls shown as "null", in the same order the constructor takes
    // them.
    return new StringBuilder("UnitEntity(unitId=").append(unitId).append(", id=").append(id).append(", name=")
        .append(name).append(", propertyName=").append(propertyName).append(", bedroomType=").append(bedroomType)
        .append(", area=").append(area).append(", unitType=").append(unitType).append(", propertyStatus=")
        .append(propertyStatus).append(", viewType=").append(viewType).append(", country=").append(country)
        .append(", city=").append(city).append(", imageUrl=").append(imageUrl).append(", totalPrice=")
        .append(totalPrice).append(", marketingId=").append(marketingId).append(", marketingName=")
        .append(marketingName).append(")").toString();
  }
}
