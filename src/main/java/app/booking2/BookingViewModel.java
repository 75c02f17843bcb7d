package app.booking2;

import android.support.v4.media.session.MediaSessionCompat;

import b1.n.a0;
import b1.n.s;

import com.eldevex.damacagentsapp.android.common.util.SessionExpiredException;
import com.eldevex.damacagentsapp.android.data.booking.FileUploadResponseModel;
import com.eldevex.damacagentsapp.android.data.pastbooking.BookingDetailResponseModel;
import com.eldevex.damacagentsapp.android.data.pastbooking.UploadInvoiceRequest;
import com.eldevex.damacagentsapp.android.data.pastbooking.UploadInvoiceResponse;

import java.util.List;

import app.ui.listener.LoadState;

import d1.c.m;

import app.util.collections.i;
import app.util.collections.j;

/**
 * Holds booking history, uploaded file ids, invoice submission progress and the last error text,
 * each in its own state holder. All subscriptions are added to disposables.
 */
public final class BookingViewModel extends a0 {
    public final s<List<BookingDetailResponseModel>> bookingHistory = new s<>();
    public final d1.c.r.a disposables = new d1.c.r.a();
    public final s<String> errorMessage = new s<>();
    public final s<LoadState> fileUploadState = new s<>();
    public final s<LoadState> invoiceSubmitState = new s<>();
    /**
     * Empty until a primary upload succeeds. It then holds the returned id as text, as does
     * secondaryFileId for secondary uploads.
     */
    public String primaryFileId = "";
    public final BookingRepository repository;
    public String secondaryFileId = "";
    public final s<LoadState> viewState = new s<>();

    public BookingViewModel(BookingRepository bookingRepository) {
        if (bookingRepository != null) {
            this.repository = bookingRepository;
        } else {
            i.a("bookingRepository");
            throw null;
        }
    }

    public final s<List<BookingDetailResponseModel>> getBookingHistory() {
        return this.bookingHistory;
    }

    public final String getPrimaryFileId() {
        return this.primaryFileId;
    }

    public final String getSecondaryFileId() {
        return this.secondaryFileId;
    }

    public final s<LoadState> getInvoiceSubmitState() {
        return this.invoiceSubmitState;
    }

    public final s<LoadState> getFileUploadState() {
        return this.fileUploadState;
    }

    public final s<String> getErrorMessage() {
        return this.errorMessage;
    }

    public final s<LoadState> getViewState() {
        return this.viewState;
    }

    /**
     * srId is required. This calls pastBookingApi on the repository directly instead of going
     * through a repository method.
     */
    public final void loadBookingDetails(String srId) {
        if (srId != null) {
            d1.c.r.a compositeDisposable = this.disposables;
            m observable = MediaSessionCompat.a(this.repository.pastBookingApi.getBookingHistoryDetails(srId)).b(new d1.c.t.c_2() {
                @Override
                public void accept(Object disposable) {
                    BookingViewModel.this.getViewState().b(LoadState.LOADING);
                }
            });
            i.a((Object) observable, "bookingRepository.getBoo…LOADING\n                }");
            final class HistoryLoadedHandler extends j implements e1.o.b.b {
                HistoryLoadedHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((List<BookingDetailResponseModel>) (List) obj);
                    return e1.j.a;
                }

                /**
                 * The list is stored before LOADED is pushed, so anything reacting to LOADED can
                 * already read the new history.
                 */
                public final void invoke(List<BookingDetailResponseModel> list) {
                    BookingViewModel.this.getBookingHistory().b(list);
                    BookingViewModel.this.getViewState().b(LoadState.LOADED);
                }
            }
            HistoryLoadedHandler loadedHandler = new HistoryLoadedHandler();
            final class HistoryErrorHandler extends j implements e1.o.b.b {
                HistoryErrorHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    Throwable throwable = (Throwable) obj;
                    // An expired session is handled elsewhere, so no message is shown for it
                    if (!(throwable instanceof SessionExpiredException)) {
                        // getMessage may return null, and that null is then pushed as the error
                        // text.
                        BookingViewModel.this.getErrorMessage().b(throwable.getMessage());
                    }
                    // ERROR is pushed for every error, including an expired session; only the
                    // message is skipped for that case.
                    BookingViewModel.this.getViewState().b(LoadState.ERROR);
                    return e1.j.a;
                }
            }
            // The error handler goes first; the loaded handler casts its argument to a list, so
            // the order matters.
            MediaSessionCompat.a(compositeDisposable, d1.c.x.b.a(observable, new HistoryErrorHandler(), loadedHandler));
            return;
        }
        i.a("srId");
        throw null;
    }

    /**
     * Null is rejected. The initial value is an empty string, as it is for the secondary id.
     */
    public final void setPrimaryFileId(String fileId) {
        if (fileId != null) {
            this.primaryFileId = fileId;
        } else {
            i.a("<set-?>");
            throw null;
        }
    }

    public final void setSecondaryFileId(String fileId) {
        if (fileId != null) {
            this.secondaryFileId = fileId;
        } else {
            i.a("<set-?>");
            throw null;
        }
    }

    /**
     * All four strings are required. isPrimary selects which id field a successful upload fills;
     * the other field keeps its current value.
     */
    public final void uploadFile(String filePath, String fileType, String fileName, String srId, final boolean isPrimary) {
        if (filePath == null) {
            i.a("filePath");
            throw null;
        } else if (fileType == null) {
            i.a("fileType");
            throw null;
        } else if (fileName == null) {
            i.a("fileName");
            throw null;
        } else if (srId != null) {
            d1.c.r.a compositeDisposable = this.disposables;
            m observable = this.repository.uploadFile(filePath, fileType, fileName, srId).b(new d1.c.t.c_2() {
                @Override
                public void accept(Object disposable) {
                    BookingViewModel.this.getFileUploadState().b(LoadState.LOADING);
                }
            });
            i.a((Object) observable, "bookingRepository.upload…LOADING\n                }");
            final class UploadErrorHandler extends j implements e1.o.b.b {
                UploadErrorHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    BookingViewModel.this.getFileUploadState().b(LoadState.ERROR);
                    return e1.j.a;
                }
            }
            final class UploadResultHandler extends j implements e1.o.b.b {
                UploadResultHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((FileUploadResponseModel) obj);
                    return e1.j.a;
                }

                /**
                 * A null response or success == false gives ERROR and leaves both ids unchanged. A
                 * missing success flag does not give ERROR; it reaches i.a() and then throw null.
                 */
                public final void invoke(FileUploadResponseModel fileUploadResponseModel) {
                    if (fileUploadResponseModel == null) {
                        BookingViewModel.this.getFileUploadState().b(LoadState.ERROR);
                        return;
                    }
                    Boolean success = fileUploadResponseModel.getSuccess();
                    if (success != null) {
                        if (success.booleanValue()) {
                            if (isPrimary) {
                                // The id is stored before LOADED is pushed, so anything reacting
                                // to LOADED reads the new id.
                                BookingViewModel.this.setPrimaryFileId(String.valueOf(fileUploadResponseModel.getId()));
                            } else {
                                BookingViewModel.this.setSecondaryFileId(String.valueOf(fileUploadResponseModel.getId()));
                            }
                            BookingViewModel.this.getFileUploadState().b(LoadState.LOADED);
                            return;
                        }
                        BookingViewModel.this.getFileUploadState().b(LoadState.ERROR);
                        return;
                    }
                    i.a();
                    throw null;
                }
            }
            // Here the error handler also comes first, ahead of the result handler that casts to
            // FileUploadResponseModel.
            MediaSessionCompat.a(compositeDisposable, d1.c.x.b.a(observable, new UploadErrorHandler(), new UploadResultHandler()));
        } else {
            i.a("srId");
            throw null;
        }
    }

    /**
     * uploadInvoiceRequest is required.
     */
    public final void submitInvoice(UploadInvoiceRequest uploadInvoiceRequest) {
        if (uploadInvoiceRequest != null) {
            d1.c.r.a compositeDisposable = this.disposables;
            m observable = MediaSessionCompat.a(this.repository.pastBookingApi.submitInvoiceInfo(uploadInvoiceRequest)).b(new d1.c.t.c_2() {
                @Override
                public void accept(Object disposable) {
                    BookingViewModel.this.getInvoiceSubmitState().b(LoadState.LOADING);
                }
            });
            i.a((Object) observable, "bookingRepository.submit…LOADING\n                }");
            final class InvoiceResultHandler extends j implements e1.o.b.b {
                InvoiceResultHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((UploadInvoiceResponse) obj);
                    return e1.j.a;
                }

                /**
                 * Only metadata status code 1 pushes LOADED. Any other code, missing metadata or a
                 * null response pushes nothing, so invoiceSubmitState is left as it was.
                 */
                public final void invoke(UploadInvoiceResponse uploadInvoiceResponse) {
                    if (uploadInvoiceResponse != null) {
                        if (uploadInvoiceResponse.getMetaData() != null && uploadInvoiceResponse.getMetaData().getStatusCode() == 1) {
                            BookingViewModel.this.getInvoiceSubmitState().b(LoadState.LOADED);
                            return;
                        }
                    }
                }
            }
            InvoiceResultHandler resultHandler = new InvoiceResultHandler();
            final class InvoiceErrorHandler extends j implements e1.o.b.b {
                InvoiceErrorHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    // Only a thrown error pushes ERROR for invoice submission.
                    BookingViewModel.this.getInvoiceSubmitState().b(LoadState.ERROR);
                    return e1.j.a;
                }
            }
            // The error handler goes first; the result handler casts to UploadInvoiceResponse.
            MediaSessionCompat.a(compositeDisposable, d1.c.x.b.a(observable, new InvoiceErrorHandler(), resultHandler));
            return;
        }
        i.a("uploadInvoiceRequest");
        throw null;
    }
}
