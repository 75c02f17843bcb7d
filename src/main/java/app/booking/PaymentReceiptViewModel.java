/*
 * Backs a payment receipt screen. It holds the receipt details that the screen sets, fetches the
 * receipt file and a download URL through the repository's api, and reports progress through
 * LiveData. loadReceiptFile drives viewState and errorMessage and stores the response stream in
 * inputStream. fetchDownloadUrl drives downloadViewState and stores receiptUrl. Each request moves
 * to LOADING when it is subscribed, then to LOADED or ERROR in its handlers. Every subscription
 * joins compositeDisposable, which onCleared clears.
 */
package app.booking;

import io.reactivex.rxkotlin.DisposableKt;
import kotlin.text.StringsKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.SubscribersKt;

import android.content.Context;
import app.util.RxExt;
import android.util.Log;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.common.util.SessionExpiredException;
import com.eldevex.damacagentsapp.android.data.booking.PaymentReceiptResponseModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

import okhttp3.ResponseBody;
import retrofit2.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentReceiptViewModel extends ViewModel {
   /**
    * Plain properties with getters and setters, filled in from outside. Of these, only inputStream
    * and receiptUrl are written by this class's request handlers.
    */
   public String referenceNumber;
   public String filePath;
   /**
    * Replaced on each successful loadReceiptFile, and null when that response had no body.
    */
   public InputStream inputStream;
   public final PaymentReceiptRepository repository;
   public String token;
   public String paymentId;
   public String fileName;
   /**
    * Written only by fetchDownloadUrl, and only when the response carries a non-empty URL.
    */
   public String receiptUrl;
   public String receiptType;
   /**
    * Holds every request subscription made here, so that onCleared can dispose them together.
    */
   public final CompositeDisposable compositeDisposable;
   /**
    * LOADING, LOADED or ERROR for loadReceiptFile. It is written with setValue, which LiveData
    * allows only on the main thread.
    */
   public final MutableLiveData<LoadState> viewState;
   /**
    * The same three states, but for fetchDownloadUrl, so the file load and the URL fetch report
    * separately.
    */
   public final MutableLiveData<LoadState> downloadViewState;
   public String receiptAmount;
   /**
    * Receives the failure text from loadReceiptFile through postValue, which may be called from
    * any thread. The value is null after a SessionExpiredException.
    */
   public MutableLiveData<String> errorMessage;

   // a session expiry is handled elsewhere, so it yields no message
   public final String toErrorMessage(Throwable error) {
      // Example: an IOException with the message "timeout" yields "timeout". An error whose
      // getMessage is null also yields null.
      return error instanceof SessionExpiredException ? null : error.getMessage();
   }

   public final void showErrorMessage(String message) {
   }

   public final MutableLiveData<LoadState> getDownloadViewState() {
      return this.downloadViewState;
   }

   public final String getPaymentId() {
      return this.paymentId;
   }

   public final String getFileName() {
      return this.fileName;
   }

   public final String getReceiptUrl() {
      return this.receiptUrl;
   }

   public final String getReferenceNumber() {
      return this.referenceNumber;
   }

   public final String getReceiptType() {
      return this.receiptType;
   }

   public final MutableLiveData<String> getErrorMessage() {
      return this.errorMessage;
   }

   public final String getFilePath() {
      return this.filePath;
   }

   public final InputStream getInputStream() {
      return this.inputStream;
   }

   public final MutableLiveData<LoadState> getViewState() {
      return this.viewState;
   }

   public final String getReceiptAmount() {
      return this.receiptAmount;
   }

   public final void setFilePath(String filePath) {
      this.filePath = filePath;
   }

   public final void setInputStream(InputStream inputStream) {
      this.inputStream = inputStream;
   }

   public final String getToken() {
      return this.token;
   }

   public final void setPaymentId(String paymentId) {
      this.paymentId = paymentId;
   }

   public final void setFileName(String fileName) {
      this.fileName = fileName;
   }

   public final void setReceiptUrl(String receiptUrl) {
      this.receiptUrl = receiptUrl;
   }

   public final void setReferenceNumber(String referenceNumber) {
      this.referenceNumber = referenceNumber;
   }

   public final void setReceiptType(String receiptType) {
      this.receiptType = receiptType;
   }

   public final void setReceiptAmount(String receiptAmount) {
      this.receiptAmount = receiptAmount;
   }

   public final void setToken(String token) {
      this.token = token;
   }

   /**
    * Requests the file at url and exposes its body as inputStream. A null context or null url is
    * rejected with an exception that names the parameter. A blank url such as "  " returns at
    * once, with no request and no state change.
    */
   public final void loadReceiptFile(Context context, String url) {
      if(context == null) {
         Intrinsics.checkParameterIsNotNull(null, "context");
         throw null;
      } else if(url == null) {
         Intrinsics.checkParameterIsNotNull(null, "url");
         throw null;
      } else if(!StringsKt.isBlank(url)) {
         // Exceptions thrown while the request is built are printed and swallowed. Request
         // failures do not reach this block; Rx routes them to LoadFileErrorHandler.
         try {
            CompositeDisposable disposables = this.compositeDisposable;
            // doOnSubscribe sets LOADING at subscription time, before any result, so the screen
            // shows progress first.
            Single request = RxExt.applyIoSchedulers(this.repository.api.getFile(url)).doOnSubscribe(new Consumer() {
               @Override
               public void accept(Object disposable) {
                  PaymentReceiptViewModel.this.getViewState().setValue(LoadState.LOADING);
               }
            });
            // Throws if the built Single is null; the string only serves as the message.
            Intrinsics.checkExpressionValueIsNotNull(request, "paymentReceiptRepository\u2026ING\n                    }");

            // Failure path: logs the error, sets ERROR, then posts the text from toErrorMessage.
            final class LoadFileErrorHandler extends Lambda implements Function1 {
               @Override
               public Object invoke(Object value) {
                  Throwable error = (Throwable)value;
                  if(error == null) {
                     Intrinsics.checkParameterIsNotNull(null, "it");
                     throw null;
                  }
                  Log.v("--------", "----error--test-------" + error);
                  PaymentReceiptViewModel.this.getViewState().setValue(LoadState.ERROR);
                  // postValue delivers later on the main thread, so observers see ERROR before the
                  // message arrives.
                  PaymentReceiptViewModel.this.getErrorMessage().postValue(PaymentReceiptViewModel.errorMessageOf(PaymentReceiptViewModel.this, error));
                  return Unit.INSTANCE;
               }

               LoadFileErrorHandler() {
                  super(1);
               }
            }

            // Success path: the body's byte stream becomes inputStream, then the state becomes
            // LOADED. A response with no body leaves inputStream null but is still LOADED.
            final class LoadFileSuccessHandler extends Lambda implements Function1 {
               @Override
               public Object invoke(Object value) {
                  Response response = (Response)value;
                  StringBuilder builder = new StringBuilder().append("----success--test-------");
                  ResponseBody body = (ResponseBody)response.body();
                  // Appends the stream object's text, or "null" when there is no body.
                  Log.v("--------", builder.append(body != null ? body.byteStream() : null).toString());
                  PaymentReceiptViewModel viewModel = PaymentReceiptViewModel.this;
                  ResponseBody streamBody = (ResponseBody)response.body();
                  viewModel.setInputStream(streamBody != null ? streamBody.byteStream() : null);
                  PaymentReceiptViewModel.this.getViewState().setValue(LoadState.LOADED);
                  return Unit.INSTANCE;
               }

               LoadFileSuccessHandler() {
                  super(1);
               }
            }

            // For a Single, subscribeBy takes the error handler first and the success handler
            // second. The returned Disposable joins compositeDisposable so that onCleared can
            // cancel it.
            DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(request, new LoadFileErrorHandler(), new LoadFileSuccessHandler()));
         } catch (Exception exception) {
            exception.printStackTrace();
         }

      }
   }

   /**
    * Asks the api for a download URL for url using token. Null arguments are rejected with an
    * exception naming the parameter. Unlike loadReceiptFile, there is no blank check or try block,
    * so a blank url still issues a request.
    */
   public final void fetchDownloadUrl(String url, String token) {
      if(url == null) {
         Intrinsics.checkParameterIsNotNull(null, "url");
         throw null;
      } else if(token == null) {
         Intrinsics.checkParameterIsNotNull(null, "token");
         throw null;
      } else {
         CompositeDisposable disposables = this.compositeDisposable;
         // Sets downloadViewState to LOADING at subscription time, before any result.
         Single request = RxExt.applyIoSchedulers(this.repository.api.getDownloadUrl(url, token)).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object disposable) {
               PaymentReceiptViewModel.this.getDownloadViewState().setValue(LoadState.LOADING);
            }
         });
         Intrinsics.checkExpressionValueIsNotNull(request, "paymentReceiptRepository\u2026LOADING\n                }");

         // Failure path: hands the message to showErrorMessage, then sets ERROR. errorMessage is
         // not touched on this path.
         final class DownloadUrlErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
               Throwable error = (Throwable)value;
               if(error == null) {
                  Intrinsics.checkParameterIsNotNull(null, "it");
                  throw null;
               }
               PaymentReceiptViewModel viewModel = PaymentReceiptViewModel.this;
               viewModel.showErrorMessage(PaymentReceiptViewModel.errorMessageOf(viewModel, error));
               PaymentReceiptViewModel.this.getDownloadViewState().setValue(LoadState.ERROR);
               return Unit.INSTANCE;
            }

            DownloadUrlErrorHandler() {
               super(1);
            }
         }

         final class DownloadUrlSuccessHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
               PaymentReceiptResponseModel model = (PaymentReceiptResponseModel)value;
               // Example: data with url "r.pdf" stores "r.pdf" and sets LOADED. Null data or an
               // empty url sets ERROR and keeps the previous receiptUrl.
               if(model.getData() != null && model.getData().getUrl().length() > 0) {
                  PaymentReceiptViewModel.this.setReceiptUrl(model.getData().getUrl());
                  PaymentReceiptViewModel.this.getDownloadViewState().setValue(LoadState.LOADED);
               } else {
                  PaymentReceiptViewModel.this.getDownloadViewState().setValue(LoadState.ERROR);
               }

               return Unit.INSTANCE;
            }

            DownloadUrlSuccessHandler() {
               super(1);
            }
         }

         // Same pattern as loadReceiptFile: the error handler comes first, the success handler
         // second, and the disposable is kept for onCleared.
         DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(request, new DownloadUrlErrorHandler(), new DownloadUrlSuccessHandler()));
      }
   }

   /**
    * A static route into toErrorMessage, used by the handler classes. It returns null for a
    * session expiry.
    */
   public static final String errorMessageOf(PaymentReceiptViewModel viewModel, Throwable error) {
      return viewModel.toErrorMessage(error);
   }

   @Override
   protected void onCleared() {
      // Disposing pending requests stops their handlers from writing state once the ViewModel is
      // gone. clear, unlike dispose, leaves the container able to accept new subscriptions.
      this.compositeDisposable.clear();
      super.onCleared();
   }

   public PaymentReceiptViewModel(PaymentReceiptRepository repository) {
      if(repository == null) {
         Intrinsics.checkParameterIsNotNull(null, "paymentReceiptRepository");
         throw null;
      } else {
         this.repository = repository;
         this.compositeDisposable = new CompositeDisposable();
         // Each LiveData starts with no value, so observers get nothing until the first request
         // runs.
         this.viewState = new MutableLiveData<>();
         this.downloadViewState = new MutableLiveData<>();
         this.errorMessage = new MutableLiveData<>();
      }
   }
}
