/*
 * Dagger factory that builds a new DownloadedFileWriter on each get(), reading the root folder
 * from its provider at that moment.
 */
package app.notification;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class FileWriterFactory implements Factory {

  public final Provider<File> rootFolderProvider;

  public FileWriterFactory(Provider<File> rootFolder) {
    this.rootFolderProvider = rootFolder;
  }

  @Override
  public Object get() {
    Provider<File> provider = this.rootFolderProvider;
    return new DownloadedFileWriter(provider.get());
  }
}
