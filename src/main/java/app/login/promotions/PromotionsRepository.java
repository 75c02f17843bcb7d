/*
 * Holds the promotions API and the fixed GraphQL request URL that PromotionsViewModel passes to
 * it. A null API is rejected at construction.
 */
package app.login.promotions;

import com.eldevex.damacagentsapp.android.network.LoginPromotionsAPI;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionsRepository {
  /**
   * The query is URL-encoded inside the string. It asks for at most 5 offer entities, each with
   * its app image url, path alias, title and subtitle, which are the fields the adapter binds.
   */
  public final String promotionsUrl =
      "https://cms.example/graphql?query=query%7BnodeQuery(sort:[%7Bfield:%22created%22,direction:DESC%7D]limit:5filter:%7Bconjunction:AND%20conditions:[%7Boperator:EQUAL,field:%22type%22,value:[%22offer%22]%7D%7Boperator:EQUAL,field:%22status%22,value:[%221%22]%7D]%7D)%7Bentities%7BentityTranslation(language:EN)%7B...Offer%7D%7D%7D%7Dfragment%20Offer%20on%20NodeOffer%7BfieldOfferAgentsAppImage%7Burl%7D%20path%7Balias%7D%20title%20fieldOfferSubtitle%7D";
  public final LoginPromotionsAPI api;

  public PromotionsRepository(LoginPromotionsAPI promotionsAPI) {
    if (promotionsAPI == null) {
      Intrinsics.checkParameterIsNotNull(null, "promotionsAPI");
      throw null;
    }
    this.api = promotionsAPI;
  }
}
