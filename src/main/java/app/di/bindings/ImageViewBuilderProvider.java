/*
 * Hands out a new PhotoPreviewSubcomponentBuilder, bound to the stored AppComponent, on every
 * get() call.
 */
package app.di.bindings;

import javax.inject.Provider;

public class ImageViewBuilderProvider implements Provider{

    public final AppComponent component;
    @Override
    public Object get() {
        return component.new PhotoPreviewSubcomponentBuilder();
    }
    public ImageViewBuilderProvider(AppComponent appComponent){
        component = appComponent;
    }
}
