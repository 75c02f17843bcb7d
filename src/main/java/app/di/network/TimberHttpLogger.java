package app.di.network;

/**
 * Stateless message sink. The shared INSTANCE is passed to the logger built in
 * provideHttpLoggingInterceptor.
 */
public final class TimberHttpLogger implements okhttp3.logging.HttpLoggingInterceptor.Logger {

    public static final TimberHttpLogger INSTANCE = new TimberHttpLogger();


    @Override
    public final void log(String message) {
        // Tag every planted tree with "OkHttp" before logging the message
        timber.log.Timber.tag("OkHttp");
        timber.log.Timber.i(message);
    }
}
