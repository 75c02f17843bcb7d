/*
 * Contract for a one-argument conversion from an input type to an output type.
 */
package app.cache.mapper;

public interface Transformer2<Input, Output> {
  Output transform(final Input input);
}
