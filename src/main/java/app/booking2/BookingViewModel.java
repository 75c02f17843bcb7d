/*
 * Holds the state of a booking screen and runs its three network calls: loading booking details
 * for a request id, uploading an attachment, and submitting invoice data. Each call builds a
 * Single and pushes LOADING into its own LiveData when subscribed. It then subscribes with an
 * error handler and a success handler that push LOADED or ERROR, and adds the subscription to the
 * shared disposables. History results go to bookingHistory and failure text to errorMessage, while
 * successful uploads record the server's file id in primaryFileId or secondaryFileId. Results are
 * written with LiveData.setValue, which must run on the main thread, so each Single has to deliver
 * there.
 */
package app.booking2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util.RxExt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.eldevex.damacagentsapp.android.common.util.SessionExpiredException;
import com.eldevex.damacagentsapp.android.data.booking.FileUploadResponseModel;
import com.eldevex.damacagentsapp.android.data.pastbooking.BookingDetailResponseModel;
import com.eldevex.damacagentsapp.android.data.pastbooking.UploadInvoiceRequest;
import com.eldevex.damacagentsapp.android.data.pastbooking.UploadInvoiceResponse;

import java.util.List;

import app.ui.listener.LoadState;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingViewModel extends ViewModel {
    /**
     * Last list of booking details received; unset until the first successful load, and replaced
     * rather than merged on each later load.
     */
    public final MutableLiveData<List<BookingDetailResponseModel>> bookingHistory = new MutableLiveData<>();
    /**
     * Gathers the subscriptions started by loadBookingDetails, uploadFile and submitInvoice; each
     * call adds exactly one.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Message of the last failed history load, other than a session expiry; upload and invoice
     * failures never write here.
     */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * LOADING, LOADED or ERROR for attachment uploads; primary and secondary uploads share this
     * one value, so two uploads running at once overwrite each other's state.
     */
    public final MutableLiveData<LoadState> fileUploadState = new MutableLiveData<>();
    /**
     * LOADING, LOADED or ERROR for the latest invoice submission.
     */
    public final MutableLiveData<LoadState> invoiceSubmitState = new MutableLiveData<>();
    /**
     * Text form of the id returned by the last successful upload made with isPrimary true; empty
     * until such an upload succeeds.
     */
    public String primaryFileId = "";
    public final BookingRepository repository;
    /**
     * Same as primaryFileId, but for uploads made with isPrimary false.
     */
    public String secondaryFileId = "";
    /**
     * LOADING, LOADED or ERROR for the booking details load only.
     */
    public final MutableLiveData<LoadState> viewState = new MutableLiveData<>();

    /**
     * A null repository throws here, so every later method can use repository without checking it.
     */
    public BookingViewModel(BookingRepository bookingRepository) {
        if (bookingRepository != null) {
            this.repository = bookingRepository;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "bookingRepository");
            throw null;
        }
    }

    public final MutableLiveData<List<BookingDetailResponseModel>> getBookingHistory() {
        return this.bookingHistory;
    }

    public final String getPrimaryFileId() {
        return this.primaryFileId;
    }

    public final String getSecondaryFileId() {
        return this.secondaryFileId;
    }

    public final MutableLiveData<LoadState> getInvoiceSubmitState() {
        return this.invoiceSubmitState;
    }

    public final MutableLiveData<LoadState> getFileUploadState() {
        return this.fileUploadState;
    }

    public final MutableLiveData<String> getErrorMessage() {
        return this.errorMessage;
    }

    public final MutableLiveData<LoadState> getViewState() {
        return this.viewState;
    }

    /**
     * Fetches details for one request id through the repository's pastBookingApi, wrapped by
     * RxExt.applyIoSchedulers. On success the order is viewState LOADING, then bookingHistory set,
     * then viewState LOADED. On failure it is LOADING, then ERROR. A null srId throws before any
     * request is built.
     */
    public final void loadBookingDetails(String srId) {
        if (srId != null) {
            CompositeDisposable compositeDisposable = this.disposables;
            // doOnSubscribe comes after the scheduler wrapper, so LOADING is pushed as soon as
            // subscribeBy subscribes, ahead of any result.
            Single observable = RxExt.applyIoSchedulers(this.repository.pastBookingApi.getBookingHistoryDetails(srId)).doOnSubscribe(new Consumer() {
                @Override
                public void accept(Object disposable) {
                    BookingViewModel.this.getViewState().setValue(LoadState.LOADING);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull((Object) observable, "bookingRepository.getBoo…LOADING\n                }");
            final class HistoryLoadedHandler extends Lambda implements Function1 {
                HistoryLoadedHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((List<BookingDetailResponseModel>) (List) obj);
                    return Unit.INSTANCE;
                }

                /**
                 * The list is stored before the state changes. Because LiveData observers run
                 * inside setValue, an observer reacting to LOADED already finds the new list.
                 */
                public final void invoke(List<BookingDetailResponseModel> list) {
                    BookingViewModel.this.getBookingHistory().setValue(list);
                    BookingViewModel.this.getViewState().setValue(LoadState.LOADED);
                }
            }
            HistoryLoadedHandler loadedHandler = new HistoryLoadedHandler();
            final class HistoryErrorHandler extends Lambda implements Function1 {
                HistoryErrorHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    Throwable throwable = (Throwable) obj;
                    // An expired session is handled elsewhere, so no message is shown for it
                    if (!(throwable instanceof SessionExpiredException)) {
                        // getMessage can return null, and then errorMessage is set to null.
                        BookingViewModel.this.getErrorMessage().setValue(throwable.getMessage());
                    }
                    // ERROR is pushed for every failure, including a session expiry. Only the
                    // message is skipped in that case.
                    BookingViewModel.this.getViewState().setValue(LoadState.ERROR);
                    return Unit.INSTANCE;
                }
            }
            // subscribeBy takes the error handler first and the success handler second.
            DisposableKt.plusAssign(compositeDisposable, SubscribersKt.subscribeBy(observable, new HistoryErrorHandler(), loadedHandler));
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "srId");
        throw null;
    }

    /**
     * Rejects null, so primaryFileId is never null, though it may be empty.
     */
    public final void setPrimaryFileId(String fileId) {
        if (fileId != null) {
            this.primaryFileId = fileId;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
        }
    }

    /**
     * Rejects null in the same way as setPrimaryFileId.
     */
    public final void setSecondaryFileId(String fileId) {
        if (fileId != null) {
            this.secondaryFileId = fileId;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
        }
    }

    /**
     * Uploads one file through repository.uploadFile and, when the server reports success, stores
     * the returned id in the slot chosen by isPrimary. filePath, fileType, fileName and srId are
     * checked in that order, and the first null one throws before anything is sent. No scheduler
     * wrapper is added here, so threading is whatever the repository's Single provides.
     */
    public final void uploadFile(String filePath, String fileType, String fileName, String srId, final boolean isPrimary) {
        if (filePath == null) {
            Intrinsics.checkParameterIsNotNull(null, "filePath");
            throw null;
        } else if (fileType == null) {
            Intrinsics.checkParameterIsNotNull(null, "fileType");
            throw null;
        } else if (fileName == null) {
            Intrinsics.checkParameterIsNotNull(null, "fileName");
            throw null;
        } else if (srId != null) {
            CompositeDisposable compositeDisposable = this.disposables;
            Single observable = this.repository.uploadFile(filePath, fileType, fileName, srId).doOnSubscribe(new Consumer() {
                @Override
                public void accept(Object disposable) {
                    BookingViewModel.this.getFileUploadState().setValue(LoadState.LOADING);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull((Object) observable, "bookingRepository.upload…LOADING\n                }");
            final class UploadErrorHandler extends Lambda implements Function1 {
                UploadErrorHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    // Any thrown error gives ERROR. Neither id changes and errorMessage is not
                    // written.
                    BookingViewModel.this.getFileUploadState().setValue(LoadState.ERROR);
                    return Unit.INSTANCE;
                }
            }
            final class UploadResultHandler extends Lambda implements Function1 {
                UploadResultHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((FileUploadResponseModel) obj);
                    return Unit.INSTANCE;
                }

                /**
                 * A null response, a missing success flag or success == false gives ERROR and
                 * leaves both ids unchanged.
                 */
                public final void invoke(FileUploadResponseModel fileUploadResponseModel) {
                    if (fileUploadResponseModel == null) {
                        BookingViewModel.this.getFileUploadState().setValue(LoadState.ERROR);
                        return;
                    }
                    Boolean success = fileUploadResponseModel.getSuccess();
                    if (success != null) {
                        if (success.booleanValue()) {
                            // Example: success true, id 42 and isPrimary true set primaryFileId to
                            // "42" and leave secondaryFileId as it was.
                            if (isPrimary) {
                                BookingViewModel.this.setPrimaryFileId(String.valueOf(fileUploadResponseModel.getId()));
                            } else {
                                BookingViewModel.this.setSecondaryFileId(String.valueOf(fileUploadResponseModel.getId()));
                            }
                            // The id is stored before LOADED is pushed, so an observer of
                            // fileUploadState can read it straight away.
                            BookingViewModel.this.getFileUploadState().setValue(LoadState.LOADED);
                            return;
                        }
                        BookingViewModel.this.getFileUploadState().setValue(LoadState.ERROR);
                        return;
                    }
                    BookingViewModel.this.getFileUploadState().setValue(LoadState.ERROR);
                }
            }
            // As in loadBookingDetails, the error handler goes first and the result handler
            // second.
            DisposableKt.plusAssign(compositeDisposable, SubscribersKt.subscribeBy(observable, new UploadErrorHandler(), new UploadResultHandler()));
        } else {
            Intrinsics.checkParameterIsNotNull(null, "srId");
            throw null;
        }
    }

    /**
     * Sends the invoice request through pastBookingApi, wrapped by RxExt.applyIoSchedulers, and
     * reports only through invoiceSubmitState. A null request throws before anything is sent.
     */
    public final void submitInvoice(UploadInvoiceRequest uploadInvoiceRequest) {
        if (uploadInvoiceRequest != null) {
            CompositeDisposable compositeDisposable = this.disposables;
            Single observable = RxExt.applyIoSchedulers(this.repository.pastBookingApi.submitInvoiceInfo(uploadInvoiceRequest)).doOnSubscribe(new Consumer() {
                @Override
                public void accept(Object disposable) {
                    BookingViewModel.this.getInvoiceSubmitState().setValue(LoadState.LOADING);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull((Object) observable, "bookingRepository.submit…LOADING\n                }");
            final class InvoiceResultHandler extends Lambda implements Function1 {
                InvoiceResultHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((UploadInvoiceResponse) obj);
                    return Unit.INSTANCE;
                }

                /**
                 * Only metadata status code 1 pushes LOADED. Any other code, missing metadata or a
                 * null response pushes ERROR.
                 */
                public final void invoke(UploadInvoiceResponse uploadInvoiceResponse) {
                    if (uploadInvoiceResponse != null) {
                        // Example: a status code of 0, or 200, falls through to ERROR, just as a
                        // missing metadata block does.
                        if (uploadInvoiceResponse.getMetaData() != null && uploadInvoiceResponse.getMetaData().getStatusCode() == 1) {
                            BookingViewModel.this.getInvoiceSubmitState().setValue(LoadState.LOADED);
                            return;
                        }
                    }
                    BookingViewModel.this.getInvoiceSubmitState().setValue(LoadState.ERROR);
                }
            }
            InvoiceResultHandler resultHandler = new InvoiceResultHandler();
            final class InvoiceErrorHandler extends Lambda implements Function1 {
                InvoiceErrorHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    // A thrown error pushes ERROR for invoice submission, as a refusal does.
                    BookingViewModel.this.getInvoiceSubmitState().setValue(LoadState.ERROR);
                    return Unit.INSTANCE;
                }
            }
            // The error handler is passed first, then the result handler.
            DisposableKt.plusAssign(compositeDisposable, SubscribersKt.subscribeBy(observable, new InvoiceErrorHandler(), resultHandler));
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "uploadInvoiceRequest");
        throw null;
    }
}
