/*
 * Supplies a messaging ViewModel by passing a MessagingRepository from its provider to
 * FirebaseTokenModule.provideMessagingHandlerEntry on each get().
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;

import app.messaging.remote.MessagingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelEntryFactory
  implements Factory {

    public final FirebaseTokenModule module;

    public final Provider<MessagingRepository> entryProvider;
    @Override
    public Object get() {
       // The repository is fetched again on every call. A null ViewModel from the module throws
       // with this message instead of being returned.
       return (ViewModel) Preconditions.checkNotNull(module.provideMessagingHandlerEntry(entryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
    public ViewModelEntryFactory(FirebaseTokenModule module,
                                          Provider<MessagingRepository> entryProvider){
        super();
        this.
        module =module;
        this.entryProvider= entryProvider;
    }
}
