/*
 * Empty class with no members or behavior.
 */
package app.booking;

public final class BookingPlaceholder {
}
