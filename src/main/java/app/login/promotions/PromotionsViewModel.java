package app.login.promotions;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.lifecycle.LiveData;

import b1.n.a0;
import b1.n.s;

import com.eldevex.damacagentsapp.android.data.forceupdate.ForceUpdateModel;
import com.eldevex.damacagentsapp.android.data.login.PromotionalImagesDto;

import d1.c.m;

import app.ui.listener.LoadState;

import app.util.collections.i;

/**
 * The promotions request is built once in the constructor, so creating this view model starts the
 * fetch. checkUpdate drives viewState separately.
 */
public final class PromotionsViewModel extends a0 {
  public final d1.c.r.a disposables;
  public final s<LoadState> viewState;
  public final LiveData<PromotionalImagesDto> promotions;
  public ForceUpdateModel forceUpdate;
  public final PromotionsRepository promotionsRepository;

  public PromotionsViewModel(PromotionsRepository promotionsRepository) {
    if (promotionsRepository == null) {
      i.a("promotionsRepository");
      throw null;
    }
    this.promotionsRepository = promotionsRepository;
    this.disposables = new d1.c.r.a();
    this.viewState = new s<>();

    PromotionsRepository repository = this.promotionsRepository;
    this.promotions = MediaSessionCompat.b(
        MediaSessionCompat.a(repository.api.getLoginPromotions(repository.promotionsUrl)));
  }

  public final ForceUpdateModel getForceUpdate() {
    return this.forceUpdate;
  }

  public final LiveData<PromotionalImagesDto> getPromotions() {
    return this.promotions;
  }

  public final s<LoadState> getViewState() {
    return this.viewState;
  }

  public final void setForceUpdate(ForceUpdateModel forceUpdate) {
    this.forceUpdate = forceUpdate;
  }

  /**
   * A null url never returns normally.
   */
  public final void checkUpdate(String url) {
    if (url == null) {
      i.a("url");
      throw null;
    }

    d1.c.r.a compositeDisposable = this.disposables;

    m loginSingle =
        MediaSessionCompat.a(this.promotionsRepository.api.checkUpdateAvailable(url)).b(new d1.c.t.c_2() {
          @Override public void accept(Object o) {
            d1.c.r.b disposable = (d1.c.r.b) o;
            PromotionsViewModel.this.getViewState().b(LoadState.LOADING);
          }
        });
    i.a(loginSingle, "promotionsRepository.che\u2026LOADING\n                }");

    final class UpdateCheckCallback extends e1.o.c.j implements e1.o.b.b {
      @Override public Object invoke(Object o) {
        ForceUpdateModel it = (ForceUpdateModel) o;
        // The model is stored even when null, before the state changes, so observers of LOADED or
        // ERROR read the matching value.
        setForceUpdate(it);
        // Only a response with non-null data counts as LOADED; a null model or null data gives
        // ERROR.
        if ((it != null ? it.getData() : null) != null) {
          getViewState().b(LoadState.LOADED);
        } else {
          getViewState().b(LoadState.ERROR);
        }
        return e1.j.a;
      }

      UpdateCheckCallback() {
        super(1);
      }
    }
    UpdateCheckCallback response = new UpdateCheckCallback();

    final class UpdateCheckErrorCallback extends e1.o.c.j implements e1.o.b.b {
      @Override public Object invoke(Object o) {
        Throwable it = (Throwable) o;
        if (it == null) {
          i.a("it");
          throw null;
        }
        // A failure leaves forceUpdate at its previous value.
        PromotionsViewModel.this.getViewState().b(LoadState.ERROR);
        return e1.j.a;
      }

      UpdateCheckErrorCallback() {
        super(1);
      }
    }

    // The error handler comes before the success handler; the subscription is kept in disposables.
    MediaSessionCompat.a(compositeDisposable,
        d1.c.x.b.a(loginSingle, new UpdateCheckErrorCallback(), response));
  }
}
