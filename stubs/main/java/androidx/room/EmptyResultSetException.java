/*
 * Stands in for room-rxjava2's androidx.room.EmptyResultSetException (no usable version of
 * room-rxjava2 is served): the error a Single query ends with when it finds no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
