package app.di.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyMappingFactory  implements Factory<b1.n.a0> {
	public static final EmptyMappingFactory INSTANCE;

	static {
		INSTANCE = new EmptyMappingFactory();
	}

	/**
	 * Holds no state and is shared. Every get() calls the module anew and rejects null.
	 */
	@Override
	public b1.n.a0 get() {
		return Preconditions.checkNotNull(ViewModelMapModule.provideEmptyMapping(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
