package com.eldevex.damacagentsapp.android.data.eventbus;

/**
 * Carries two flags fixed at construction: camera versus other source, and whether the pick is for
 * a token upload. There are no setters, but the public fields can still be assigned directly.
 */
public final class ImagePickerModeEvent {
    public boolean isFromCamera;
    public boolean isFromTokenUpload;

    public ImagePickerModeEvent(boolean isFromCamera, boolean isFromTokenUpload) {
        this.isFromCamera = isFromCamera;
        this.isFromTokenUpload = isFromTokenUpload;
    }

    public final boolean isFromCamera() {
        return isFromCamera;
    }

    public final boolean isFromTokenUpload() {
        return isFromTokenUpload;
    }
}
