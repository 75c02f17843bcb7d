/*
 * Supplies new feature adapters, each with its own icon mapper, for the fragment's lazy
 * featureAdapter.
 */
package app.feature.projectinfo.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeatureAdapterFactory extends Lambda<ProjectFeatureAdapter> implements Function0<ProjectFeatureAdapter> {
    /**
     * One shared instance; the fragment's Lazy calls it once per fragment.
     */
    public static final FeatureAdapterFactory INSTANCE_HOLDER = new FeatureAdapterFactory();

    public FeatureAdapterFactory() {
        super(0);
    }

    @Override
    public final ProjectFeatureAdapter invoke() {
        return new ProjectFeatureAdapter(new ProjectFeatureIconMapper());
    }
}
