package app.di.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultMappingFactory  implements Factory<b1.n.a0> {
	/**
	 * Holds no state, so one shared instance serves every lookup. get() still calls the module
	 * each time.
	 */
	public static final DefaultMappingFactory INSTANCE;

	static {
		INSTANCE = new DefaultMappingFactory();
	}

	@Override
	public b1.n.a0 get() {
		return Preconditions.checkNotNull(ViewModelMapModule.provideDefaultMapping(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
