/*
 * Loads a unit's sales offer in two requests: the unit id is sent to get an offer id, and that id
 * then fetches the offer data. The chained Single gets the schedulers that RxExt.applyIoSchedulers
 * sets, and a null unit id or API is rejected up front.
 */
package app.ixvetia;

import app.util.RxExt;

import com.eldevex.damacagentsapp.android.data.ixvetia.model.IxveTiaDto;
import com.eldevex.damacagentsapp.android.data.ixvetia.model.IxveTiaIdRequest;
import com.eldevex.damacagentsapp.android.data.ixvetia.model.IxveTiaIdResponse;
import com.eldevex.damacagentsapp.android.network.IxveTiaApi;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class IxveTiaRepository {

  public final IxveTiaApi ixveTiaApi;

  public final Single<IxveTiaDto> loadIxveTia(String unitId) {
    if (unitId == null) {
      Intrinsics.checkParameterIsNotNull(null, "unitId");
      throw null;
    }
    // flatMap starts getData only after getOfferId succeeds, using the id it returned; if the
    // first request fails, the error passes down and getData is never called.
    Single offer = this.ixveTiaApi.getOfferId(new IxveTiaIdRequest(unitId)).flatMap(new Function() {
      public final Object apply(Object value) {
        IxveTiaIdResponse it = (IxveTiaIdResponse) value;
        if (it == null) {
          Intrinsics.checkParameterIsNotNull(null, "it");
          throw null;
        } else {
          return IxveTiaRepository.this.ixveTiaApi.getData(it.getIxveTiaId());
        }
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(offer, "ixveTiaApi.getOfferId\u2026etData(it.ixveTiaId) }");
    // Schedulers are applied to the combined chain rather than to each request.
    return RxExt.applyIoSchedulers(offer);
  }

  public IxveTiaRepository( IxveTiaApi ixveTiaApi) {
    if (ixveTiaApi == null) {
      Intrinsics.checkParameterIsNotNull(null, "ixveTiaApi");
      throw null;
    } else {
      this.ixveTiaApi = ixveTiaApi;
    }
  }
}
