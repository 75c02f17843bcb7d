/*
 * Builds booking requests and sends them through BookingApi, returning RxJava Singles that have
 * passed through RxExt.applyIoSchedulers. Each public method first rejects null arguments, where
 * Kotlin's Intrinsics.checkParameterIsNotNull throws an exception naming the parameter. It then
 * wraps its input in a request model and makes one BookingApi call. The class keeps only the two
 * API objects from its constructor, so its methods can be called in any order, and
 * RmEmailViewModel also reads the public bookingApi field directly.
 */
package app.booking;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import app.util.RxExt;

import com.eldevex.damacagentsapp.android.data.booking.CILRequestModel;
import com.eldevex.damacagentsapp.android.data.booking.CILResponseModel;
import com.eldevex.damacagentsapp.android.data.booking.DraftRequestDTOModel;
import com.eldevex.damacagentsapp.android.data.booking.DraftRequestModel;
import com.eldevex.damacagentsapp.android.data.booking.DraftResponseModel;
import com.eldevex.damacagentsapp.android.data.booking.FileDescModel;
import com.eldevex.damacagentsapp.android.data.booking.FileUploadResponseModel;
import com.eldevex.damacagentsapp.android.data.booking.NewInquiryModel;
import com.eldevex.damacagentsapp.android.network.BookingApi;
import com.eldevex.damacagentsapp.android.network.PaymentApi;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class BookingRepository {
    public final BookingApi bookingApi;
    public final PaymentApi paymentApi;

    /**
     * Both APIs are required; a null for either throws before any field is assigned.
     */
    public BookingRepository(BookingApi bookingApi2, PaymentApi paymentApi2) {
        if (bookingApi2 == null) {
            Intrinsics.checkParameterIsNotNull(null, "bookingApi");
            throw null;
        } else if (paymentApi2 != null) {
            this.bookingApi = bookingApi2;
            this.paymentApi = paymentApi2;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "paymentApi");
            throw null;
        }
    }

    public final Single<CILResponseModel> createInquiry(NewInquiryModel newInquiryModel) {
        if (newInquiryModel != null) {
            // The inquiry is sent to createNewCIL inside a CILRequestModel whose first argument is
            // the fixed string "CIL".
            return RxExt.applyIoSchedulers(this.bookingApi.createNewCIL(new CILRequestModel("CIL", newInquiryModel)));
        }
        Intrinsics.checkParameterIsNotNull(null, "newInquiryModel");
        throw null;
    }

    public final Single<DraftResponseModel> createDraft(DraftRequestDTOModel draftRequestDTOModel) {
        if (draftRequestDTOModel != null) {
            // The DTO goes to darfBooking wrapped in a DraftRequestModel, with nothing else added
            // here.
            return RxExt.applyIoSchedulers(this.bookingApi.darfBooking(new DraftRequestModel(draftRequestDTOModel)));
        }
        Intrinsics.checkParameterIsNotNull(null, "draftRequestDTOModel");
        throw null;
    }

    /**
     * The four strings are, in order, the file path, the media type of its content, the name to
     * send and the srId, as the null checks name them; any null one throws before a request body
     * is built.
     */
    public final Single<FileUploadResponseModel> uploadFile(String str, String str2, String str3, String str4) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "filePath");
            throw null;
        } else if (str2 == null) {
            Intrinsics.checkParameterIsNotNull(null, "fileType");
            throw null;
        } else if (str3 == null) {
            Intrinsics.checkParameterIsNotNull(null, "fileName");
            throw null;
        } else if (str4 != null) {
            // The file goes as a multipart "Body" part, its name and request id as a JSON description
            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("Body", str3, RequestBody.create(MediaType.parse(str2), new File(str)));
            // The description part is FileDescModel(fileName, srId) serialised to JSON by a new
            // Gson instance and typed application/json.
            RequestBody descRequestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson((Object) new FileDescModel(str3, str4)));
            Intrinsics.checkExpressionValueIsNotNull((Object) multipartBody, "multipartBody");
            Intrinsics.checkExpressionValueIsNotNull((Object) descRequestBody, "descRequestBody");
            // OkHttp reads a File body only when the request is written, not when it is created
            // above, so the path is not opened inside this method.
            return RxExt.applyIoSchedulers(this.bookingApi.uploadFile(multipartBody, descRequestBody));
        } else {
            Intrinsics.checkParameterIsNotNull(null, "srId");
            throw null;
        }
    }
}
