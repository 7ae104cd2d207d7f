package com.cynelix.healowmom.utilities.sqlitedb;

/**
 * An Exception thrown when this migration fails to execute for some reason.
 */
public class MigrationFailureException extends RuntimeException {
    public MigrationFailureException(String message) {
        super(message);
    }
    public MigrationFailureException(Throwable throwable) { super(throwable); }
}
