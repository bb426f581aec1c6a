/*
 * Keeps the connection a failure happened on, so that handle can report the message on standard
 * error and then close that connection through the shared DbUtils instance.
 */
package com.bralevio.dialog.dbutils;

import java.sql.Connection;

/**
 * A failure met while working on a connection.
 */
public class JdbcException extends Exception {

    private final Connection con;

    public JdbcException(Exception e, Connection con) {
        super(e.getMessage(), e);
        this.con = con;
    }

    /**
     * Reports the failure on standard error and closes the connection.
     */
    public void handle() {
        System.err.println("Database failure: " + getMessage());
        DbUtils.getInstance().disconnect(con);
    }
}
