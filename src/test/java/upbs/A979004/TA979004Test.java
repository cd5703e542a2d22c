/*
 * Runs TA979004 through its suspend loop against a new in-memory H2 database for each test, seeded
 * with two branches' rows for 20261216. It checks how the trade ended, the status rows it wrote
 * for each branch, the last voucher it handed to the host and the error it left in rsp. Setting
 * upbs.jdbc.url in @BeforeEach is what points P_Jdbc, and so the trade, at that test's database.
 * Thost_send posts a voucher only when its debits equal its credits, so the fixture rows decide
 * which branch succeeds.
 */
package upbs.A979004;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.agree.afa.svc.javaengine.EndNode;
import cn.com.agree.afa.svc.javaengine.INode;
import cn.com.agree.afa.svc.javaengine.context.JavaDict;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs TA979004 as the platform does, on H2 in memory with the schema that ships with it. */
class TA979004Test {
    /**
     * Makes each test's database name unique. With DB_CLOSE_DELAY=-1 an in-memory database
     * outlives its connections, so reusing a name would carry over the previous test's rows and
     * dropped objects.
     */
    private static int databases;
    /**
     * This is the script's own response dict (__RSP__), where monitor infos land. It is not the
     * "rsp" item inside the request. ends records every value that execute() returned during one
     * test.
     */
    private final JavaDict rsp = new JavaDict();
    private final List<INode> ends = new ArrayList<>();

    @BeforeEach
    void database() throws SQLException {
        // MODE=Oracle lets the trade's Oracle SQL run. DB_CLOSE_DELAY=-1 keeps the database alive
        // between the separate connections that sql(), statuses() and each component call open and
        // close.
        System.setProperty("upbs.jdbc.url", "jdbc:h2:mem:a979004_" + ++databases + ";MODE=Oracle;DB_CLOSE_DELAY=-1");
        // Batch B20261216001 gives branch 0101 one CRDT of 80. It gives branch 0102 DBIT 100, DBIT
        // 50 and CRDT 30, which sum to DBIT 150 and CRDT 30. The contrast rows map each branch to
        // its GL code, profit center and client number.
        sql("RUNSCRIPT FROM 'classpath:/upbs.sql'",
                "insert into up_basic_accountcontrast values ('0101', 'V01', 'GL0101', 'PC01', 'C0101')",
                "insert into up_basic_accountcontrast values ('0102', 'V02', 'GL0102', 'PC02', 'C0102')",
                "insert into up_chk_ctrl values ('B20261216001', '882')",
                "insert into epcc_acctclearinfo values ('20261216', 'B20261216001', 4, 150, 230, 'R', 'D', 'CNY', 'D', 80)",
                "insert into up_trans_thdcd values ('B20261216001', '20261216', 'M1', 'H1', 'CRDT', '0101', 80.00, 'S', 'V01', '1')",
                "insert into up_trans_thdcd values ('B20261216001', '20261216', 'M2', 'H2', 'DBIT', '0102', 100.00, 'S', 'V02', '1')",
                "insert into up_trans_thdcd values ('B20261216001', '20261216', 'M3', 'H3', 'DBIT', '0102', 50.00, 'S', 'V02', '1')",
                "insert into up_trans_thdcd values ('B20261216001', '20261216', 'M4', 'H4', 'CRDT', '0102', 30.00, 'S', 'V02', '1')");
    }

    private static Connection connect() throws SQLException {
        return DriverManager.getConnection(System.getProperty("upbs.jdbc.url"), "sa", "");
    }

    /**
     * All statements run in order on one connection. With JDBC's default auto-commit, each change
     * is visible to the trade's own connections.
     */
    private static void sql(String... statements) throws SQLException {
        try (Connection conn = connect(); Statement stmt = conn.createStatement()) {
            for (String statement : statements) {
                stmt.execute(statement);
            }
        }
    }

    /** "status statusmemo" of each epcc_acctclearstatus row of the branch. */
    private static List<String> statuses(String branch) throws SQLException {
        // The query fixes no row order. This is harmless because every expected list holds
        // identical entries.
        List<String> statuses = new ArrayList<>();
        try (Connection conn = connect(); PreparedStatement stmt = conn.prepareStatement(
                "select status, statusmemo from epcc_acctclearstatus where branch = ? and cleardate = '20261216'")) {
            stmt.setString(1, branch);
            try (ResultSet rs = stmt.executeQuery()) {
                while (rs.next()) {
                    statuses.add(rs.getString(1) + " " + rs.getString(2));
                }
            }
        }
        return statuses;
    }

    /**
     * Builds the same request as RunA979004, with fixed para values. SUBJ, 0999 and ACCT reappear
     * as the counterparts' gl_code, branch and client_no.
     */
    private JavaDict request(String cleardate) {
        JavaDict req = new JavaDict();
        req.setItem("__MC__", "upbs");
        req.setItem("__TC__", "A979004");
        req.setItem("__UUID__", "test");
        JavaDict trade = new JavaDict();
        trade.setItem("cleardate", cleardate);
        req.setItem("req", trade);
        JavaDict para = new JavaDict();
        para.setItem("qhdbanksubject", "SUBJ");
        para.setItem("qhdbankbrno", "0999");
        para.setItem("qhdbankacct", "ACCT");
        req.setItem("para", para);
        req.setItem("rsp", new JavaDict());
        req.setItem("hostrsp", new JavaDict());
        return req;
    }

    /** Calls execute() again while the trade suspends, and returns how it ended. */
    private INode run(JavaDict req) {
        // The same script object takes every call, so a suspended trade resumes with its state.
        TA979004 trade = new TA979004(req, rsp);
        INode end;
        // do/while records the final end as well, so ends also counts the suspensions.
        do {
            end = trade.execute();
            ends.add(end);
        } while (end == EndNode.SUSPEND_END);
        return end;
    }

    @Test
    void clearsEachBranchThroughTheHost() throws SQLException {
        JavaDict req = request("20261216");
        assertEquals(EndNode.NORMAL_END, run(req));
        // There are two branches and so two host calls, each suspending once before the normal
        // end.
        assertEquals(List.of(EndNode.SUSPEND_END, EndNode.SUSPEND_END, EndNode.NORMAL_END), ends);
        // Branch 0101 has one status row and 0102 has three, one per transaction row.
        assertEquals(List.of("000000 succse"), statuses("0101"));
        assertEquals(List.of("000000 succse", "000000 succse", "000000 succse"), statuses("0102"));
        // The last host call carried branch 0102: its sums, then one counterpart each in the same order.
        JavaDict sent = (JavaDict) req.getItem("sendtmp");
        // num 4 counts two sums and two counterparts.
        assertEquals(4, sent.get("num"));
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            StringBuilder entry = new StringBuilder();
            for (String name : List.of("dcflag", "amount", "gl_code", "branch", "client_no", "profit_center")) {
                Object value = ((List<?>) sent.get(name)).get(i);
                // stripTrailingZeros makes 150.00 and 150 compare equal.
                entry.append(entry.length() == 0 ? "" : " ").append(name.equals("amount")
                        ? new BigDecimal(value.toString()).stripTrailingZeros().toPlainString() : value);
            }
            entries.add(entry.toString());
        }
        // The test accepts either order of the DBIT and CRDT sums, but the counterparts must
        // follow the same order. Each counterpart takes the opposite flag and keeps PC02. DBIT 150
        // + 30 equals CRDT 150 + 30, so the voucher posts.
        boolean debitFirst = entries.get(0).startsWith("DBIT");
        List<String> sums = List.of("DBIT 150 GL0102 0102 C0102 PC02", "CRDT 30 GL0102 0102 C0102 PC02");
        List<String> counterparts = List.of("CRDT 150 SUBJ 0999 ACCT PC02", "DBIT 30 SUBJ 0999 ACCT PC02");
        assertEquals(debitFirst ? List.of(sums.get(0), sums.get(1), counterparts.get(0), counterparts.get(1))
                : List.of(sums.get(1), sums.get(0), counterparts.get(1), counterparts.get(0)), entries);
    }

    @Test
    void marksABranchThatTheHostRefusesAsFailed() throws SQLException {
        // Branch 0101's only row now has a flag that is neither DBIT nor CRDT. The test expects
        // the host to refuse 0101 while 0102 still clears and the trade ends normally.
        sql("update up_trans_thdcd set dcflg = 'XXXX' where accbrno = '0101'");
        JavaDict req = request("20261216");
        assertEquals(EndNode.NORMAL_END, run(req));
        assertEquals(List.of("999999 清分失败"), statuses("0101"));
        assertEquals(List.of("000000 succse", "000000 succse", "000000 succse"), statuses("0102"));
        JavaDict out = (JavaDict) req.getItem("rsp");
        assertEquals("clrzxh", out.get("dealcode"));
        assertEquals("清分失败", out.get("dealmsg"));
    }

    @Test
    void endsWithoutAHostCallWhenNothingIsToBeCleared() {
        // No epcc_acctclearinfo row exists for 20261217, so the trade ends at once without a host
        // call.
        assertEquals(EndNode.NORMAL_END, run(request("20261217")));
        assertEquals(List.of(EndNode.NORMAL_END), ends);
    }

    @Test
    void aFailingComponentEndsInTheExceptionPathWithTheErrorInRsp() throws SQLException {
        JavaDict req = request("20261216");
        // Without para, a component throws. The test expects the exception path, type E and code
        // ACMP0E001.
        req.remove("para");
        assertEquals(EndNode.EXCEPTION_END, run(req));
        JavaDict out = (JavaDict) req.getItem("rsp");
        assertEquals("E", out.get("excptype"));
        assertEquals("ACMP0E001", out.get("dealcode"));

        // A component that answers status 0 (here the database) leaves its own error, of type D.
        sql("drop sequence UP_SEQ_BUSINUM");
        req = request("20261216");
        assertEquals(EndNode.EXCEPTION_END, run(req));
        out = (JavaDict) req.getItem("rsp");
        assertEquals("D", out.get("excptype"));
        assertTrue(out.get("dealmsg").toString().contains("UP_SEQ_BUSINUM"));

        // A failed copy of the day's rows is no normal end.
        sql("drop table epcc_acctclearstatus");
        req = request("20261216");
        assertEquals(EndNode.EXCEPTION_END, run(req));
        assertEquals("D", ((JavaDict) req.getItem("rsp")).get("excptype"));
    }

    @Test
    void gathersOneHostReplyPerHostCallWhenMonitored() {
        JavaDict req = request("20261216");
        // "1" turns on monitoring. Each host call's reply is then gathered into a list under
        // __MONITOR__.__MONITOR__ of the script's response.
        req.setItem("__TRADE_MONITOR__", "1");
        assertEquals(EndNode.NORMAL_END, run(req));
        List<?> replies = (List<?>) ((Map<?, ?>) rsp.get("__MONITOR__")).get("__MONITOR__");
        assertEquals(2, replies.size());
        assertEquals("000000", ((Map<?, ?>) replies.get(1)).get("corebkrespcd"));
        // dealcode stays unset when every branch posts.
        assertNull(((JavaDict) req.getItem("rsp")).get("dealcode"));
    }
}
