/*
 * Adapts DownloadModule.provideDownloadViewModel to Dagger's Factory: each get() pulls a
 * FileDownloadRepository and a DownloadedFileWriter from their providers and returns the ViewModel
 * built from them.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import app.download.FileDownloadRepository;
import app.notification.DownloadedFileWriter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileMapFactory implements Factory<ViewModel> {
    public final DownloadModule module;
    /**
     * Despite its name, this supplies the DownloadedFileWriter, which is the second argument to
     * provideDownloadViewModel.
     */
    public final Provider<DownloadedFileWriter> dataSourceProvider;
    public final Provider<FileDownloadRepository> repositoryProvider;

    public ProfileMapFactory(DownloadModule module, Provider<FileDownloadRepository> repositoryProvider, Provider<DownloadedFileWriter> dataSourceProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override // javax.inject.Provider
    public ViewModel get() {
        DownloadModule module2 = this.module;
        Provider<FileDownloadRepository> provider = this.repositoryProvider;
        // The repository is requested before the writer, and both providers are asked again on
        // every get(); a null ViewModel throws with the quoted message.
        return (ViewModel) Preconditions.checkNotNull(module2.provideDownloadViewModel(provider.get(), this.dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
