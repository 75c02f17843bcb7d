/*
 * Uploads a file to the buyer confirmation API as two multipart pieces: the file itself under the
 * form name "Body", and a JSON description holding the file name and parent id. All four arguments
 * must be non-null, or the parameter checks throw before any request is built.
 */
package app.booking.upload;

import app.util.RxExt;
import android.util.Log;

import com.eldevex.damacagentsapp.android.data.booking.FileDescModel;
import com.eldevex.damacagentsapp.android.data.booking.FileUploadResponseModel;
import com.eldevex.damacagentsapp.android.network.BuyerConfirmationApi;
import com.google.gson.Gson;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

public final class FileUploader {

    public final BuyerConfirmationApi api;

    public FileUploader(final BuyerConfirmationApi api) {
        if (api == null) { Intrinsics.checkParameterIsNotNull(null, "bookingConfirmationApi"); throw null; }
        this.api = api;
    }

    public final Single<FileUploadResponseModel> upload(final String filePath, final String fileType,
                                            final String fileName,
                                 final String parentId) {
        if (filePath == null) { Intrinsics.checkParameterIsNotNull(null, "filePath"); throw null; }
        if (fileType == null) { Intrinsics.checkParameterIsNotNull(null, "fileType"); throw null; }
        if (fileName == null) { Intrinsics.checkParameterIsNotNull(null, "fileName"); throw null; }
        if (parentId == null) { Intrinsics.checkParameterIsNotNull(null, "parentId"); throw null; }
        Log.v("----------","----upload-----fileName-----"+fileName);
        Log.v("----------","----upload-----fileType-----"+fileType);
        Log.v("----------","----upload-----filePath-----"+filePath);
        Log.v("----------","----upload-----parentId-----"+parentId);
        // The part carries fileName as its file name and a media type parsed from fileType. OkHttp
        // reads the file at filePath only when the body is written, so a missing file fails during
        // the request rather than here.
        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("Body", fileName,
                RequestBody.create(MediaType.parse(fileType), new File(filePath)));

        // Gson turns the FileDescModel into the JSON text sent as the description part.
        RequestBody descRequestBody = RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(new FileDescModel(fileName,parentId)));

        // The API's Single passes through RxExt.applyIoSchedulers and is returned for the caller
        // to subscribe to.
        return RxExt.applyIoSchedulers(api.uploadFile(multipartBody, descRequestBody));
    }
}
