/*
 * Stand-in for the platform's database component, on JDBC and H2 instead of the bank's Oracle
 * database. There is one data source, the default: its URL is the system property upbs.jdbc.url
 * (by default the H2 file database jdbc:h2:./upbs;MODE=Oracle), its user upbs.jdbc.user (sa) and
 * its password upbs.jdbc.password (empty).
 *
 * The trade's SQL is Oracle's and runs as written but for one form that H2 rejects: IN before a
 * single expression without parentheses, as in "b.WKDT IN SUBSTR( a.BATCHID, 2, 8 )". Before a
 * statement is prepared, such an expression is wrapped in parentheses: "IN (SUBSTR(...))".
 */
package tc.platform.utils;

import cn.com.agree.afa.svc.javaengine.TCResult;
import cn.com.agree.afa.svc.javaengine.context.JavaList;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class P_Jdbc {
    private static final Pattern IN_WITHOUT_PARENTHESES = Pattern.compile("(?i)\\bIN\\s++(?!\\()");

    private P_Jdbc() {
    }

    private static Connection connect() throws SQLException {
        return DriverManager.getConnection(System.getProperty("upbs.jdbc.url", "jdbc:h2:./upbs;MODE=Oracle"),
                System.getProperty("upbs.jdbc.user", "sa"), System.getProperty("upbs.jdbc.password", ""));
    }

    /** sql with each expression after IN that has no parentheses of its own wrapped in them. */
    static String wrapInExpressions(String sql) {
        StringBuilder out = new StringBuilder();
        Matcher m = IN_WITHOUT_PARENTHESES.matcher(sql);
        int done = 0;
        while (m.find(done)) {
            int start = m.end();
            int end = start;
            int depth = 0;
            while (end < sql.length()) {
                char c = sql.charAt(end);
                if (depth == 0 && (Character.isWhitespace(c) || c == ')' || c == ',')) {
                    break;
                }
                depth += c == '(' ? 1 : c == ')' ? -1 : 0;
                end++;
            }
            out.append(sql, done, start).append('(').append(sql, start, end).append(')');
            done = end;
        }
        return out.append(sql.substring(done)).toString();
    }

    private static PreparedStatement prepare(Connection conn, String sql, JavaList paras) throws SQLException {
        PreparedStatement stmt = conn.prepareStatement(wrapInExpressions(sql));
        for (int i = 0; i < paras.size(); i++) {
            stmt.setObject(i + 1, paras.get(i));
        }
        return stmt;
    }

    private static TCResult failure(SQLException e) {
        return new TCResult(0, e.getSQLState(), e.getMessage(), null);
    }

    /**
     * Status 1 with [row count, rows], each row a JavaList of the columns in select order; status 2
     * with [0, an empty list] when there is no row. maxRecords 0 means no limit.
     */
    public static TCResult preparedSelect(String dbName, String sql, JavaList paras, int maxRecords) {
        try (Connection conn = connect(); PreparedStatement stmt = prepare(conn, sql, paras)) {
            stmt.setMaxRows(maxRecords);
            JavaList rows = new JavaList();
            try (ResultSet rs = stmt.executeQuery()) {
                int columns = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    JavaList row = new JavaList();
                    for (int i = 1; i <= columns; i++) {
                        row.add(rs.getObject(i));
                    }
                    rows.add(row);
                }
            }
            return new TCResult(rows.isEmpty() ? 2 : 1, null, null,
                    new JavaList(new Object[]{rows.size(), rows}));
        } catch (SQLException e) {
            return failure(e);
        }
    }

    /** Status 1 with [update count]. */
    public static TCResult preparedExecuteSQL(String dbName, String sql, JavaList paras, boolean isAutoCommit) {
        try (Connection conn = connect()) {
            conn.setAutoCommit(isAutoCommit);
            try (PreparedStatement stmt = prepare(conn, sql, paras)) {
                return new TCResult(1, null, null, new JavaList(new Object[]{stmt.executeUpdate()}));
            }
        } catch (SQLException e) {
            return failure(e);
        }
    }

    /** Status 1 with [the next value of sequence seqname, left-padded with zeros to length]. */
    public static TCResult P_getSeqNum(String seqname, int length) {
        try (Connection conn = connect();
             PreparedStatement stmt = conn.prepareStatement("select " + seqname + ".nextval from dual");
             ResultSet rs = stmt.executeQuery()) {
            rs.next();
            StringBuilder value = new StringBuilder(rs.getString(1));
            while (value.length() < length) {
                value.insert(0, '0');
            }
            return new TCResult(1, null, null, new JavaList(new Object[]{value.toString()}));
        } catch (SQLException e) {
            return failure(e);
        }
    }
}
