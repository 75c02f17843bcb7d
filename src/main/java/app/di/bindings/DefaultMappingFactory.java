/*
 * Stateless Dagger factory, shared through its single INSTANCE, that returns
 * ViewModelMapModule.provideDefaultMapping's ViewModel and throws on a null result.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultMappingFactory  implements Factory<ViewModel> {
	public static final DefaultMappingFactory INSTANCE;

	static {
		INSTANCE = new DefaultMappingFactory();
	}

	@Override
	public ViewModel get() {
		return Preconditions.checkNotNull(ViewModelMapModule.provideDefaultMapping(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
