/*
 * Static entry points that return the app's GlideRequestManager for a context, fragment or view,
 * so callers get the typed builders that manager creates. The three getGlideRequestManager
 * overloads cast the result of Glide.with, and the cast throws ClassCastException if the returned
 * manager is not a GlideRequestManager.
 */
package app.core.di;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class GlideHelper {
    public static GlideRequestManager getGlideRequestManager(Context context) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(context);
    }

    public static GlideRequestManager getGlideRequestManager(Fragment fragment) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(fragment);
    }

    public static GlideRequestManager getGlideRequestManager(View view) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(view);
    }

    /**
     * Same as getGlideRequestManager(context): the generated API's with(context) (see GlideApp).
     */
    public static GlideRequestManager with(Context context) {
        return GlideApp.with(context);
    }
}
