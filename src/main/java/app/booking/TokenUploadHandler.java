/*
 * Success callback for the token deposit file upload. When the response's success flag is true, it
 * sends a token attachment request naming the file and srId. The result goes to
 * DepositResponseHandler and failures go to ErrorHandler2. That subscription joins the ViewModel's
 * compositeDisposable, so it ends with the ViewModel. A false or null flag sets errorMessage from
 * the server's errors and posts ERROR.
 */
package app.booking;

import app.util.RxExt;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.booking.AttachmentRequestModel;
import com.eldevex.damacagentsapp.android.data.booking.FileUploadResponseModel;
import com.eldevex.damacagentsapp.android.data.booking.ReservationFormFileInfo;
import com.eldevex.damacagentsapp.android.data.booking.TokenDepositRequestModel;

import io.reactivex.Single;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Class to handle after file upload - token upload
 */
public final class TokenUploadHandler extends Lambda<Unit> implements Function1<FileUploadResponseModel, Unit> {
    public final ReservationFormFileInfo fileInfo;
    public final String srId;
    public final BookingPreviewViewModel viewModel;

    /**
     * The file name sent later comes from fileInfo; the fourth argument is not kept.
     */
    public TokenUploadHandler(ReservationFormFileInfo fileInfo, String srId, BookingPreviewViewModel viewModel,
            ReservationFormFileInfo uploadedFileInfo) {
        super(1);
        this.fileInfo = fileInfo;
        this.srId = srId;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(FileUploadResponseModel fileUploadResponseModel) {
        if (Boolean.TRUE.equals(fileUploadResponseModel.getSuccess())) {
            String fileName = fileInfo.getFileName();
            Single single = RxExt.applyIoSchedulers(viewModel.bookingRepository.bookingApi.uploadTokenAttachment(
                    new TokenDepositRequestModel(new AttachmentRequestModel(srId, fileName))));
            DepositResponseHandler resultHandler = new DepositResponseHandler(viewModel, srId);
            DisposableKt.plusAssign(viewModel.compositeDisposable,
                    SubscribersKt.subscribeBy(single, new ErrorHandler2(viewModel), resultHandler));
        } else {
            List<String> errors = fileUploadResponseModel.getErrors();
            // Errors are joined with ', ', so entries 'x' and 'y' give 'x, y'; a null list gives a
            // null message.
            viewModel.setErrorMessage(errors != null
                    ? CollectionsKt.joinToString(errors, ", ", "", "", -1, "...", null)
                    : null);
            viewModel.getLoadState().postValue(LoadState.ERROR);
        }
        return Unit.INSTANCE;
    }

}
