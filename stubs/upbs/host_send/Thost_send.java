/*
 * Stand-in for the core banking host's accounting service, the sub-trade upbs/host_send that
 * TA979004 starts for each branch. The first execute() takes the voucher in sendtmp and suspends
 * while it waits for the host's reply. Executed again, it answers in recvtmp.corebkrespcd:
 * "000000" when the voucher posts, that is when num equals the length of every entry list, every
 * dcflag is DBIT or CRDT, and the DBIT amounts add up to the CRDT amounts; "999999" otherwise.
 * Its reply is kept in its monitor infos, under __MONITOR__ in its own response.
 */
package upbs.host_send;

import cn.com.agree.afa.svc.javaengine.AppLogger;
import cn.com.agree.afa.svc.javaengine.EndNode;
import cn.com.agree.afa.svc.javaengine.INode;
import cn.com.agree.afa.svc.javaengine.JScript;
import cn.com.agree.afa.svc.javaengine.context.JavaDict;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Thost_send extends JScript {
    private static final String[] ENTRY_LISTS = {"gl_code", "client_no", "branch", "profit_center", "dcflag", "amount"};
    private Map<String, Object> voucher;

    public Thost_send(JavaDict __REQ__, JavaDict __RSP__) {
        super(__REQ__, __RSP__);
    }

    public INode execute() {
        if (voucher == null) {
            voucher = new HashMap<>((JavaDict) __REQ__.getItem("sendtmp"));
            log(AppLogger.LogLevel.INFO, "发送主机记账 seq_no=" + voucher.get("seq_no"));
            return EndNode.SUSPEND_END;
        }
        String code = posts() ? "000000" : "999999";
        ((JavaDict) __REQ__.getItem("recvtmp")).setItem("corebkrespcd", code);
        log(AppLogger.LogLevel.INFO, "主机应答 corebkrespcd=" + code);
        Map<String, Object> reply = new HashMap<>();
        reply.put("seq_no", voucher.get("seq_no"));
        reply.put("corebkrespcd", code);
        __RSP__.setItem("__MONITOR__", reply);
        return EndNode.NORMAL_END;
    }

    private boolean posts() {
        int num = toInt(voucher.get("num"));
        for (String name : ENTRY_LISTS) {
            if (((List<?>) voucher.get(name)).size() != num) {
                return false;
            }
        }
        List<?> dcflags = (List<?>) voucher.get("dcflag");
        List<?> amounts = (List<?>) voucher.get("amount");
        BigDecimal balance = BigDecimal.ZERO;
        for (int i = 0; i < num; i++) {
            BigDecimal amount = new BigDecimal(amounts.get(i).toString());
            if ("DBIT".equals(dcflags.get(i))) {
                balance = balance.add(amount);
            } else if ("CRDT".equals(dcflags.get(i))) {
                balance = balance.subtract(amount);
            } else {
                return false;
            }
        }
        return balance.signum() == 0;
    }
}
