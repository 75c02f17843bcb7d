package app.di.network;

/**
 * Stateless message sink. The shared INSTANCE is passed to the logger built in
 * provideHttpLoggingInterceptor.
 */
public final class TimberHttpLogger implements g1.r0.b.b_2 {

    public static final TimberHttpLogger INSTANCE = new TimberHttpLogger();


    @Override
    public final void a(String message) {
        // Tag every planted tree with "OkHttp" before logging the message
        for (k1.a.a.b tree : k1.a.a.b) {
            tree.a_4.set("OkHttp");
        }
        k1.a.a.c_4.c(message);
    }
}
