/*
 * Produces a FileDownloadRepository from a DownloadApi on request, so the repository sits one step
 * after the API in the download chain.
 */
package app.di.bindings;

import app.download.FileDownloadRepository;
import com.eldevex.damacagentsapp.android.network.DownloadApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls DownloadModule.provideDownloadRepository on every get(), with downloadApiProvider read again each time; a null result throws NullPointerException.
 */
public final class DownloadModule_ProvideDownloadRepositoryFactory implements Factory<FileDownloadRepository> {
  public final DownloadModule module;

  /**
   * Whether each get() sees a fresh or a shared DownloadApi depends on how this provider is
   * scoped, not on this class.
   */
  public final Provider<DownloadApi> downloadApiProvider;

  public DownloadModule_ProvideDownloadRepositoryFactory(DownloadModule module, Provider<DownloadApi> downloadApiProvider) {
    this.module = module;
    this.downloadApiProvider = downloadApiProvider;
  }

  @Override
  public FileDownloadRepository get() {
    // The API is resolved before the module method runs, so a failure there stops get() before any
    // repository is made.
    return Preconditions.checkNotNull(module.provideDownloadRepository(downloadApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
