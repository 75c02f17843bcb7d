package app.booking.upload;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import com.eldevex.damacagentsapp.android.data.booking.FileDescModel;
import com.eldevex.damacagentsapp.android.data.booking.FileUploadResponseModel;
import com.eldevex.damacagentsapp.android.network.BuyerConfirmationApi;
import com.google.gson.Gson;

import d1.c.m;

import app.util.collections.i;

import g1.b0;
import g1.c0;
import g1.j0;

import java.io.File;

/**
 * Sends booking files through the buyer confirmation API.
 */
public final class FileUploader {

    public final BuyerConfirmationApi api;

    public FileUploader(final BuyerConfirmationApi api) {
        if (api == null) { i.a("bookingConfirmationApi"); throw null; }
        this.api = api;
    }

    /**
     * Every argument must be non-null. A null one ends the call with an exception before anything
     * is logged or sent.
     */
    public final m<FileUploadResponseModel> upload(final String filePath, final String fileType,
                                            final String fileName,
                                 final String parentId) {
        if (filePath == null) { i.a("filePath"); throw null; }
        if (fileType == null) { i.a("fileType"); throw null; }
        if (fileName == null) { i.a("fileName"); throw null; }
        if (parentId == null) { i.a("parentId"); throw null; }
        Log.v("----------","----upload-----fileName-----"+fileName);
        Log.v("----------","----upload-----fileType-----"+fileType);
        Log.v("----------","----upload-----filePath-----"+filePath);
        Log.v("----------","----upload-----parentId-----"+parentId);
        // The file part is named "Body" and its media type comes from fileType. Nothing here
        // checks that filePath exists.
        c0.b multipartBody = c0.b.a("Body", fileName,
                j0.a(b0.b(fileType), new File(filePath)));

        // A second, JSON part carries fileName and parentId alongside the file.
        j0 descRequestBody = j0.a(b0.b("application/json"),
                new Gson().toJson(new FileDescModel(fileName,parentId)));

        return MediaSessionCompat.a(api.uploadFile(multipartBody, descRequestBody));
    }
}
