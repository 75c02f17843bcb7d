/*
 * Drives the booking preview screen. It holds the buyer and unit values from the form, uploads the
 * chosen files one at a time through the repository, then submits the booking, reporting progress
 * through loadState. updateFormFields stores the values and, when srId is given, starts the token
 * deposit upload, or, if a deposit is already present, the attachment chain. uploadNextFile walks
 * attachments by currentFileIndex and recurses after each successful upload. After the last one, a
 * reservation form attachment request is made, and its result handler calls submitForm. Every
 * subscription goes into compositeDisposable, and each failure sets errorMessage before posting
 * ERROR.
 */
package app.booking;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxkotlin.DisposableKt;

import app.util.FormatExt;
import app.util.RxExt;

import androidx.lifecycle.ViewModel;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.booking.AttachmentRequestModel;
import com.eldevex.damacagentsapp.android.data.booking.FileUploadResponseModel;
import com.eldevex.damacagentsapp.android.data.booking.PrimaryBuyerModel;
import com.eldevex.damacagentsapp.android.data.booking.RequestDTOModel;
import com.eldevex.damacagentsapp.android.data.booking.ReservationFormFileInfo;
import com.eldevex.damacagentsapp.android.data.booking.SubmitBookingRequestModel;
import com.eldevex.damacagentsapp.android.data.booking.SubmitBookingResponseModel;
import com.eldevex.damacagentsapp.android.data.booking.TokenDepositRequestModel;
import com.eldevex.damacagentsapp.android.data.booking.TokenDepositResponseModel;
import com.eldevex.damacagentsapp.android.data.booking.UnitsListModel;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BookingPreviewViewModel extends ViewModel {

    /**
     * Provides uploadFile. Its bookingApi is also called directly for the reservation form
     * attachment and submit requests here, and for the token attachment by TokenUploadHandler.
     */
    public final BookingRepository bookingRepository;

    /**
     * Collects every upload and submit subscription started here and by TokenUploadHandler.
     * Disposing it in onCleared stops their callbacks from reaching this ViewModel afterwards.
     */
    public final CompositeDisposable compositeDisposable;

    /**
     * State of the whole chain: LOADING on start, LOADED only after a successful submit, ERROR on
     * any failure. Values go through postValue, so they may be set from background threads.
     */
    public final MutableLiveData<LoadState> loadState;

    public String title;

    public String firstName;

    public String lastName;

    public String nationality;

    public String passportNumber;

    public String phoneNumber;

    public String email;

    public String dateOfBirth;

    public String address;

    public String city;

    public String postalCode;

    public String country;

    public String buyerId;

    public String unitCode;

    public String unitType;

    public String unitPrice;

    public String unitArea;

    public String unitFloor;

    public String unitBlock;

    public String promotionCode;

    public String paymentPlan;

    public String dealDate;

    /**
     * Set just before each ERROR post, so an observer reacting to ERROR reads the matching text.
     * It may be null when the server sends no error list or the exception has no message.
     */
    public String errorMessage;

    /**
     * Files uploaded after the token deposit, in order. updateFormFields replaces this list and
     * turns a null argument into an empty list.
     */
    public List<ReservationFormFileInfo> attachments;

    /**
     * Index of the next attachment to upload. It rises by one per successful upload and is not
     * reset by updateFormFields, so a later run continues from its current value.
     */
    public int currentFileIndex;

    /**
     * Chooses the branch in updateFormFields: while null, the token deposit file is uploaded
     * first; otherwise the attachment chain starts directly.
     */
    public TokenDepositResponseModel tokenDeposit;

    public BookingPreviewViewModel(BookingRepository bookingRepository) {
        super();
        this.bookingRepository = bookingRepository;
        compositeDisposable = new CompositeDisposable();
        loadState = new MutableLiveData<>();
        attachments = new ArrayList<>();
    }

    @Override
    protected void onCleared() {
        // Disposing before super.onCleared cancels in-flight requests, so their handlers no longer
        // post to loadState.
        compositeDisposable.dispose();
        super.onCleared();
    }

    public final MutableLiveData<LoadState> getLoadState() {
        return loadState;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final void setErrorMessage(String message) {
        errorMessage = message;
    }

    /**
     * Copies every form value into the fields, then starts uploading only when srId is non-null;
     * with a null srId nothing is sent. When no deposit is present and fileInfo is null, nothing
     * starts either. fileInfo is ignored once a token deposit exists.
     */
    public final void updateFormFields(
            String srId,
            ReservationFormFileInfo fileInfo,
            String title,
            String firstName,
            String nationality,
            String lastName,
            String passportNumber,
            String phoneNumber,
            String email,
            String dateOfBirth,
            String address,
            String city,
            String country,
            String postalCode,
            String buyerId,
            String unitCode,
            String unitType,
            String unitPrice,
            String unitArea,
            String unitFloor,
            String unitBlock,
            String promotionCode,
            String paymentPlan,
            String dealDate,
            List<ReservationFormFileInfo> files
    ) {
        this.title = title;
        this.firstName = firstName;
        this.nationality = nationality;
        this.lastName = lastName;
        this.passportNumber = passportNumber;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.dateOfBirth = dateOfBirth;
        this.address = address;
        this.city = city;
        this.postalCode = postalCode;
        this.country = country;
        this.buyerId = buyerId;
        this.unitCode = unitCode;
        this.unitType = unitType;
        this.unitPrice = unitPrice;
        this.unitArea = unitArea;
        this.unitFloor = unitFloor;
        this.unitBlock = unitBlock;
        this.promotionCode = promotionCode;
        this.paymentPlan = paymentPlan;
        this.dealDate = dealDate;
        this.attachments = files != null ? files : new ArrayList<>();

        if (srId != null) {
            if (tokenDeposit == null) {
                // Valid, starting token deposit attachment.
                if (fileInfo != null) {
                    String filePath = fileInfo.getFilePath();
                    String fileMIMEType = fileInfo.getFileMIMEType();
                    // A null MIME type is sent as an empty string. The three handlers route the
                    // token upload's success, failure and start back to this ViewModel without
                    // touching currentFileIndex.
                    uploadAttachment(
                            filePath,
                            fileMIMEType == null ? "" : fileMIMEType,
                            fileInfo.getFileName(),
                            srId,
                            new TokenUploadHandler(fileInfo, srId, this, fileInfo),
                            new TokenErrorHandler(srId, this, fileInfo),
                            new LoadingStarter(srId, this, fileInfo)
                    );
                }
            } else {
                // Token deposit already present, continue with the remaining files.
                uploadNextFile(srId, true);
            }
        }
    }

    /**
     * Uploads attachments[currentFileIndex] and, from its success callback, calls itself until the
     * index passes the end; an empty list goes straight to submitForm. Example with three files:
     * indexes 0, 1 and 2 upload in turn. The third success makes the index 3, equal to the size,
     * so the reservation form attachment request is sent with the third file's name instead of
     * recursing.
     */
    public final void uploadNextFile(
            String srId,
            boolean loading
    ) {
        if (currentFileIndex >= attachments.size()) {
            // Successfully finished uploading files.
            submitForm(srId, true);
        } else {
            // More files pending.
            String filePath = attachments.get(currentFileIndex).getFilePath();
            String fileMIMEType = attachments.get(currentFileIndex).getFileMIMEType();
            Function1<FileUploadResponseModel, Unit> onSuccess = fileUploadResponseModel -> {
                // Boolean.TRUE.equals treats a null success flag as a failure.
                if (Boolean.TRUE.equals(fileUploadResponseModel.getSuccess())) {
                    // Current file was successfully uploaded, index it so.
                    currentFileIndex = currentFileIndex + 1;
                    // The index is already incremented, so reaching size means the file just
                    // uploaded was the last one, and its name is read from position size - 1.
                    if (currentFileIndex >= attachments.size()) {
                        String fileName = attachments.get(attachments.size() - 1).getFileName();
                        Single single = RxExt.applyIoSchedulers(bookingRepository.bookingApi.uploadReservationFormAttachment(
                                new TokenDepositRequestModel(new AttachmentRequestModel(srId, fileName))));
                        // On success this handler calls submitForm with loading false, keeping the
                        // LOADING state already shown; ErrorHandler covers request failures.
                        TokenDepositResultHandler resultHandler = new TokenDepositResultHandler(this, srId);
                        DisposableKt.plusAssign(compositeDisposable,
                                SubscribersKt.subscribeBy(single, new ErrorHandler(this), resultHandler));
                    } else {
                        // More files pending upload, so restart the process.
                        uploadNextFile(srId, false);
                    }
                } else {
                    // The server's error list is joined with ', ' and no truncation limit, so 'a'
                    // and 'b' become 'a, b'. A null list leaves errorMessage null.
                    List<String> errors = fileUploadResponseModel.getErrors();
                    setErrorMessage(errors != null
                            ? CollectionsKt.joinToString(errors, ", ", "", "", -1, "...", null)
                            : null);
                    getLoadState().postValue(LoadState.ERROR);
                }
                return Unit.INSTANCE;
            };
            // Receives only the exception message passed on by UploadErrorHandler, which may be
            // null.
            Function1<String, Unit> onError = message -> {
                setErrorMessage(message);
                getLoadState().postValue(LoadState.ERROR);
                return Unit.INSTANCE;
            };
            Function0<Unit> onStart = () -> {
                // Recursive calls pass false, so LOADING is posted once per chain rather than once
                // per file.
                if (loading) {
                    // Only show loading when the first upload begins, not on re-runs.
                    getLoadState().postValue(LoadState.LOADING);
                }
                return Unit.INSTANCE;
            };
            uploadAttachment(
                    filePath,
                    fileMIMEType == null ? "" : fileMIMEType,
                    attachments.get(currentFileIndex).getFileName(),
                    srId,
                    onSuccess,
                    onError,
                    onStart
            );
        }
    }

    /**
     * Replaces each null stored value with an empty string so submitBooking receives no nulls, and
     * passes an empty office number.
     */
    public final void submitForm(
            String srId,
            boolean loading
    ) {
        submitBooking(
                srId != null ? srId : "",
                title != null ? title : "",
                firstName != null ? firstName : "",
                lastName != null ? lastName : "",
                nationality != null ? nationality : "",
                passportNumber != null ? passportNumber : "",
                phoneNumber != null ? phoneNumber : "",
                email != null ? email : "",
                "",
                dateOfBirth != null ? dateOfBirth : "",
                address != null ? address : "",
                city != null ? city : "",
                country != null ? country : "",
                postalCode != null ? postalCode : "",
                buyerId != null ? buyerId : "",
                unitCode != null ? unitCode : "",
                unitType != null ? unitType : "",
                unitPrice != null ? unitPrice : "",
                unitArea != null ? unitArea : "",
                unitFloor != null ? unitFloor : "",
                unitBlock != null ? unitBlock : "",
                promotionCode != null ? promotionCode : "",
                paymentPlan != null ? paymentPlan : "",
                dealDate != null ? dealDate : "",
                loading
        );
    }

    /**
     * Builds the request from the given values. phoneNumber through unitArea go, in order, into
     * PrimaryBuyerModel, with two of them first converted by reformatDate from dd-MMM-yyyy to
     * yyyy-MM-dd form. Floor, promotion, block, payment plan and deal date form one UnitsListModel
     * in a single-element list. Both go into RequestDTOModel with srId and the identity fields.
     */
    public final void submitBooking(
            String srId,
            String title,
            String firstName,
            String lastName,
            String nationality,
            String passportNumber,
            String phoneNumber,
            String email,
            String officeNumber,
            String dateOfBirth,
            String address,
            String city,
            String country,
            String postalCode,
            String buyerId,
            String unitCode,
            String unitType,
            String unitPrice,
            String unitArea,
            String unitFloor,
            String unitBlock,
            String promotionCode,
            String paymentPlan,
            String dealDate,
            boolean loading
    ) {

        PrimaryBuyerModel primaryBuyerModel = new PrimaryBuyerModel(
                phoneNumber,
                email,
                officeNumber,
                dateOfBirth,
                address,
                city,
                country,
                postalCode,
                buyerId,
                FormatExt.reformatDate(unitCode, "dd-MMM-yyyy", "yyyy-MM-dd"),
                unitType,
                unitPrice,
                FormatExt.reformatDate(unitArea, "dd-MMM-yyyy", "yyyy-MM-dd")
        );
        UnitsListModel unitsListModel = new UnitsListModel(
                unitFloor,
                promotionCode,
                unitBlock,
                paymentPlan,
                dealDate
        );
        RequestDTOModel requestDTOModel = new RequestDTOModel(
                srId,
                title,
                firstName,
                lastName,
                nationality,
                passportNumber,
                primaryBuyerModel,
                CollectionsKt.listOf(unitsListModel)
        );

        SubmitBookingRequestModel submitBookingRequestModel = new SubmitBookingRequestModel(requestDTOModel);

        // doOnSubscribe posts LOADING when the request starts, but only if loading is true. From
        // the upload chain it is false, so the state already shown stays.
        Single single = RxExt.applyIoSchedulers(bookingRepository.bookingApi.submitBooking(submitBookingRequestModel))
                .doOnSubscribe(disposable -> {
                    if (loading) {
                        getLoadState().postValue(LoadState.LOADING);
                    }
                });
        Function1<SubmitBookingResponseModel, Unit> onSuccess = submitBookingResponseModel -> {
            // A null success flag counts as failure, and the server's response text then becomes
            // errorMessage.
            if (Boolean.TRUE.equals(submitBookingResponseModel.isSuccess())) {
                getLoadState().postValue(LoadState.LOADED);
            } else {
                setErrorMessage(submitBookingResponseModel.getResponse());
                getLoadState().postValue(LoadState.ERROR);
            }
            return Unit.INSTANCE;
        };
        Function1<Throwable, Unit> onError = throwable -> {
            setErrorMessage(throwable.getMessage());
            getLoadState().postValue(LoadState.ERROR);
            return Unit.INSTANCE;
        };
        // subscribeBy takes the error callback before the success callback.
        DisposableKt.plusAssign(compositeDisposable, SubscribersKt.subscribeBy(single, onError, onSuccess));
    }

    /**
     * Shared upload step for the token file and each attachment. The repository's uploadFile
     * Single runs onStart at subscription through CompletionHandler and hands the response to
     * onSuccess through UploadSuccessHandler. Any Throwable becomes its message for onError
     * through UploadErrorHandler.
     */
    public final void uploadAttachment(
            String filePath,
            String fileMIMEType,
            String fileName,
            String srId,
            Function1<? super FileUploadResponseModel, Unit> onSuccess,
            Function1<? super String, Unit> onError,
            Function0<Unit> onStart
    ) {
        Single single = bookingRepository.uploadFile(filePath, fileMIMEType, fileName, srId)
                .doOnSubscribe(new CompletionHandler<>(onStart));
        UploadSuccessHandler successHandler = new UploadSuccessHandler(onSuccess);
        // Adding the subscription to compositeDisposable ties the upload to this ViewModel's
        // lifetime.
        DisposableKt.plusAssign(compositeDisposable,
                SubscribersKt.subscribeBy(single, new UploadErrorHandler(onError), successHandler));
    }

}
