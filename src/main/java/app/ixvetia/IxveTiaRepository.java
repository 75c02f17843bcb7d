package app.ixvetia;

import android.support.v4.media.session.MediaSessionCompat;

import com.eldevex.damacagentsapp.android.data.ixvetia.model.IxveTiaDto;
import com.eldevex.damacagentsapp.android.data.ixvetia.model.IxveTiaIdRequest;
import com.eldevex.damacagentsapp.android.data.ixvetia.model.IxveTiaIdResponse;
import com.eldevex.damacagentsapp.android.network.IxveTiaApi;

import d1.c.m;
import d1.c.t.d;

import app.util.collections.i;

public final class IxveTiaRepository {

  public final IxveTiaApi ixveTiaApi;

  /**
   * Makes two requests in sequence: the offer id returned for the unit is used to fetch the offer
   * data. A null unitId is rejected before any request is built. A null id response throws instead
   * of making the second request.
   */
  public final m<IxveTiaDto> loadIxveTia(String unitId) {
    if (unitId == null) {
      i.a("unitId");
      throw null;
    }
    m offer = this.ixveTiaApi.getOfferId(new IxveTiaIdRequest(unitId)).a(new d() {
      public final Object apply(Object value) {
        IxveTiaIdResponse it = (IxveTiaIdResponse) value;
        if (it == null) {
          i.a("it");
          throw null;
        } else {
          return IxveTiaRepository.this.ixveTiaApi.getData(it.getIxveTiaId());
        }
      }
    });
    i.a(offer, "ixveTiaApi.getOfferId\u2026etData(it.ixveTiaId) }");
    return MediaSessionCompat.a(offer);
  }

  public IxveTiaRepository( IxveTiaApi ixveTiaApi) {
    if (ixveTiaApi == null) {
      i.a("ixveTiaApi");
      throw null;
    } else {
      this.ixveTiaApi = ixveTiaApi;
    }
  }
}
