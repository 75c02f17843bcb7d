/*
 * Forwards each upload response unchanged to the wrapped onSuccess callback and returns Unit. This
 * lets uploadAttachment give any FileUploadResponseModel handler to subscribeBy.
 */
package app.booking;

import com.eldevex.damacagentsapp.android.data.booking.FileUploadResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadSuccessHandler extends Lambda<Unit> implements Function1<FileUploadResponseModel, Unit> {
    public final Function1<? super FileUploadResponseModel, Unit> onSuccess;

    public UploadSuccessHandler(Function1<? super FileUploadResponseModel, Unit> onSuccess) {
        super(1);
        this.onSuccess = onSuccess;
    }

    @Override
    public Unit invoke(FileUploadResponseModel fileUploadResponseModel) {
        onSuccess.invoke(fileUploadResponseModel);
        return Unit.INSTANCE;
    }
}
