/*
 * Runs PaymentDbService against the live database reached through DbUtils. Before each test two
 * operatorsubs rows are inserted for appid 9001, and afterwards every row keyed by 9001, and
 * operator 9002, is deleted from each table a test may write. The helpers sql, column and prepare
 * open a fresh connection for each statement, apart from the service's own connections.
 */
package com.bralevio.dialog.dbutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PaymentDbServiceTest {

    /**
     * Every inserted row uses this appid; ID + 1 serves both as an appid with no subscriptions and
     * as the inactive operator's id.
     */
    private static final int ID = 9001;
    private final PaymentDbService service = new PaymentDbService();

    @Before
    public void insertSubscriptions() throws Exception {
        // Two subscriptions for one appid, with domain urls x and y and different notify urls; the
        // main, reasonQuery and spendingcapQuery tests depend on them.
        sql("INSERT INTO operatorsubs (axiataid, domainurl, notifyurl) VALUES (?, 'x', 'http://x/notify'), (?, 'y', 'http://y/notify')", ID, ID);
    }

    @After
    public void removeRows() throws Exception {
        // Cleanup covers every table any test writes, so one test's rows cannot leak into the next
        // run; deleting rows that were never inserted does no harm.
        sql("DELETE FROM operatorsubs WHERE axiataid = ?", ID);
        sql("DELETE FROM appprofile WHERE appid = ?", ID);
        sql("DELETE FROM appreasons WHERE appid = ?", ID);
        sql("DELETE FROM operators WHERE id IN (?, ?)", ID, ID + 1);
        sql("DELETE FROM operatorapps WHERE applicationid = ?", ID);
    }

    @Test
    public void mainPrintsEachSubscription() throws Exception {
        // The generated ids are read first, in id order, because the expected output interleaves
        // them with the appid and domain url.
        List<String> ids = column("SELECT ID FROM operatorsubs WHERE axiataid = ? ORDER BY ID", ID);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output goes into a buffer and is restored in finally, so a main that throws
        // does not leave System.out redirected for later tests.
        System.setOut(new PrintStream(printed, true));
        try {
            PaymentDbService.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String n = System.lineSeparator();
        // With ids 41 and 42 the text must hold 41, 9001, x, 42, 9001, y on consecutive lines;
        // contains lets other output surround them.
        assertTrue(printed.toString().contains(ids.get(0) + n + ID + n + "x" + n + ids.get(1) + n + ID + n + "y" + n));
    }

    @Test
    public void reasonEntryStoresJoinedReasons() throws Exception {
        service.reasonEntry(ID, 12.5, new String[]{"a", "b"});
        // CONCAT with the double amount 12.5 shows the reasons are stored joined by a semicolon in
        // array order.
        assertEquals(Arrays.asList("12.5 a;b"), column("SELECT CONCAT(amount, ' ', reasons) FROM appprofile WHERE appid = ?", ID));
    }

    @Test
    public void reasonDeleteRemovesTheReason() throws Exception {
        sql("INSERT INTO appreasons (appid, reason) VALUES (?, 'late')", ID);
        assertTrue(service.reasonDelete(ID, "late"));
        assertEquals(0, column("SELECT reason FROM appreasons WHERE appid = ?", ID).size());
    }

    @Test
    public void reasonQueryJoinsDomainUrls() throws Exception {
        // Domain urls x and y come joined by a semicolon; an appid with no subscriptions gives the
        // empty string, not null.
        assertEquals("x;y", service.reasonQuery(ID));
        assertEquals("", service.reasonQuery(ID + 1));
    }

    @Test
    public void spendingcapEntryListsActiveOperators() throws Exception {
        sql("INSERT INTO operators (id, operatorname) VALUES (?, 'active'), (?, 'inactive')", ID, ID + 1);
        sql("INSERT INTO operatorapps (applicationid, operatorid, isactive) VALUES (?, ?, 1), (?, ?, 0)", ID, ID, ID, ID + 1);
        // Only the operator whose operatorapps link has isactive 1 is listed, by operatorname.
        assertEquals(Arrays.asList("active"), service.spendingcapEntry(ID));
    }

    @Test
    public void spendingcapQueryGivesNotifyUrl() throws Exception {
        // With two subscriptions the notify url of x is given; no subscription gives the empty
        // string.
        assertEquals("http://x/notify", service.spendingcapQuery(ID));
        assertEquals("", service.spendingcapQuery(ID + 1));
    }

    @Test
    public void reasonEntryFailures() throws Exception {
        try {
            service.reasonEntry(ID, 1.0, null);
            fail("a null reasons array must throw");
        } catch (NullPointerException expected) {
        }
        try {
            service.reasonEntry(null, 1.0, new String[]{"a"});
            fail("a null appid must fail the insert");
        } catch (Exception e) {
            // A database failure comes back as a plain Exception with no cause, carrying the
            // database's message about the null appid column.
            assertEquals(Exception.class, e.getClass());
            assertNull(e.getCause());
            assertTrue(e.getMessage().contains("Column 'appid' cannot be null"));
        }
    }

    /**
     * The connection and statement are closed by try-with-resources once the update has run.
     */
    private static void sql(String sql, Object... values) throws Exception {
        try (Connection con = DbUtils.getInstance().connect(); PreparedStatement st = prepare(con, sql, values)) {
            st.executeUpdate();
        }
    }

    private static List<String> column(String sql, Object... values) throws Exception {
        List<String> rows = new ArrayList<>();
        // Collects the first column of every row as text, in the order the query returns them.
        try (Connection con = DbUtils.getInstance().connect(); ResultSet rs = prepare(con, sql, values).executeQuery()) {
            while (rs.next()) {
                rows.add(rs.getString(1));
            }
        }
        return rows;
    }

    /**
     * JDBC numbers placeholders from 1, hence i + 1 for the value at index i.
     */
    private static PreparedStatement prepare(Connection con, String sql, Object... values) throws Exception {
        PreparedStatement st = con.prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            st.setObject(i + 1, values[i]);
        }
        return st;
    }
}
