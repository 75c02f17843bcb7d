/*
 * Declares no members, so implementing it adds no methods or behavior.
 */
package app.commission.adapter;

public interface ItemMarker {
}
