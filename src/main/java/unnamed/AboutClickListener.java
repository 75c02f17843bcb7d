/*
 * Handles clicks for several controls by switching on an id fixed at construction, and every
 * branch casts the target to AboutFragment. Ids 0 and 1 read a URL string resource and pass it to
 * the fragment's website opener, and id 2 starts a bug report. Ids 3 to 5 launch an activity
 * through Anko with no extras, and id 6 asks the fragment's messaging view model to unregister the
 * device for the stored user JSON. Any other id throws a NullPointerException on click.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import app.notification.PreferenceHelper;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.about.AboutFragment;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;
import com.eldevex.damacagentsapp.android.feature.profile.ProfileActivity;
import com.eldevex.damacagentsapp.android.feature.promotion.PromotionsActivity;

public final class AboutClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch and never changes after construction, so one instance always
     * performs the same action.
     */
    public final int id;
    /**
     * Held as Object and cast to AboutFragment inside each branch, so a target of any other type
     * fails with ClassCastException only when clicked.
     */
    public final Object target;

    public AboutClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                AboutFragment aboutFragment = (AboutFragment) this.target;
                String string = aboutFragment.getString(R.string.about_company_url);
                // The Kotlin runtime check throws if the resource lookup returned null, so
                // openWebsite never receives a null URL from here.
                Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.about_company_url)");
                AboutFragment.openWebsite(aboutFragment, string);
                return;
            case 1:
                AboutFragment aboutFragment2 = (AboutFragment) this.target;
                String string2 = aboutFragment2.getString(R.string.contact_us_url);
                Intrinsics.checkExpressionValueIsNotNull((Object) string2, "getString(R.string.contact_us_url)");
                AboutFragment.openWebsite(aboutFragment2, string2);
                return;
            case 2:
                AboutFragment.reportBug((AboutFragment) this.target);
                return;
            case 3:
                AboutFragment aboutFragment3 = (AboutFragment) this.target;
                // An empty Pair array means the started activity gets no extras, and ids 4 and 5
                // do the same for their activities.
                kotlin.Pair[] params = new kotlin.Pair[0];
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // the click must arrive while the fragment is attached.
                FragmentActivity requireActivity = aboutFragment3.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull((Object) requireActivity, "requireActivity()");
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(requireActivity, ProfileActivity.class, params);
                return;
            case 4:
                AboutFragment aboutFragment4 = (AboutFragment) this.target;
                kotlin.Pair[] params2 = new kotlin.Pair[0];
                FragmentActivity requireActivity2 = aboutFragment4.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull((Object) requireActivity2, "requireActivity()");
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(requireActivity2, PromotionsActivity.class, params2);
                return;
            case 5:
                AboutFragment aboutFragment5 = (AboutFragment) this.target;
                kotlin.Pair[] params3 = new kotlin.Pair[0];
                FragmentActivity requireActivity3 = aboutFragment5.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull((Object) requireActivity3, "requireActivity()");
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(requireActivity3, LoginActivity.class, params3);
                return;
            case 6:
                // The user JSON is read from the preference helper at click time, not captured
                // when the listener is built.
                AboutFragment.messagingViewModelOf((AboutFragment) this.target).unregisterDevice(PreferenceHelper.INSTANCE.getUserJson());
                return;
            default:
                throw null;
        }
    }
}
