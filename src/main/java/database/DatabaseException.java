/*
 * Defines the base checked exception for database errors. Its constructors either require a
 * non-empty message or skip that check.
 */
package database;

import com.google.android.gms.common.internal.Preconditions;

public abstract class DatabaseException extends Exception {
   public DatabaseException(String message) {
      super(message);
      // checkNotEmpty throws IllegalArgumentException for a null or empty message, after the
      // superclass is built.
      Preconditions.checkNotEmpty(message, "Detail message must not be empty");
   }

   public DatabaseException(String message, Throwable cause) {
      super(message, cause);
      Preconditions.checkNotEmpty(message, "Detail message must not be empty");
   }

   public DatabaseException() {}

   /** Creates the exception without validating the message. */
   public DatabaseException(String message, Throwable cause, int flags) {
      super(message, cause);
   }
}
