/*
 * Builds the leads chain. Retrofit yields two proxies, LeadsApi and LeadsApiWithAuth, which are
 * combined into one LeadsApiHolder. That holder backs a LeadsViewModel added to the ViewModel map
 * under LeadsViewModel.class. Each provider rejects a null argument before using it, and each call
 * builds a new object.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.LeadsApi;
import com.eldevex.damacagentsapp.android.network.LeadsApiWithAuth;

import androidx.lifecycle.ViewModel;
import app.leads.LeadsApiHolder;
import app.leads.LeadsViewModel;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

@Module
public final class LeadsModule {
    @Provides
    public final LeadsApi provideLeadsApi(Retrofit retrofit) {
        if (retrofit == null) {
            Intrinsics.checkParameterIsNotNull(null, "retrofit");
            throw null;
        }
        Object create = retrofit.create(LeadsApi.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(LeadsApi::class.java)");
        return (LeadsApi) create;
    }

    @Provides
    public final LeadsApiWithAuth provideLeadsApiWithAuth(Retrofit retrofit) {
        if (retrofit == null) {
            Intrinsics.checkParameterIsNotNull(null, "retrofit");
            throw null;
        }
        // This follows the same Retrofit path as provideLeadsApi, but for the LeadsApiWithAuth
        // interface; a null proxy fails with this expression text.
        Object create = retrofit.create(LeadsApiWithAuth.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(LeadsApiWithAuth::class.java)");
        return (LeadsApiWithAuth) create;
    }

    @Provides
    public final LeadsApiHolder provideLeadsRepository(LeadsApi leadsApi, LeadsApiWithAuth leadsApiWithAuth) {
        // leadsApi is checked before leadsApiWithAuth, so when both are null only leadsApi is
        // named in the failure.
        if (leadsApi == null) {
            Intrinsics.checkParameterIsNotNull(null, "leadsApi");
            throw null;
        }
        if (leadsApiWithAuth != null) {
            return new LeadsApiHolder(leadsApi, leadsApiWithAuth);
        }
        Intrinsics.checkParameterIsNotNull(null, "leadsApiWithAuth");
        throw null;
    }

    @Provides
    @IntoMap
    @ViewModelKey(LeadsViewModel.class)
    public final ViewModel provideLeadsMapping(LeadsApiHolder leadsApiHolder) {
        if (leadsApiHolder != null) {
            return new LeadsViewModel(leadsApiHolder);
        }
        // The null message names leadsRepository, not the parameter leadsApiHolder, so that is the
        // text a failure shows.
        Intrinsics.checkParameterIsNotNull(null, "leadsRepository");
        throw null;
    }
}
