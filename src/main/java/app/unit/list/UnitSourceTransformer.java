package app.unit.list;

/**
 * Transformer that routes upstream through the repository's markFavorite step.
 */
public final class UnitSourceTransformer<Upstream, Downstream> implements d1.c.j {
    public final UnitRepositoryImpl repository;

    public UnitSourceTransformer(UnitRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public d1.c.i a(d1.c.h upstream) {
        if (upstream != null) {
            return this.repository.markFavorite(upstream);
        }
        // A null upstream always throws here.
        e1.o.c.i.a("it");
        throw null;
    }
}
