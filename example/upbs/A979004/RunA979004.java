/*
 * Plays the trade platform's part for trade A979004 (清算文件清分) from the command line: it builds
 * the request as the platform hands it, creates the trade and calls execute() again while it
 * returns SUSPEND_END, as the platform does when the host's reply comes. The database is the one
 * that the system property upbs.jdbc.url names, by default the H2 file database ./upbs.
 */
package upbs.A979004;

import cn.com.agree.afa.svc.javaengine.EndNode;
import cn.com.agree.afa.svc.javaengine.INode;
import cn.com.agree.afa.svc.javaengine.context.JavaDict;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class RunA979004 {
    public static void main(String[] args) {
        // Prints in UTF-8 whatever the platform's default charset, flushing on each line.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        // The four positional arguments are required and a fifth is optional. Exit status 2 marks
        // a usage error.
        if (args.length < 4) {
            out.println("usage: RunA979004 cleardate qhdbanksubject qhdbankbrno qhdbankacct [monitor]");
            System.exit(2);
        }
        JavaDict req = new JavaDict();
        req.setItem("__MC__", "upbs");
        req.setItem("__TC__", "A979004");
        // A new UUID each run keeps separate command-line runs apart.
        req.setItem("__UUID__", UUID.randomUUID().toString());
        JavaDict trade = new JavaDict();
        trade.setItem("cleardate", args[0]);
        req.setItem("req", trade);
        JavaDict para = new JavaDict();
        para.setItem("qhdbanksubject", args[1]);
        para.setItem("qhdbankbrno", args[2]);
        para.setItem("qhdbankacct", args[3]);
        req.setItem("para", para);
        // "rsp" and "hostrsp" start as empty dicts inside the request. They are separate from the
        // script's own response dict created below.
        req.setItem("rsp", new JavaDict());
        req.setItem("hostrsp", new JavaDict());
        if (args.length > 4) {
            // Any fifth argument is stored as __TRADE_MONITOR__. The tests use "1" to gather each
            // host reply under __MONITOR__ in the script's response.
            req.setItem("__TRADE_MONITOR__", args[4]);
        }
        JavaDict rsp = new JavaDict();
        TA979004 script = new TA979004(req, rsp);
        INode end = script.execute();
        // SUSPEND_END means the trade is waiting for the host's reply. Calling execute() again on
        // the same object resumes it. Any end other than NORMAL_END, namely EXCEPTION_END, is
        // reported as an exception.
        while (end == EndNode.SUSPEND_END) {
            end = script.execute();
        }
        out.println(end == EndNode.NORMAL_END ? "trade ended normally" : "trade ended with an exception");
        out.println("rsp=" + req.getItem("rsp"));
        out.println("__RSP__=" + rsp);
    }
}
