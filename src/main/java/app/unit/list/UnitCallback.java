/*
 * Interface with no members, so implementing it adds no methods to a type.
 */
package app.unit.list;

public interface UnitCallback {}
