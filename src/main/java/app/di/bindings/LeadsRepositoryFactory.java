/*
 * Dagger factory for LeadsApiHolder. Each get resolves a LeadsApi and then a LeadsApiWithAuth from
 * their providers and passes both to provideLeadsRepository on the held LeadsModule.
 * Preconditions.checkNotNull rejects a null result with a NullPointerException carrying the
 * message shown.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.LeadsApi;
import com.eldevex.damacagentsapp.android.network.LeadsApiWithAuth;

import app.leads.LeadsApiHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeadsRepositoryFactory implements Factory<LeadsApiHolder> {
  public final LeadsModule leadsModule;

  public final Provider<LeadsApi> leadsApiProvider;

  public final Provider<LeadsApiWithAuth> leadsApiWithAuthProvider;

  public LeadsRepositoryFactory(
      LeadsModule leadsModule,
      Provider<LeadsApi> leadsApiProvider,
      Provider<LeadsApiWithAuth> leadsApiWithAuthProvider) {
    this.leadsModule = leadsModule;
    this.leadsApiProvider = leadsApiProvider;
    this.leadsApiWithAuthProvider = leadsApiWithAuthProvider;
  }

  @Override
  public LeadsApiHolder get() {
    // Both providers are queried on every call, so each holder receives whatever their bindings
    // yield at that moment.
    return Preconditions.checkNotNull(
        leadsModule.provideLeadsRepository(leadsApiProvider.get(), leadsApiWithAuthProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
