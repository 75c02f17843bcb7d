/*
 * Stateless Dagger factory, shared through its single INSTANCE, that returns
 * ViewModelMapModule.provideEmptyMapping's ViewModel and throws on a null result.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyMappingFactory  implements Factory<ViewModel> {
	public static final EmptyMappingFactory INSTANCE;

	static {
		INSTANCE = new EmptyMappingFactory();
	}

	@Override
	public ViewModel get() {
		return Preconditions.checkNotNull(ViewModelMapModule.provideEmptyMapping(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
