package app.booking;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.common.util.SessionExpiredException;
import com.eldevex.damacagentsapp.android.data.booking.PaymentReceiptResponseModel;

import app.util.collections.i;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Holds receipt details set by callers and runs two requests. Their progress goes to separate
 * states, viewState and downloadViewState, so one request never overwrites the other's state.
 */
public final class PaymentReceiptViewModel extends b1.n.a0 {
   public String referenceNumber;
   public String filePath;
   public InputStream inputStream;
   public final PaymentReceiptRepository repository;
   public String token;
   public String paymentId;
   public String fileName;
   public String receiptUrl;
   public String receiptType;
   public final d1.c.r.a compositeDisposable;
   public final b1.n.s<LoadState> viewState;
   public final b1.n.s<LoadState> downloadViewState;
   public String receiptAmount;
   /**
    * Carries loadReceiptFile failures; a session expiry posts null here.
    */
   public b1.n.s<String> errorMessage;

   // a session expiry is handled elsewhere, so it yields no message
   public final String toErrorMessage(Throwable error) {
      return error instanceof SessionExpiredException ? null : error.getMessage();
   }

   public final void showErrorMessage(String message) {
   }

   public final b1.n.s<LoadState> getDownloadViewState() {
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

   public final b1.n.s<String> getErrorMessage() {
      return this.errorMessage;
   }

   public final String getFilePath() {
      return this.filePath;
   }

   public final InputStream getInputStream() {
      return this.inputStream;
   }

   public final b1.n.s<LoadState> getViewState() {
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
    * A null context or url ends in a throw. When e1.u.m.a(url) holds, nothing is requested and no
    * state changes.
    */
   public final void loadReceiptFile(Context context, String url) {
      if(context == null) {
         i.a("context");
         throw null;
      } else if(url == null) {
         i.a("url");
         throw null;
      } else if(!e1.u.m.a(url)) {
         // Exceptions thrown while this block runs are printed and swallowed; viewState is not
         // moved to ERROR for them.
         try {
            d1.c.r.a disposables = this.compositeDisposable;
            d1.c.m request = MediaSessionCompat.a(this.repository.api.getFile(url)).b(new d1.c.t.c_2() {
               @Override
               public void accept(Object disposable) {
                  PaymentReceiptViewModel.this.getViewState().b(LoadState.LOADING);
               }
            });
            i.a(request, "paymentReceiptRepository\u2026ING\n                    }");

            // Sets ERROR before posting the message, so a SessionExpiredException still yields
            // ERROR, paired with a null message.
            final class LoadFileErrorHandler extends Lambda implements Function1 {
               @Override
               public Object invoke(Object value) {
                  Throwable error = (Throwable)value;
                  if(error == null) {
                     i.a("it");
                     throw null;
                  }
                  Log.v("--------", "----error--test-------" + error);
                  PaymentReceiptViewModel.this.getViewState().b(LoadState.ERROR);
                  PaymentReceiptViewModel.this.getErrorMessage().a(PaymentReceiptViewModel.errorMessageOf(PaymentReceiptViewModel.this, error));
                  return Unit.INSTANCE;
               }

               LoadFileErrorHandler() {
                  super(1);
               }
            }

            // A response without a body still ends as LOADED, with a null inputStream.
            final class LoadFileSuccessHandler extends Lambda implements Function1 {
               @Override
               public Object invoke(Object value) {
                  j1.l response = (j1.l)value;
                  StringBuilder builder = c.b.a.a.a.a("----success--test-------");
                  g1.m0 body = (g1.m0)response.b;
                  Log.v("--------", builder.append(body != null ? body.a() : null).toString());
                  PaymentReceiptViewModel viewModel = PaymentReceiptViewModel.this;
                  g1.m0 streamBody = (g1.m0)response.b;
                  // The stream is stored before LOADED is posted, so an observer reacting to
                  // LOADED can read it.
                  viewModel.setInputStream(streamBody != null ? streamBody.a() : null);
                  PaymentReceiptViewModel.this.getViewState().b(LoadState.LOADED);
                  return Unit.INSTANCE;
               }

               LoadFileSuccessHandler() {
                  super(1);
               }
            }

            MediaSessionCompat.a(disposables, d1.c.x.b.a(request, new LoadFileErrorHandler(), new LoadFileSuccessHandler()));
         } catch (Exception exception) {
            exception.printStackTrace();
         }

      }
   }

   /**
    * A null url or token ends in a throw. Only a response whose data holds a non-empty url counts
    * as LOADED.
    */
   public final void fetchDownloadUrl(String url, String token) {
      if(url == null) {
         i.a("url");
         throw null;
      } else if(token == null) {
         i.a("token");
         throw null;
      } else {
         d1.c.r.a disposables = this.compositeDisposable;
         d1.c.m request = MediaSessionCompat.a(this.repository.api.getDownloadUrl(url, token)).b(new d1.c.t.c_2() {
            @Override
            public void accept(Object disposable) {
               PaymentReceiptViewModel.this.getDownloadViewState().b(LoadState.LOADING);
            }
         });
         i.a(request, "paymentReceiptRepository\u2026LOADING\n                }");

         final class DownloadUrlErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
               Throwable error = (Throwable)value;
               if(error == null) {
                  i.a("it");
                  throw null;
               }
               PaymentReceiptViewModel viewModel = PaymentReceiptViewModel.this;
               // This failure goes to showErrorMessage, not errorMessage, so errorMessage
               // observers never see download failures.
               viewModel.showErrorMessage(PaymentReceiptViewModel.errorMessageOf(viewModel, error));
               PaymentReceiptViewModel.this.getDownloadViewState().b(LoadState.ERROR);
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
               // Data present with url "" gives ERROR, and receiptUrl keeps whatever it held
               // before.
               if(model.getData() != null && model.getData().getUrl().length() > 0) {
                  // The url is stored before LOADED so observers reacting to LOADED can read it.
                  PaymentReceiptViewModel.this.setReceiptUrl(model.getData().getUrl());
                  PaymentReceiptViewModel.this.getDownloadViewState().b(LoadState.LOADED);
               } else {
                  PaymentReceiptViewModel.this.getDownloadViewState().b(LoadState.ERROR);
               }

               return Unit.INSTANCE;
            }

            DownloadUrlSuccessHandler() {
               super(1);
            }
         }

         MediaSessionCompat.a(disposables, d1.c.x.b.a(request, new DownloadUrlErrorHandler(), new DownloadUrlSuccessHandler()));
      }
   }

   /**
    * Static entry so the local handler classes reach toErrorMessage through the instance passed
    * in.
    */
   public static final String errorMessageOf(PaymentReceiptViewModel viewModel, Throwable error) {
      return viewModel.toErrorMessage(error);
   }

   /**
    * A null repository ends in a throw. All state holders are created here, so their getters
    * return non-null right after construction.
    */
   public PaymentReceiptViewModel(PaymentReceiptRepository repository) {
      if(repository == null) {
         i.a("paymentReceiptRepository");
         throw null;
      } else {
         this.repository = repository;
         this.compositeDisposable = new d1.c.r.a();
         this.viewState = new b1.n.s<>();
         this.downloadViewState = new b1.n.s<>();
         this.errorMessage = new b1.n.s<>();
      }
   }
}
