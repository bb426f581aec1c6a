/*
 * Each call to connect reads the url, user and password keys and opens a new JDBC connection
 * through DriverManager. Callers reach the one shared instance through getInstance and pass each
 * connection back to disconnect themselves. Both methods report failures on standard error and
 * never throw.
 */
package com.bralevio.dialog.dbutils;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Opens and closes connections to the database named in db.properties on the classpath.
 */
public class DbUtils {

    private static final DbUtils instance = new DbUtils();

    public static DbUtils getInstance() {
        return instance;
    }

    /**
     * Gives null, after reporting the failure on standard error, when no connection can be opened.
     */
    public Connection connect() {
        // The file is read again on every call. If it is missing, the stream is null, so load
        // throws and the catch gives null as for any other failure.
        try (InputStream in = DbUtils.class.getResourceAsStream("/db.properties")) {
            Properties settings = new Properties();
            settings.load(in);
            return DriverManager.getConnection(settings.getProperty("url"), settings.getProperty("user"), settings.getProperty("password"));
        } catch (Exception e) {
            System.err.println("Could not connect: " + e.getMessage());
            return null;
        }
    }

    public void disconnect(Connection con) {
        // Connect gives null on failure, so disconnect can follow connect without a check.
        if (con == null) {
            return;
        }
        try {
            con.close();
        } catch (SQLException e) {
            System.err.println("Could not close the connection: " + e.getMessage());
        }
    }
}
