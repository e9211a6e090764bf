/*
 * Reports a failed database interaction and supplies a default message when only a cause is given.
 */
package database;

/** Generic failure interacting with the database. */
public final class DatabaseFailedException extends DatabaseException {
    public DatabaseFailedException(String message, Throwable cause) {
        super(message, cause, 0);
    }

    public DatabaseFailedException(Throwable cause) {
        this("Interaction with database failed", cause);
    }
}
