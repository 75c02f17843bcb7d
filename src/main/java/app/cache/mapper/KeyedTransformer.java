/*
 * Contract for converting an input whose result also depends on a string key.
 */
package app.cache.mapper;

public interface KeyedTransformer<Input, Output> {
  Output transform(final String key, final Input input);
}
