/*
 * Stand-in for androidx.room.EmptyResultSetException from androidx.room:room-rxjava2 (served only by
 * Google's Maven repository, not reachable here). Same name and constructor: Room's RxJava Single
 * queries throw it when the query returns no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
