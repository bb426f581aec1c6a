/*
 * Runs single SQL statements against operator and application tables through connections taken
 * from the DbUtils singleton. Each instance method opens its own connection, runs one statement
 * and calls disconnect only when it finishes normally. On an error, each passes the exception and
 * connection to JdbcException.handle(), then reacts differently: reasonEntry rethrows,
 * reasonDelete returns false, and the three query methods return what they had gathered so far.
 * main is a standalone check that prints each operatorsubs row's ID, axiataid and domainurl. No
 * state is kept between calls, so the methods can be called in any order.
 */
package com.bralevio.dialog.dbutils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class PaymentDbService {

    public static void main(String[] args) {
        try {
            Connection con=DbUtils.getInstance().connect();
            if (con == null) {
                throw new Exception("Connection not found");
            }
            Statement st = con.createStatement();
            String sql = "SELECT ID, axiataid, domainurl FROM operatorsubs";
            ResultSet rs = st.executeQuery(sql);
            while (rs.next()) {
                System.out.println(rs.getString("ID"));
                System.out.println(rs.getString("axiataid"));
                System.out.println(rs.getString("domainurl"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public Integer reasonEntry(Integer appid, Double amount, String[] reasons) throws Exception {

        Connection con= null;
        Integer newid = 0;

        // Joins the reasons with ";" separators, so {"a","b","c"} becomes "a;b;c" and an empty
        // array leaves "". A separator is added only once reaStr is non-empty, so {"", "b"} gives
        // "b".
        String reaStr = "";
        for (String s : reasons) {
            reaStr = (reaStr.equals("")) ? s : reaStr + ";" + s;
        }

        try {
            con = DbUtils.getInstance().connect();
            if (con == null) {
                throw new Exception("Connection not found");
            }
            // appid and amount are written into the SQL text, while the joined reasons string is
            // bound as the only parameter.
            String sql = "INSERT INTO appprofile (appid,amount,reasons ) VALUES ("+appid+","+amount+",?)";
            PreparedStatement st = con.prepareStatement(sql);
            st.setString(1, reaStr);
            st.executeUpdate();

        } catch (Exception e) {
            new JdbcException(e, con).handle();
            // The caller gets a new Exception carrying only the original message, thrown after the
            // handler has run.
            throw new Exception(e.getMessage());
        }
        // Reached only when the insert succeeded, since the catch block always throws.
        DbUtils.getInstance().disconnect(con);
        return newid;
    }

    public boolean reasonDelete(Integer appid,String reason) throws Exception {

        // connect() is called outside the try, so an exception from it leaves the method directly
        // instead of reaching the handler.
        Connection con= DbUtils.getInstance().connect();
        try {
            if (con == null) {
                throw new Exception("Connection not found");
            }

            String sql = "DELETE FROM appreasons WHERE appid = "+appid+" AND reason = ?";
            PreparedStatement st = con.prepareStatement(sql);
            st.setString(1, reason);
            st.executeUpdate();
        } catch (Exception e) {
            // Failures are handed to JdbcException, which closes the connection, and reported as false.
            new JdbcException(e, con).handle();
            return false;
        }

        DbUtils.getInstance().disconnect(con);
        return true;
    }

    public String reasonQuery(Integer axiataid) throws Exception {

        Connection con= DbUtils.getInstance().connect();

        String domainurls = "";
        try {
            if (con == null) {
                throw new Exception("Connection not found");
            }

            Statement st = con.createStatement();
            String sql = "SELECT domainurl FROM operatorsubs WHERE axiataid = " + axiataid + "";
            ResultSet rs = st.executeQuery(sql);


            // The flag keeps a leading separator off the result: rows "x" then "y" give "x;y", and
            // no rows leave "".
            boolean first = true;
            while (rs.next()) {
                domainurls = (first) ? rs.getString("domainurl") : domainurls + ";" + rs.getString("domainurl");
                first = false;
            }
        } catch (Exception e) {

            // Errors are not rethrown here, so the caller receives the URLs joined before the
            // failure, or "".
            new JdbcException(e, con).handle();
        }

        DbUtils.getInstance().disconnect(con);
        return domainurls;
    }

    public List<String> spendingcapEntry(Integer axiataid) throws Exception {

        Connection con= DbUtils.getInstance().connect();


        List<String> operators = new ArrayList<>();
        try {

            if (con == null) {
                throw new Exception("Connection not found");
            }

            Statement st = con.createStatement();
            // Gathers operator names joined through operatorapps for application axiataid, keeping
            // only links whose isactive is 1.
            String sql = "SELECT operatorname FROM operatorapps, operators WHERE operatorapps.operatorid = operators.id AND operatorapps.isactive = 1 AND operatorapps.applicationid = "+axiataid+"";
            ResultSet rs = st.executeQuery(sql);

            while (rs.next()) {
                operators.add(rs.getString("operatorname"));
            }
        } catch (Exception e) {

            new JdbcException(e,con).handle();
        }

        DbUtils.getInstance().disconnect(con);
        return operators;
    }

    public String spendingcapQuery(Integer axiataid) throws Exception {

        Connection con= DbUtils.getInstance().connect();


        String notifyurl = "";
        try {


            if (con == null) {
                throw new Exception("Connection not found");
            }

            Statement st = con.createStatement();
            String sql = "SELECT notifyurl FROM operatorsubs WHERE axiataid = " + axiataid + "";
            ResultSet rs = st.executeQuery(sql);


            // Only the first matching row is read, so with no match the method returns "".
            if (rs.next()) {
                notifyurl = rs.getString("notifyurl");
            }
        } catch (Exception e) {
            new JdbcException(e,con).handle();
        }

        DbUtils.getInstance().disconnect(con);
        return notifyurl;
    }
}
