/*
 * Stand-in for the trade platform's base class of a trade script. A platform creates the script
 * with the request and response dicts and calls execute() again while it returns SUSPEND_END.
 * Written from the calls in upbs.A979004.TA979004 and the sub-trade it starts.
 */
package cn.com.agree.afa.svc.javaengine;

import cn.com.agree.afa.svc.javaengine.context.JavaDict;

import java.util.Map;

public abstract class JScript {
    protected JavaDict __REQ__;
    protected JavaDict __RSP__;
    private final ScriptContext context = new ScriptContext();
    private INode exceptionHandler;

    public JScript(JavaDict __REQ__, JavaDict __RSP__) {
        this.__REQ__ = __REQ__;
        this.__RSP__ = __RSP__;
    }

    public abstract INode execute();

    /** What the platform knows of a running script. */
    public class ScriptContext {
        private final long creationTime = System.currentTimeMillis();

        public long getCreationTime() {
            return creationTime;
        }

        public String getMC() {
            return __REQ__.getStringItem("__MC__");
        }

        public String getTC() {
            return __REQ__.getStringItem("__TC__");
        }

        public JavaDict getRequest() {
            return __REQ__;
        }
    }

    public ScriptContext getContext() {
        return context;
    }

    public void log(AppLogger.LogLevel level, String msg) {
        AppLogger.println(level, getContext().getTC() + " " + msg);
    }

    public void log(AppLogger.LogLevel level, Throwable e) {
        log(level, cn.com.agree.afa.util.ExceptionUtils.toDetailString(e));
    }

    public void logVar(AppLogger.LogLevel level, String name, Object value) {
        log(level, name + "=" + value);
    }

    /** False for null and for a final state, which end the flow. */
    public boolean canExecute(INode node) {
        return node != null && !(node instanceof EndNode);
    }

    public void setExceptionHandler(INode node) {
        exceptionHandler = node;
    }

    /** The node set to handle exceptions, or fallback when none is set. */
    public INode getExceptionHandler(INode fallback) {
        return exceptionHandler != null ? exceptionHandler : fallback;
    }

    /** One stat line for a node that returned retVal. */
    public void gatherStat(String id, String name, int retVal, long startTime) {
        AppLogger.println(AppLogger.LogLevel.INFO, "STAT " + id + " " + name + " ret=" + retVal + " time="
                + (System.currentTimeMillis() - startTime) + "ms");
    }

    /** One stat line for a node that failed with error. */
    public void gatherStat(String id, String name, long startTime, String error) {
        AppLogger.println(AppLogger.LogLevel.INFO, "STAT " + id + " " + name + " time="
                + (System.currentTimeMillis() - startTime) + "ms error=" + error);
    }

    public int toInt(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value).trim());
    }

    /** A request for sub-trade mc/tc: the caller's items, the same objects, with its own codes. */
    @SuppressWarnings("unchecked")
    public JavaDict createReqDict(String mc, String tc, Object request) {
        JavaDict dict = new JavaDict();
        dict.putAll((Map<String, Object>) request);
        dict.setItem("__MC__", mc);
        dict.setItem("__TC__", tc);
        return dict;
    }

    /** The script of trade tc in template mc: class mc.tc.T&lt;tc&gt;. */
    public JScript newScript(String mc, String tc, JavaDict req, JavaDict rsp) throws ReflectiveOperationException {
        return (JScript) Class.forName(mc + "." + tc + ".T" + tc).getConstructor(JavaDict.class, JavaDict.class)
                .newInstance(req, rsp);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getCustomMonitorInfos() {
        return (Map<String, Object>) __RSP__.getItem("__MONITOR__");
    }
}
