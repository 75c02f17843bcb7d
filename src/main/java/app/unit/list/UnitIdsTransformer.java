package app.unit.list;

/**
 * Transformer that routes upstream through the repository's favorite filter, matching UnitDto
 * items by id.
 */
public final class UnitIdsTransformer<Upstream, Downstream> implements d1.c.j {
    public final UnitRepositoryImpl repository;

    public UnitIdsTransformer(UnitRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public d1.c.i a(d1.c.h upstream) {
        if (upstream != null) {
            return this.repository.filterByFavorite(upstream, UnitIdSelector.INSTANCE, UnitFavoriteCopier.INSTANCE);
        }
        // A null upstream never reaches the repository; this path always throws.
        e1.o.c.i.a("it");
        throw null;
    }
}
