/*
 * Wraps a single Database reference that cannot be reassigned.
 */
package database;

import storage.Database;

public final class DatabaseHolder {
    public final Database database;

    public DatabaseHolder(Database database) {
        this.database = database;
    }
}
