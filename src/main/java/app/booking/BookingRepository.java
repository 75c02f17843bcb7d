package app.booking;

import android.support.v4.media.session.MediaSessionCompat;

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

/**
 * Builds booking request bodies and sends them through BookingApi. Every argument must be non-null
 * or the call throws.
 */
public final class BookingRepository {
    public final BookingApi bookingApi;
    public final PaymentApi paymentApi;

    /**
     * Arguments are checked in order, bookingApi then paymentApi, and the first null one throws.
     */
    public BookingRepository(BookingApi bookingApi2, PaymentApi paymentApi2) {
        if (bookingApi2 == null) {
            e1.o.c.i.a("bookingApi");
            throw null;
        } else if (paymentApi2 != null) {
            this.bookingApi = bookingApi2;
            this.paymentApi = paymentApi2;
        } else {
            e1.o.c.i.a("paymentApi");
            throw null;
        }
    }

    public final d1.c.m<CILResponseModel> createInquiry(NewInquiryModel newInquiryModel) {
        if (newInquiryModel != null) {
            // The inquiry is sent wrapped in a CILRequestModel tagged "CIL".
            return MediaSessionCompat.a(this.bookingApi.createNewCIL(new CILRequestModel("CIL", newInquiryModel)));
        }
        e1.o.c.i.a("newInquiryModel");
        throw null;
    }

    public final d1.c.m<DraftResponseModel> createDraft(DraftRequestDTOModel draftRequestDTOModel) {
        if (draftRequestDTOModel != null) {
            // The draft DTO is wrapped in a DraftRequestModel before it is sent.
            return MediaSessionCompat.a(this.bookingApi.darfBooking(new DraftRequestModel(draftRequestDTOModel)));
        }
        e1.o.c.i.a("draftRequestDTOModel");
        throw null;
    }

    /**
     * Checked in order filePath, fileType, fileName, srId; the first null one throws. fileType is
     * used as the MIME type of the file part.
     */
    public final d1.c.m<FileUploadResponseModel> uploadFile(String str, String str2, String str3, String str4) {
        if (str == null) {
            e1.o.c.i.a("filePath");
            throw null;
        } else if (str2 == null) {
            e1.o.c.i.a("fileType");
            throw null;
        } else if (str3 == null) {
            e1.o.c.i.a("fileName");
            throw null;
        } else if (str4 != null) {
            // The file goes as a multipart "Body" part, its name and request id as a JSON description
            g1.c0.b multipartBody = g1.c0.b.a("Body", str3, g1.j0.a(g1.b0.b(str2), new File(str)));
            // The file name appears twice: once as the part's file name and once in the JSON
            // description with srId.
            g1.j0 descRequestBody = g1.j0.a(g1.b0.b("application/json"), new Gson().toJson((Object) new FileDescModel(str3, str4)));
            e1.o.c.i.a((Object) multipartBody, "multipartBody");
            e1.o.c.i.a((Object) descRequestBody, "descRequestBody");
            return MediaSessionCompat.a(this.bookingApi.uploadFile(multipartBody, descRequestBody));
        } else {
            e1.o.c.i.a("srId");
            throw null;
        }
    }
}
