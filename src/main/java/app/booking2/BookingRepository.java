/*
 * Wraps the booking API for this feature: the API is exposed for the view model's history call,
 * and uploadFile builds a two-part multipart request for a file tied to an SR id, returned with IO
 * schedulers applied.
 */
package app.booking2;

import io.reactivex.Single;

import app.util.RxExt;

import com.eldevex.damacagentsapp.android.data.booking.FileDescModel;
import com.eldevex.damacagentsapp.android.data.booking.FileUploadResponseModel;
import com.eldevex.damacagentsapp.android.network.PastBookingApi;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

public final class BookingRepository {
    public final PastBookingApi pastBookingApi;

    public BookingRepository(PastBookingApi pastBookingApi) {
        this.pastBookingApi = pastBookingApi;
    }

    public final Single<FileUploadResponseModel> uploadFile(String filePath, String fileType, String fileName, String srId) {
        // The file goes under the form field "Body" with the given file name and the media type
        // parsed from fileType, while a second part carries the file name and srId as JSON.
        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("Body", fileName,
                RequestBody.create(MediaType.parse(fileType), new File(filePath)));
        RequestBody descRequestBody = RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(new FileDescModel(fileName, srId)));
        PastBookingApi pastBookingApi = this.pastBookingApi;
        return RxExt.applyIoSchedulers(pastBookingApi.uploadFile(multipartBody, descRequestBody));
    }
}
