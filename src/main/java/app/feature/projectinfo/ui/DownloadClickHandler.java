/*
 * Handles a tap on a download row. It asks for external storage read and write permissions through
 * the fragment's permission handler, then hands the outcome and the tapped item to a
 * PermissionResultHandler, which starts the download or reports the refusal.
 */
package app.feature.projectinfo.ui;

import androidx.fragment.app.FragmentActivity;

import app.notification.PermissionRequester;

import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoDownloadableDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadClickHandler extends Lambda implements Function1 {
    /**
     * The adapter factory that created this handler; its own outer field is the fragment, reached
     * as outer.outer.
     */
    public final ProjectInfoFragment.DownloadsAdapterFactory outer;

    public DownloadClickHandler(ProjectInfoFragment.DownloadsAdapterFactory downloadsAdapterFactory) {
        super(1);
        this.outer = downloadsAdapterFactory;
    }

    @Override
    public Object invoke(Object obj) {
        ProjectInfoDownloadableDto projectInfoDownloadableDto = (ProjectInfoDownloadableDto) obj;
        // A null item fails here with an exception naming downloadDto.
        if (projectInfoDownloadableDto == null) {
            Intrinsics.checkParameterIsNotNull(projectInfoDownloadableDto, "downloadDto");
            throw null;
        }
        PermissionRequester permissionHandler = this.outer.outer.getPermissionHandler();
        FragmentActivity requireActivity = this.outer.outer.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        permissionHandler.requestPermissions(requireActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionResultHandler(this, projectInfoDownloadableDto));
        return Unit.INSTANCE;
    }
}
