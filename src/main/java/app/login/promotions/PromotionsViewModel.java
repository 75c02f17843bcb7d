/*
 * Loads promotions and checks for a forced app update. The promotions request is built once in the
 * constructor and exposed as LiveData through RxExt.toLiveData, so it is not held in disposables.
 * checkUpdate runs a separate request: it sets LOADING on subscribe, stores the ForceUpdateModel,
 * then sets LOADED or ERROR on viewState. Its subscription is kept in disposables, which onCleared
 * clears.
 */
package app.login.promotions;

import app.util.RxExt;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.eldevex.damacagentsapp.android.data.forceupdate.ForceUpdateModel;
import com.eldevex.damacagentsapp.android.data.login.PromotionalImagesDto;

import io.reactivex.Single;
import io.reactivex.rxkotlin.DisposableKt;

import app.ui.listener.LoadState;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionsViewModel extends ViewModel {
  public final io.reactivex.disposables.CompositeDisposable disposables;
  public final MutableLiveData<LoadState> viewState;
  public final LiveData<PromotionalImagesDto> promotions;
  /**
   * Holds the last result of checkUpdate, including a model whose data is null. It keeps its
   * previous value when a request fails.
   */
  public ForceUpdateModel forceUpdate;
  public final PromotionsRepository promotionsRepository;

  public PromotionsViewModel(PromotionsRepository promotionsRepository) {
    if (promotionsRepository == null) {
      Intrinsics.checkParameterIsNotNull(null, "promotionsRepository");
      throw null;
    }
    this.promotionsRepository = promotionsRepository;
    this.disposables = new io.reactivex.disposables.CompositeDisposable();
    this.viewState = new MutableLiveData<>();

    PromotionsRepository repository = this.promotionsRepository;
    // Built once per ViewModel instance, so the promotions stream survives configuration changes
    // together with the ViewModel.
    this.promotions = RxExt.toLiveData(
        RxExt.applyIoSchedulers(repository.api.getLoginPromotions(repository.promotionsUrl)));
  }

  public final ForceUpdateModel getForceUpdate() {
    return this.forceUpdate;
  }

  public final LiveData<PromotionalImagesDto> getPromotions() {
    return this.promotions;
  }

  public final MutableLiveData<LoadState> getViewState() {
    return this.viewState;
  }

  public final void setForceUpdate(ForceUpdateModel forceUpdate) {
    this.forceUpdate = forceUpdate;
  }

  @Override
  protected void onCleared() {
    // Disposes any pending update checks, so their callbacks no longer touch viewState.
    this.disposables.clear();
    super.onCleared();
  }

  /**
   * url must be non-null. Each call adds another subscription, and earlier ones are not cancelled.
   */
  public final void checkUpdate(String url) {
    if (url == null) {
      Intrinsics.checkParameterIsNotNull(null, "url");
      throw null;
    }

    io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;

    // LOADING is set as soon as the subscription starts, before any result arrives.
    Single loginSingle =
        RxExt.applyIoSchedulers(this.promotionsRepository.api.checkUpdateAvailable(url)).doOnSubscribe(new io.reactivex.functions.Consumer() {
          @Override public void accept(Object o) {
            io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
            PromotionsViewModel.this.getViewState().setValue(LoadState.LOADING);
          }
        });
    Intrinsics.checkExpressionValueIsNotNull(loginSingle, "promotionsRepository.che\u2026LOADING\n                }");

    final class UpdateCheckCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      @Override public Object invoke(Object o) {
        ForceUpdateModel it = (ForceUpdateModel) o;
        // The model is stored before the state changes, so an observer of LOADED can read
        // getForceUpdate.
        setForceUpdate(it);
        // A response with null data counts as ERROR, the same as a failed request, although the
        // model has still been stored.
        if ((it != null ? it.getData() : null) != null) {
          getViewState().setValue(LoadState.LOADED);
        } else {
          getViewState().setValue(LoadState.ERROR);
        }
        return kotlin.Unit.INSTANCE;
      }

      UpdateCheckCallback() {
        super(1);
      }
    }
    UpdateCheckCallback response = new UpdateCheckCallback();

    final class UpdateCheckErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      @Override public Object invoke(Object o) {
        Throwable it = (Throwable) o;
        if (it == null) {
          Intrinsics.checkParameterIsNotNull(null, "it");
          throw null;
        }
        // A failure only sets ERROR; forceUpdate keeps its previous value.
        PromotionsViewModel.this.getViewState().setValue(LoadState.ERROR);
        return kotlin.Unit.INSTANCE;
      }

      UpdateCheckErrorCallback() {
        super(1);
      }
    }

    // The error handler comes first and the success handler second, matching subscribeBy's
    // parameter order.
    DisposableKt.plusAssign(compositeDisposable,
        io.reactivex.rxkotlin.SubscribersKt.subscribeBy(loginSingle, new UpdateCheckErrorCallback(), response));
  }
}
