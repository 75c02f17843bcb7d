/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package b1.y;

public interface b {
}
