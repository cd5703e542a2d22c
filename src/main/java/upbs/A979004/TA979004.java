/*
 * Runs the clearing-and-split trade for the clearing date in req as a single step made of node
 * objects. Each node returns the next one, and all state is shared through the __REQ__ dictionary.
 * The trade inserts the date's rows into epcc_acctclearstatus and reads the branch list. For each
 * branch it sums the rows by account, builds a posting list with a reversed counterpart entry per
 * row, and calls the upbs/host_send subscript. It then marks that branch's rows '000000' or
 * '999999' according to the reply code. Two counters drive the loops: loop1 over branches and loop
 * over grouped rows within a branch. If the host call suspends, the saved step and node let a
 * later execute call resume at the same place.
 */
package upbs.A979004;

import cn.com.agree.afa.jcomponent.GlobalErrorHolder;
import cn.com.agree.afa.svc.javaengine.AppLogger;
import cn.com.agree.afa.svc.javaengine.EndNode;
import cn.com.agree.afa.svc.javaengine.INode;
import cn.com.agree.afa.svc.javaengine.JScript;
import cn.com.agree.afa.svc.javaengine.TCResult;
import cn.com.agree.afa.svc.javaengine.context.JavaDict;
import cn.com.agree.afa.svc.javaengine.context.JavaList;
import cn.com.agree.afa.util.ExceptionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tc.platform.utils.P_Dict;
import tc.platform.utils.P_Jdbc;
import tc.platform.utils.P_JudgmentStatement;
import tc.platform.utils.P_Logger;
import tc.platform.utils.P_Object;

/**
 * JScript实现类
 */
public class TA979004 extends JScript {
    /**
     * Step that execute starts or resumes from. It is null until the first call, and Step1 sets it
     * to itself when a node suspends, so the next call continues the same step instead of building
     * a new Step1.
     */
    protected INode startStep;
    /**
     * Time of the first execute call. It is not reset on wake-up, so the logged script time covers
     * every call from start to finish, including any suspended period.
     */
    protected long startTime;

    public TA979004(JavaDict __REQ__, JavaDict __RSP__) {
        super(__REQ__, __RSP__);
    }

    /**
     * Maps a step number to a new step object. Only 1 is mapped; any other number gets null, which
     * the caller must handle.
     */
    protected INode getNextStep(int id) {
        INode step = null;
        switch (id) {
            case 1:
                step = new Step1();
                break;
        }
        return step;
    }

    /**
     * The first call records the start time, sets __TRADENAME__ and creates Step1, while later
     * calls only log a wake-up and reuse startStep. The method is synchronized, so a wake-up
     * cannot step the same instance while an earlier call is still running.
     */
    public synchronized INode execute() {
        // An empty default keeps the start and end log lines printable when the request carries no
        // __UUID__.
        String uuid = __REQ__.getStringItem("__UUID__", "");
        if (startStep == null) {
            startTime = System.currentTimeMillis();
            startStep = new Step1();
            __REQ__.setItem("__TRADENAME__", "清算文件清分");
            log(AppLogger.LogLevel.INFO, "log start:" + uuid);
            log(AppLogger.LogLevel.INFO, "开始交易  A979004:清算文件清分");
        } else {
            log(AppLogger.LogLevel.INFO, "唤醒交易");
        }
        INode step = startStep;
        // Each step returns the next node to run, and the loop stops when canExecute rejects the
        // returned node, such as an end node.
        while (canExecute(step)) {
            step = step.execute();
        }
        // A suspended trade logs only the pause. Timing and the closing log line wait for the call
        // that finally ends the trade.
        if (step == EndNode.SUSPEND_END) {
            log(AppLogger.LogLevel.INFO, "挂起交易");
        } else {
            log(AppLogger.LogLevel.INFO, "结束交易 A979004");
            long endTime = System.currentTimeMillis();
            log(AppLogger.LogLevel.INFO, "脚本执行时间：" + (endTime - startTime) + "毫秒");
            // Trade time is counted from the context's creation time, so it also includes work
            // before this script started and any time spent suspended.
            log(AppLogger.LogLevel.INFO, "交易处理时间：" + (endTime - getContext().getCreationTime()) + "毫秒");
            log(AppLogger.LogLevel.INFO, "log end:" + uuid);
        }

        // Anything other than an EndNode, such as a null from a node, is reported to the caller as
        // EXCEPTION_END.
        return step instanceof EndNode ? step : EndNode.EXCEPTION_END;
    }

    /**
     * 第1步(Step1)：清算文件清分
     */
    protected class Step1 implements INode {
        /**
         * Node this step runs first. It is null on first entry, then Node1, and Node9 replaces it
         * with itself when the host call suspends, so resuming skips every node before the host
         * call.
         */
        protected INode startNode;
        /**
         * Start time of the step, passed to the step-level statistics once the step finishes.
         */
        protected long startTime;

        public INode execute() {

            // Only the first entry sets these up. Clearing the exception handler means Node1 to
            // Node4 run without one, until Node4 registers Node5.
            if (startNode == null) {
                startTime = System.currentTimeMillis();
                log(AppLogger.LogLevel.INFO, "Step1 清算文件清分");
                startNode = new Node1();
                setExceptionHandler(null);
            }
            INode node = startNode;
            while (canExecute(node)) {
                node = node.execute();
            }
            // On suspension the step stores itself as the resume step and returns without
            // statistics, so the step statistic is gathered once, by the call that finishes it.
            if (node == EndNode.SUSPEND_END) {
                startStep = this;
                return node;
            }
            // 登记步骤流水
            if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                // The step statistic is always recorded with status 1, whichever end node was
                // reached.
                gatherStat("Step1", "清算文件清分", 1, startTime);
            }
            return node;
        }


        /**
         * 第1个节点(Node1)：开始
         */
        private class Node1 implements INode {

            /**
             * Entry node. It does no work and passes straight to Node4, which installs the failure
             * handler before anything touches the database.
             */
            public INode execute() {

                log(AppLogger.LogLevel.INFO, "Step1_Node1 开始");
                //根据跳转关系，跳转到下一个节点(Node4)
                return new Node4();
            }
        }


        /**
         * 第2个节点(Node2)：容器清空
         */
        private class Node2 implements INode {
            private long startTime;


            /**
             * Empties the qingfeninf container, and Node27 then empties qingfen. The JavaDict cast
             * holds only because Node28 has just put a new dictionary under qingfeninf. After
             * Node16 the same key holds the query's row list, which Node13 reads as a JavaList.
             * Running this node without Node28 before it would hand the cast that list.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node2 容器清空");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node2_drt1 = null;
                    JavaDict dict = (JavaDict) __REQ__.getItem("qingfeninf");
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", dict);
                    JavaList valuelist = new JavaList();

                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", valuelist);

                    // An empty value list is passed, so the dictionary is left with no entries.
                    // Status 1 is the only result that continues to Node27.
                    TCResult result = P_Dict.setValue(dict, valuelist);

                    // A null result from the component ends the node at once. The reason is logged
                    // and, when __TRADE_MONITOR__ is present, recorded as a failure statistic, and
                    // control goes to the exception route. Every component node below follows this
                    // same guard.
                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node2", "容器清空", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    // The component's error code or message is stored as global error type "D"
                    // even when the status is one that continues. Node5 can later copy that error
                    // into rsp if a failure follows.
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    // Success statistics use the overload that takes the status. The failure paths
                    // pass the start time and a text reason instead.
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node2", "容器清空", retVal, this.startTime);
                    }
                    // The status is first turned into a route name and then the name into a node.
                    // Here only status 1 has a route, and every other status falls through to
                    // getExceptionHandler with Node3 as its argument.
                    switch (retVal) {
                        case 1:
                            switch_Node2_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node2_drt1 != null) {
                        switch (switch_Node2_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node27)
                                return new Node27();
                        }
                    }

                    // Reached for any status without a route. After Node4 has run, the registered
                    // handler is Node5; otherwise Node3 is the node handed over.
                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node2", "容器清空", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第3个节点(Node3)：异常结束
         */
        private class Node3 implements INode {

            /**
             * Common end for every failure path. It returns EXCEPTION_END, which Step1 and execute
             * pass up unchanged.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node3 异常结束");
                //根据跳转关系，跳转到系统终态 异常终态 异常结束
                return EndNode.EXCEPTION_END;
            }
        }


        /**
         * 第4个节点(Node4)：默认逻辑错误委托
         */
        private class Node4 implements INode {

            /**
             * Registers Node5 as the exception handler before any database or host work. From here
             * on, a failure routed through getExceptionHandler can first copy the global error
             * into rsp before the trade ends at Node3.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node4 默认逻辑错误委托");

                //设置系统预定义异常处理节点，将系统异常委托到Node5
                setExceptionHandler(new Node5());

                log(AppLogger.LogLevel.INFO, "将默认异常委托到Node5节点");
                //根据跳转关系，跳转到下一个节点(Node7)
                return new Node7();
            }
        }


        /**
         * 第5个节点(Node5)：取全局错误到容器
         */
        private class Node5 implements INode {
            private long startTime;


            /**
             * The handler is cleared before any work. If this node fails, its own
             * getExceptionHandler call then cannot hand control back to Node5 and repeat the same
             * copy.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node5 取全局错误到容器");

                //清空系统预定义异常处理委托
                setExceptionHandler(null);
                startTime = System.currentTimeMillis();

                try {
                    String switch_Node5_drt1 = null;
                    // rsp is read from __REQ__ as it stands. Node7 does not create it, unlike the
                    // other containers.
                    JavaDict dict = (JavaDict) __REQ__.getItem("rsp");
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", dict);
                    String excType = "excptype";
                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", excType);
                    String dealCode = "dealcode";
                    logVar(AppLogger.LogLevel.valueOf(4), "入参2", dealCode);
                    String dealMsg = "dealmsg";
                    logVar(AppLogger.LogLevel.valueOf(4), "入参3", dealMsg);

                    // Copies the current global error into rsp. The three string arguments are the
                    // key names it writes under: excptype, dealcode and dealmsg.
                    TCResult result = GlobalErrorHolder.putGlobalErrorToDict(dict, excType, dealCode, dealMsg);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node5", "取全局错误到容器", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node5", "取全局错误到容器", retVal, this.startTime);
                    }
                    // Statuses 0 and 1 both lead to Node3, so this node only affects what rsp
                    // holds, never whether the trade fails. Any other status goes through
                    // getExceptionHandler, which has no handler registered at this point.
                    switch (retVal) {
                        case 0:
                            switch_Node5_drt1 = "drt1";
                            break;
                        case 1:
                            switch_Node5_drt1 = "drt2";
                            break;
                    }

                    if (switch_Node5_drt1 != null) {
                        switch (switch_Node5_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node3)
                                return new Node3();
                            case "drt2":
                                //根据跳转关系，跳转到下一个节点(Node3)
                                return new Node3();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node5", "取全局错误到容器", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);

                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第6个节点(Node6)：获取序列号
         */
        private class Node6 implements INode {
            private long startTime;


            /**
             * Draws the next value of sequence UP_SEQ_BUSINUM with length 8 and stores it as
             * qingfeninfseq_no, which Node8 writes into sendtmp as seq_no. A new value is drawn
             * for every branch that reaches posting.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node6 获取序列号");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node6_drt1 = null;
                    String seqname = "UP_SEQ_BUSINUM";
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", seqname);
                    int seqlength = 8;
                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", seqlength);


                    TCResult result = P_Jdbc.P_getSeqNum(seqname, seqlength);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node6", "获取序列号", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    // Exactly one output is required, and any other count is a failure. A null
                    // output list skips the store, leaving qingfeninfseq_no as the previous branch
                    // left it, or unset on the first branch.
                    List<?> outputList = result.getOutputParams();
                    if (outputList != null) {
                        if (outputList.size() != 1) {
                            log(AppLogger.LogLevel.ERROR, "出参的实参个数与形参个数不一致");
                            if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                                gatherStat("Step1_Node6", "获取序列号", this.startTime, "出参的实参个数与形参个数不一致");
                            }
                            return getExceptionHandler(new Node3());
                        }

                        __REQ__.setItem("qingfeninfseq_no", outputList.get(0));
                        logVar(AppLogger.LogLevel.valueOf(4), "出参0", outputList.get(0));
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node6", "获取序列号", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node6_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node6_drt1 != null) {
                        switch (switch_Node6_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node8)
                                return new Node8();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node6", "获取序列号", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第7个节点(Node7)：创建信息的数据对象
         */
        private class Node7 implements INode {
            private long startTime;


            /**
             * Creates seven empty dictionaries directly in __REQ__ (sendtmp, recvtmp,
             * querybybatchid, result, result1, result2 and _DB_). This runs once per trade, so
             * sendtmp and recvtmp are shared by every branch: Node36 and Node8 overwrite fields in
             * sendtmp each time rather than starting from an empty one.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node7 创建信息的数据对象");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node7_drt1 = null;

                    JavaDict dict = __REQ__;
                    log(AppLogger.LogLevel.valueOf(4), "入参0=__REQ__");
                    // Each inner list is a name and a new dictionary, and the outer list is the
                    // full set of objects to create.
                    JavaList valuelist = new JavaList(new Object[]{new JavaList(new Object[]{"sendtmp", new JavaDict()}),
                            new JavaList(new Object[]{"recvtmp", new JavaDict()}),
                            new JavaList(new Object[]{"querybybatchid", new JavaDict()}),
                            new JavaList(new Object[]{"result", new JavaDict()}),
                            new JavaList(new Object[]{"result1", new JavaDict()}),
                            new JavaList(new Object[]{"result2", new JavaDict()}),
                            new JavaList(new Object[]{"_DB_", new JavaDict()})});

                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", valuelist);

                    TCResult result = P_Object.createObject(dict, valuelist);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node7", "创建信息的数据对象", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node7", "创建信息的数据对象", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node7_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node7_drt1 != null) {
                        switch (switch_Node7_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node20)
                                return new Node20();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node7", "创建信息的数据对象", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第8个节点(Node8)：获取清算文件清分条件赋值
         */
        private class Node8 implements INode {
            private long startTime;


            /**
             * Completes the host request in sendtmp with fixed service values, currency CNY and
             * gl_type "R". It adds the qingfen columns, the sequence number from Node6 and the
             * entry count. The fields taken from qingfen are whole lists with one entry per
             * posting line, because Node13 and Node30 build qingfen column by column.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node8 获取清算文件清分条件赋值");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node8_drt1 = null;
                    JavaDict dict = (JavaDict) __REQ__.getItem("sendtmp");
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", dict);
                    JavaList valuelist = new JavaList();
                    valuelist.add(new JavaList(new Object[]{"SERVICE_ID", "MbsdCore14003003"}));
                    valuelist.add(new JavaList(new Object[]{"SCEND_ID", "30043000101"}));
                    valuelist.add(new JavaList(new Object[]{"gl_type", "R"}));
                    // The qingfen values are read with chained casts, so a missing qingfen throws
                    // and takes the catch path.
                    valuelist.add(new JavaList(new Object[]{"gl_code", ((JavaDict) __REQ__.getItem("qingfen")).getItem("accountsubject")}));//总账科目
                    valuelist.add(new JavaList(new Object[]{"client_no", ((JavaDict) __REQ__.getItem("qingfen")).getItem("client_no")}));// 客户编号
                    valuelist.add(new JavaList(new Object[]{"ccy", "CNY"}));

                    valuelist.add(new JavaList(new Object[]{"branch", ((JavaDict) __REQ__.getItem("qingfen")).getItem("branch")}));
                    valuelist.add(new JavaList(new Object[]{"profit_center", ((JavaDict) __REQ__.getItem("qingfen")).getItem(
                            "profit_center")}));
                    valuelist.add(new JavaList(new Object[]{"seq_no", __REQ__.getItem("qingfeninfseq_no")}));
                    valuelist.add(new JavaList(new Object[]{"dcflag", ((JavaDict) __REQ__.getItem("qingfen")).getItem("dcflg")}));
                    valuelist.add(new JavaList(new Object[]{"amount", ((JavaDict) __REQ__.getItem("qingfen")).getItem("clearamt")}));
                    // num is qingfeninfnum added to itself because, after the Node19/Node30 loop,
                    // every qingfen column holds the original rows plus one counterpart per row.
                    // With 3 grouped rows, each column has 6 entries and num is 6.
                    valuelist.add(new JavaList(new Object[]{"num", __REQ__.getIntItem("qingfeninfnum")
                            + __REQ__.getIntItem("qingfeninfnum")}));

                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", valuelist);

                    TCResult result = P_Dict.setValue(dict, valuelist);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node8", "获取清算文件清分条件赋值", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node8", "获取清算文件清分条件赋值", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node8_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node8_drt1 != null) {
                        switch (switch_Node8_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node18)
                                return new Node18();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node8", "获取清算文件清分条件赋值", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第9个节点(Node9)：主机记账发送
         */
        private class Node9 implements INode {
            private JScript js;
            private boolean changeLog;
            private String logFile_tmp;
            private String logFile;
            private long startTime;


            /**
             * Calls trade host_send in module upbs with a request built from this trade's __REQ__
             * and an empty response. The subscript is set up only while js is null. After a
             * suspension, the resumed call executes the same js again without rebuilding the
             * request or touching the log settings.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node9 主机记账发送");
                try {
                    if (js == null) {
                        startTime = System.currentTimeMillis();
                        String mc = "upbs";
                        logVar(AppLogger.LogLevel.valueOf(4), "入参0", mc);
                        String tc = "host_send";
                        logVar(AppLogger.LogLevel.valueOf(4), "入参1", tc);
                        // __REQ__ itself is the source of the subscript request, so the sendtmp,
                        // recvtmp and other containers created earlier are reachable from it.
                        Object scriptRequest = TA979004.this.__REQ__;
                        TA979004.this.log(AppLogger.LogLevel.valueOf(0), "入参2=__REQ__");
                        changeLog = false;
                        logVar(AppLogger.LogLevel.valueOf(4), "入参3", changeLog);


                        JavaDict subReqDict = TA979004.this.createReqDict(mc, tc, scriptRequest);
                        JavaDict subRspDict = new JavaDict();
                        js = TA979004.this.newScript(mc, tc, subReqDict, subRspDict);
                        //记录切换日志文件前的日志模板和交易码
                        if (TA979004.this.__REQ__.getItem("__PREV_LOG_MC__") == null || TA979004.this
                                .__REQ__.getItem("__PREV_LOG_TC__") == null) {
                            TA979004.this.__REQ__.setItem("__PREV_LOG_MC__", TA979004.this.getContext()
                                    .getMC());
                            TA979004.this.__REQ__.setItem("__PREV_LOG_TC__", TA979004.this.getContext()
                                    .getTC());
                        }
                        //切换日志文件
                        if (changeLog) {
                            String[] logFiles = AppLogger.changeLogFile(mc, tc);
                            logFile_tmp = logFiles[0];
                            logFile = logFiles[1];
                            //设置新文件名 方便回退
                            subReqDict.setItem("__LOG__", logFile);
                            subReqDict.setItem("__PREV_LOG_MC__", mc);
                            subReqDict.setItem("__PREV_LOG_TC__", tc);
                        } else {
                            subReqDict.setItem("__PREV_LOG_MC__", TA979004.this.__REQ__.getItem("__PREV_LOG_MC__"));
                            subReqDict.setItem("__PREV_LOG_TC__", TA979004.this.__REQ__.getItem("__PREV_LOG_TC__"));
                        }
                    }


                    INode returnVal = null;
                    try {
                        returnVal = js.execute();
                        // The subscript's monitor data is appended to a JavaList kept under
                        // __MONITOR__ inside this script's monitor map. If this script has no map
                        // yet, a new HashMap is stored in __RSP__ under __MONITOR__, and the list
                        // is then created inside that map under the same key.
                        if (js.getCustomMonitorInfos() != null) {
                            Map<String, Object> monitor = TA979004.this.getCustomMonitorInfos();
                            if (monitor == null) {
                                monitor = new HashMap<String, Object>();
                                TA979004.this.__RSP__.setItem("__MONITOR__", monitor);
                            }
                            JavaList jMonitor = (JavaList) monitor.get("__MONITOR__");
                            if (jMonitor == null) {
                                jMonitor = new JavaList();
                                monitor.put("__MONITOR__", jMonitor);
                            }
                            jMonitor.add(js.getCustomMonitorInfos());
                        }
                    } finally {
                        //还原日志文件
                        if (changeLog && returnVal != EndNode.SUSPEND_END) {
                            TA979004.this.log(AppLogger.LogLevel.INFO, "切换日志文件: " + logFile + "->" + logFile_tmp);
                            AppLogger.changeLogFile(TA979004.this.__REQ__.getStringItem("__PREV_LOG_MC__"),
                                    TA979004.this.__REQ__.getStringItem("__PREV_LOG_TC__"));
                            TA979004.this.log(AppLogger.LogLevel.INFO, "切换日志文件: " + logFile_tmp + "->" + logFile);
                            //记录大事务新增的日志文件清单
                            JavaDict reqDict = (JavaDict) TA979004.this.getContext().getRequest();
                            Object sublogs = reqDict.getItem("__SUBLOGS__");
                            if (sublogs == null) {
                                List subLogList = new JavaList(new Object[]{logFile});
                                reqDict.setItem("__SUBLOGS__", subLogList);
                            } else if (sublogs instanceof JavaList) {
                                JavaList jSubLogs = (JavaList) sublogs;
                                jSubLogs.add(logFile);
                            }
                        }
                    }

                    // On suspension Node9 becomes Step1's resume node, so Step1 reenters it
                    // directly and the surrounding loops are not replayed.
                    if (returnVal == EndNode.SUSPEND_END) {
                        Step1.this.startNode = this;
                        return returnVal;
                    }
                    TA979004.this.log(AppLogger.LogLevel.INFO, "逻辑返回值=" + returnVal);
                    String switch_Node9_drt1 = null;
                    // Only an EndNode of type 1 continues to Node10. Any other end type, or a
                    // result that is not an EndNode, falls to the exception route. The statistic
                    // records the end type in place of a component status.
                    if (returnVal instanceof EndNode) {
                        if (TA979004.this.__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            TA979004.this.gatherStat("Step1_Node9", "主机记账发送", ((EndNode) returnVal).getType(), this
                                    .startTime);
                        }
                        switch (((EndNode) returnVal).getType()) {
                            case 1:
                                switch_Node9_drt1 = "drt1";
                                break;
                        }

                        if (switch_Node9_drt1 != null) {
                            switch (switch_Node9_drt1) {
                                case "drt1":
                                    //根据跳转关系，跳转到下一个节点(Node10)
                                    return new Node10();
                            }
                        }
                    }


                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {
                    if (TA979004.this.__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        TA979004.this.gatherStat("Step1_Node9", "主机记账发送", this.startTime, ExceptionUtils
                                .toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    TA979004.this.log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第10个节点(Node10)：容器变量赋值
         */
        private class Node10 implements INode {
            private long startTime;


            /**
             * Copies corebkrespcd from recvtmp, as it stands after Node9, into hostrsp, which
             * Node11 tests. hostrsp is read from __REQ__ as it stands, and none of these nodes
             * creates it.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node10 容器变量赋值");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node10_drt1 = null;
                    JavaDict dict = (JavaDict) __REQ__.getItem("hostrsp");
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", dict);
                    JavaList valuelist = new JavaList();
                    valuelist.add(new JavaList(new Object[]{"corebkrespcd", ((JavaDict) __REQ__.getItem("recvtmp")).getItem(
                            "corebkrespcd")}));

                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", valuelist);

                    TCResult result = P_Dict.setValue(dict, valuelist);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node10", "容器变量赋值", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node10", "容器变量赋值", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node10_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node10_drt1 != null) {
                        switch (switch_Node10_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node11)
                                return new Node11();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node10", "容器变量赋值", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第11个节点(Node11)：布尔判断框架
         */
        private class Node11 implements INode {
            private long startTime;


            /**
             * Compares hostrsp.corebkrespcd with "000000". A null reply code makes the equals call
             * throw, which ends the whole trade on the catch path instead of marking just this
             * branch failed.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node11 布尔判断框架");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node11_drt3 = null;
                    Object expression = ((JavaDict) __REQ__.getItem("hostrsp")).getItem("corebkrespcd")
                            .equals("000000");
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", expression);


                    TCResult result = P_JudgmentStatement.boolFrame(expression);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node11", "布尔判断框架", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node11", "布尔判断框架", retVal, this.startTime);
                    }
                    // Status 1 leads to Node12, which marks the branch rows '000000'. Status 0
                    // leads to Node21, which marks them '999999' and records the failure in rsp.
                    // Both paths then advance the branch loop.
                    switch (retVal) {
                        case 0:
                            switch_Node11_drt3 = "drt0";
                            break;
                        case 1:
                            switch_Node11_drt3 = "drt3";
                            break;
                    }

                    if (switch_Node11_drt3 != null) {
                        switch (switch_Node11_drt3) {
                            case "drt0":
                                //根据跳转关系，跳转到下一个节点(Node21)
                                return new Node21();
                            case "drt3":
                                //根据跳转关系，跳转到下一个节点(Node12)
                                return new Node12();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node11", "布尔判断框架", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第12个节点(Node12)：更新清分状态
         */
        private class Node12 implements INode {
            private long startTime;


            /**
             * Marks every epcc_acctclearstatus row for the clearing date and current branch as
             * '000000' with auto-commit, so the update stands even if a later branch fails. It
             * then advances to the next branch through Node25.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node12 更新清分状态");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node12_drt1 = null;
                    String dbName = null;
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", dbName);
                    String sql = "update epcc_acctclearstatus set status='000000',statusmemo='succse' where " + "cleardate=? and branch=?";
                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", sql);
                    // The branch value is the first column of row loop1 in brnoinf, the row list
                    // from Node15. For brnoinf [["B1"],["B2"]] and loop1 1, the second parameter
                    // is "B2". Node24 keeps loop1 below brnonum before this index is used.
                    JavaList paras = new JavaList(new Object[]{((JavaDict) __REQ__.getItem("req")).getItem("cleardate"),
                            ((List) ((List) __REQ__.getItem("brnoinf")).get(toInt(__REQ__.getItem("loop1")))).get(0)
                            .toString()});
                    logVar(AppLogger.LogLevel.valueOf(4), "入参2", paras);
                    boolean isAutoCommit = true;
                    logVar(AppLogger.LogLevel.valueOf(4), "入参3", isAutoCommit);


                    TCResult result = P_Jdbc.preparedExecuteSQL(dbName, sql, paras, isAutoCommit);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node12", "更新清分状态", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    // Exactly one output is expected when the component returns an output list,
                    // and its value is not stored. A null list skips the check.
                    List<?> outputList = result.getOutputParams();
                    if (outputList != null) {
                        if (outputList.size() != 1) {
                            log(AppLogger.LogLevel.ERROR, "出参的实参个数与形参个数不一致");
                            if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                                gatherStat("Step1_Node12", "更新清分状态", this.startTime, "出参的实参个数与形参个数不一致");
                            }
                            return getExceptionHandler(new Node3());
                        }

                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node12", "更新清分状态", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node12_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node12_drt1 != null) {
                        switch (switch_Node12_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node25)
                                return new Node25();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node12", "更新清分状态", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第13个节点(Node13)：多笔记录列赋值
         */
        private class Node13 implements INode {
            private long startTime;


            /**
             * Spreads the qingfeninf rows into one list per key in qingfen. The keys must follow
             * the column order of Node16's select (clearamt, accountsubject, dcflg, branch,
             * profit_center, client_no). Node30 reads each key back as a List indexed by loop, and
             * Node36 and Node8 send the lists whole.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node13 多笔记录列赋值");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node13_drt1 = null;

                    JavaList keys = new JavaList(new Object[]{"clearamt", "accountsubject", "dcflg", "branch",
                            "profit_center", "client_no"});
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", keys);
                    JavaList valuelist = (JavaList) __REQ__.getItem("qingfeninf");
                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", valuelist);
                    JavaDict dict = (JavaDict) __REQ__.getItem("qingfen");
                    logVar(AppLogger.LogLevel.valueOf(4), "入参2", dict);


                    TCResult result = P_Dict.setColumeValue(keys, valuelist, dict);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node13", "多笔记录列赋值", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node13", "多笔记录列赋值", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node13_drt1 = "drt1";
                            break;
                    }

                    // Status 1 starts the row loop at Node31. Any other status leaves qingfen
                    // partly filled and takes the exception route.
                    if (switch_Node13_drt1 != null) {
                        switch (switch_Node13_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node31)
                                return new Node31();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node13", "多笔记录列赋值", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第14个节点(Node14)：正常结束
         */
        private class Node14 implements INode {

            /**
             * Normal end. It is reached when Node15 returns status 2, or when Node24 finds loop1
             * has reached brnonum.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node14 正常结束");
                //根据跳转关系，跳转到系统终态 正常终态 正常结束
                return EndNode.NORMAL_END;
            }
        }


        /**
         * 第15个节点(Node15)：查询清分机构信息
         */
        private class Node15 implements INode {
            private long startTime;


            /**
             * Reads the branch column of every up_basic_accountcontrast row with no parameters.
             * The row count is stored as brnonum and the rows as brnoinf. Node24 compares loop1
             * with brnonum, and Node12, Node16, Node18 and Node21 index brnoinf by loop1.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node15 查询清分机构信息");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node15_drt0 = null;
                    String dbName = null;
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", dbName);
                    String sql = "select   branch  from up_basic_accountcontrast";
                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", sql);
                    JavaList paras = new JavaList();
                    logVar(AppLogger.LogLevel.valueOf(4), "入参2", paras);
                    int maxRecords = 0;
                    logVar(AppLogger.LogLevel.valueOf(4), "入参3", maxRecords);


                    TCResult result = P_Jdbc.preparedSelect(dbName, sql, paras, maxRecords);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node15", "查询清分机构信息", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    List<?> outputList = result.getOutputParams();
                    if (outputList != null) {
                        // Two outputs are expected, the count first and the rows second. Any other
                        // count ends the trade before the branch loop starts.
                        if (outputList.size() != 2) {
                            log(AppLogger.LogLevel.ERROR, "出参的实参个数与形参个数不一致");
                            if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                                gatherStat("Step1_Node15", "查询清分机构信息", this.startTime, "出参的实参个数与形参个数不一致");
                            }
                            return getExceptionHandler(new Node3());
                        }

                        __REQ__.setItem("brnonum", outputList.get(0));
                        logVar(AppLogger.LogLevel.valueOf(4), "出参0", outputList.get(0));
                        __REQ__.setItem("brnoinf", outputList.get(1));
                        logVar(AppLogger.LogLevel.valueOf(4), "出参1", outputList.get(1));
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node15", "查询清分机构信息", retVal, this.startTime);
                    }
                    // Status 1 starts the branch loop in Node23. Status 2 ends the trade normally
                    // without visiting any branch. Any other status takes the exception path.
                    switch (retVal) {
                        case 1:
                            switch_Node15_drt0 = "drt3";
                            break;
                        case 2:
                            switch_Node15_drt0 = "drt0";
                            break;
                    }

                    if (switch_Node15_drt0 != null) {
                        switch (switch_Node15_drt0) {
                            case "drt0":
                                //根据跳转关系，跳转到下一个节点(Node14)
                                return new Node14();
                            case "drt3":
                                //根据跳转关系，跳转到下一个节点(Node23)
                                return new Node23();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node15", "查询清分机构信息", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第16个节点(Node16)：普通数据查询
         */
        private class Node16 implements INode {
            private long startTime;


            /**
             * For the clearing date and current branch, sums clearamt as text via to_char for each
             * combination of account subject, direction, branch, report flag, profit centre and
             * client. It stores the group count as qingfeninfnum and the rows as qingfeninf.
             * clearreptflg is grouped on but not selected, so two rows may look alike and still be
             * separate groups.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node16 普通数据查询");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node16_drt1 = null;
                    String dbName = null;
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", dbName);
                    String sql = "select to_char(sum(clearamt)) as clearamt,accountsubject,dcflg,branch," + "profit_center,client_no from epcc_acctclearstatus where " + "cleardate=? and branch=? group by accountsubject,dcflg,branch," + "clearreptflg,profit_center,client_no";
                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", sql);
                    JavaList paras = new JavaList(new Object[]{((JavaDict) __REQ__.getItem("req")).getItem("cleardate"),
                            ((List) ((List) __REQ__.getItem("brnoinf")).get(toInt(__REQ__.getItem("loop1")))).get(0)
                            .toString()});
                    logVar(AppLogger.LogLevel.valueOf(4), "入参2", paras);
                    int maxRecords = 0;
                    logVar(AppLogger.LogLevel.valueOf(4), "入参3", maxRecords);


                    TCResult result = P_Jdbc.preparedSelect(dbName, sql, paras, maxRecords);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node16", "普通数据查询", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    List<?> outputList = result.getOutputParams();
                    if (outputList != null) {
                        if (outputList.size() != 2) {
                            log(AppLogger.LogLevel.ERROR, "出参的实参个数与形参个数不一致");
                            if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                                gatherStat("Step1_Node16", "普通数据查询", this.startTime, "出参的实参个数与形参个数不一致");
                            }
                            return getExceptionHandler(new Node3());
                        }

                        __REQ__.setItem("qingfeninfnum", outputList.get(0));
                        logVar(AppLogger.LogLevel.valueOf(4), "出参0", outputList.get(0));
                        __REQ__.setItem("qingfeninf", outputList.get(1));
                        logVar(AppLogger.LogLevel.valueOf(4), "出参1", outputList.get(1));
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node16", "普通数据查询", retVal, this.startTime);
                    }
                    // Status 1 builds the posting list through Node13. Status 2 goes straight to
                    // Node25, moving to the next branch without posting or changing the status of
                    // this branch's rows.
                    switch (retVal) {
                        case 1:
                            switch_Node16_drt1 = "drt1";
                            break;
                        case 2:
                            switch_Node16_drt1 = "drt2";
                            break;
                    }

                    if (switch_Node16_drt1 != null) {
                        switch (switch_Node16_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node13)
                                return new Node13();
                            case "drt2":
                                //根据跳转关系，跳转到下一个节点(Node25)
                                return new Node25();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node16", "普通数据查询", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第17个节点(Node17)：信息日志
         */
        private class Node17 implements INode {
            private long startTime;


            /**
             * Logs req.cleardate at info level before any database work. That date is the first
             * parameter of every query here, and each one reads it through the same req cast.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node17 信息日志");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node17_drt1 = null;
                    Object msg = ((JavaDict) __REQ__.getItem("req")).getItem("cleardate");
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", msg);


                    TCResult result = P_Logger.info(msg);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node17", "信息日志", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node17", "信息日志", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node17_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node17_drt1 != null) {
                        switch (switch_Node17_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node22)
                                return new Node22();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node17", "信息日志", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第18个节点(Node18)：普通数据查询
         */
        private class Node18 implements INode {
            private long startTime;


            /**
             * Runs a second sum over the same date and branch, also grouped by batchid. It stores
             * the result count as qingfentotalnum and the rows as qingfentotalamount, so both are
             * in __REQ__ when Node9 builds the subscript request.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node18 普通数据查询");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node18_drt1 = null;
                    String dbName = null;
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", dbName);
                    String sql = "select to_char(sum(clearamt)) as clearamt " + " from " + "epcc_acctclearstatus  " +
                            "where cleardate=? and branch=? group by " + "accountsubject,batchid,dcflg,branch,clearreptflg,profit_center," +
                            "client_no";
                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", sql);
                    JavaList paras = new JavaList(new Object[]{((JavaDict) __REQ__.getItem("req")).getItem("cleardate"),
                            ((List) ((List) __REQ__.getItem("brnoinf")).get(toInt(__REQ__.getItem("loop1")))).get(0)
                            .toString()});
                    logVar(AppLogger.LogLevel.valueOf(4), "入参2", paras);
                    int maxRecords = 0;
                    logVar(AppLogger.LogLevel.valueOf(4), "入参3", maxRecords);


                    TCResult result = P_Jdbc.preparedSelect(dbName, sql, paras, maxRecords);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node18", "普通数据查询", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    List<?> outputList = result.getOutputParams();
                    if (outputList != null) {
                        // Two outputs are expected, the count first and the rows second. A
                        // mismatch ends the trade before the host call.
                        if (outputList.size() != 2) {
                            log(AppLogger.LogLevel.ERROR, "出参的实参个数与形参个数不一致");
                            if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                                gatherStat("Step1_Node18", "普通数据查询", this.startTime, "出参的实参个数与形参个数不一致");
                            }
                            return getExceptionHandler(new Node3());
                        }

                        __REQ__.setItem("qingfentotalnum", outputList.get(0));
                        logVar(AppLogger.LogLevel.valueOf(4), "出参0", outputList.get(0));
                        __REQ__.setItem("qingfentotalamount", outputList.get(1));
                        logVar(AppLogger.LogLevel.valueOf(4), "出参1", outputList.get(1));
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node18", "普通数据查询", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node18_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node18_drt1 != null) {
                        switch (switch_Node18_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node9)
                                return new Node9();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node18", "普通数据查询", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第19个节点(Node19)：清分数据循环完毕判断
         */
        private class Node19 implements INode {
            private long startTime;


            /**
             * Row loop test, loop < qingfeninfnum. qingfeninfnum is fixed by Node16 and does not
             * grow with Node30's appends, so only original rows are visited. With 2 rows, loop 0
             * and 1 go to Node30, and loop 2 goes on to Node36 and posting.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node19 清分数据循环完毕判断");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node19_drt1 = null;
                    Object expression = __REQ__.getIntItem("loop") < __REQ__.getIntItem("qingfeninfnum");
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", expression);


                    TCResult result = P_JudgmentStatement.boolFrame(expression);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node19", "清分数据循环完毕判断", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node19", "清分数据循环完毕判断", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 0:
                            switch_Node19_drt1 = "drt0";
                            break;
                        case 1:
                            switch_Node19_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node19_drt1 != null) {
                        switch (switch_Node19_drt1) {
                            case "drt0":
                                //根据跳转关系，跳转到下一个节点(Node36)
                                return new Node36();
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node30)
                                return new Node30();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node19", "清分数据循环完毕判断", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第20个节点(Node20)：数据库映射字典赋值
         */
        private class Node20 implements INode {
            private long startTime;


            /**
             * Puts the module and trade codes from __MC__ and __TC__ into _DB_ as templatecode and
             * transcode. Node7 must have created _DB_ first.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node20 数据库映射字典赋值");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node20_drt1 = null;
                    JavaDict dict = (JavaDict) __REQ__.getItem("_DB_");
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", dict);
                    JavaList valuelist = new JavaList();
                    valuelist.add(new JavaList(new Object[]{"templatecode", __REQ__.getItem("__MC__")}));
                    valuelist.add(new JavaList(new Object[]{"transcode", __REQ__.getItem("__TC__")}));

                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", valuelist);

                    TCResult result = P_Dict.setValue(dict, valuelist);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node20", "数据库映射字典赋值", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node20", "数据库映射字典赋值", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node20_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node20_drt1 != null) {
                        switch (switch_Node20_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node17)
                                return new Node17();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node20", "数据库映射字典赋值", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第21个节点(Node21)：更新清分状态
         */
        private class Node21 implements INode {
            private long startTime;


            /**
             * Marks every row for the clearing date and current branch as '999999' with memo 清分失败,
             * using the same key as Node12. Node26 then records the failure in rsp, and the branch
             * loop carries on, so one failed branch does not stop the others.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node21 更新清分状态");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node21_drt1 = null;
                    String dbName = null;
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", dbName);
                    String sql = "update epcc_acctclearstatus set status='999999',statusmemo='清分失败' where " + "cleardate=? and branch=?";
                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", sql);
                    JavaList paras = new JavaList(new Object[]{((JavaDict) __REQ__.getItem("req")).getItem("cleardate"),
                            ((List) ((List) __REQ__.getItem("brnoinf")).get(toInt(__REQ__.getItem("loop1")))).get(0)
                            .toString()});
                    logVar(AppLogger.LogLevel.valueOf(4), "入参2", paras);
                    boolean isAutoCommit = true;
                    logVar(AppLogger.LogLevel.valueOf(4), "入参3", isAutoCommit);


                    TCResult result = P_Jdbc.preparedExecuteSQL(dbName, sql, paras, isAutoCommit);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node21", "更新清分状态", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    List<?> outputList = result.getOutputParams();
                    // As in Node12, an output list must hold exactly one value, and that value is
                    // not stored.
                    if (outputList != null) {
                        if (outputList.size() != 1) {
                            log(AppLogger.LogLevel.ERROR, "出参的实参个数与形参个数不一致");
                            if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                                gatherStat("Step1_Node21", "更新清分状态", this.startTime, "出参的实参个数与形参个数不一致");
                            }
                            return getExceptionHandler(new Node3());
                        }

                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node21", "更新清分状态", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node21_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node21_drt1 != null) {
                        switch (switch_Node21_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node26)
                                return new Node26();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node21", "更新清分状态", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第22个节点(Node22)：插入待清分交易信息
         */
        private class Node22 implements INode {
            private long startTime;


            /**
             * Fills epcc_acctclearstatus with the day's rows by joining the four source tables on
             * batch, branch and voucher type. Status 1 goes on to read branches in Node15. Any
             * other status takes the exception path.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node22 插入待清分交易信息");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node22_drt1 = null;
                    String dbName = null;
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", dbName);
                    // Rows are selected through fixed status values on up_chk_ctrl and
                    // up_trans_thdcd, and b.WKDT must be among the eight characters of the batch
                    // id starting at position 2. Each source transaction becomes its own row, with
                    // its amount copied as text.
                    String sql = "insert into epcc_acctclearstatus(cleardate, batchid, dcflg, branch, clearcntnb, " + "accountsubject, epccserno, hostserno, debitcntamt, creditcntamt, " + "clearreptflg, cleardcflg, clearamt, ccy, batchdcflg, batchnetamt," + " subbusitype,profit_center,client_no)" + "(SELECT a.cleardate,a.batchid,b.dcflg,b.accbrno,a.clearcntnb,c.gl_code," + "b.msgid,b.corereqserno,a.debitcntamt,a.creditcntamt,a.clearreptflg," + "a.cleardcflg,to_char( b.amt ) AS clearamt,a.ccy,a.batchdcflg,a.batchnetamt,b.subbusitype,c.profit_center,c.client_no " + "FROM up_basic_accountcontrast c,up_chk_ctrl d,epcc_acctclearinfo a,up_trans_thdcd b " + "WHERE b.voutp = c.finlattr AND a.batchid = b.batno AND c.branch = " + "b.accbrno AND a.batchid = d.chkgrnd " + "AND d.thdchksts = '882' AND b.npcsts = '1' AND a.cleardate = ? AND b.WKDT IN SUBSTR(" + " a.BATCHID, 2, 8 ))";
                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", sql);
                    // The clearing date is the only bind parameter. Every other filter is written
                    // into the statement.
                    JavaList paras = new JavaList(new Object[]{((JavaDict) __REQ__.getItem("req")).getItem("cleardate")});
                    logVar(AppLogger.LogLevel.valueOf(4), "入参2", paras);
                    boolean isAutoCommit = true;
                    logVar(AppLogger.LogLevel.valueOf(4), "入参3", isAutoCommit);


                    TCResult result = P_Jdbc.preparedExecuteSQL(dbName, sql, paras, isAutoCommit);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node22", "插入待清分交易信息", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    List<?> outputList = result.getOutputParams();
                    if (outputList != null) {
                        if (outputList.size() != 1) {
                            log(AppLogger.LogLevel.ERROR, "出参的实参个数与形参个数不一致");
                            if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                                gatherStat("Step1_Node22", "插入待清分交易信息", this.startTime, "出参的实参个数与形参个数不一致");
                            }
                            return getExceptionHandler(new Node3());
                        }

                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node22", "插入待清分交易信息", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node22_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node22_drt1 != null) {
                        switch (switch_Node22_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node15)
                                return new Node15();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node22", "插入待清分交易信息", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第23个节点(Node23)：机构循环初始化
         */
        private class Node23 implements INode {
            private long startTime;


            /**
             * Starts the branch loop by setting loop1 to 0 in __REQ__ before the first Node24
             * test.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node23 机构循环初始化");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node23_drt1 = null;

                    JavaDict dict = __REQ__;
                    log(AppLogger.LogLevel.valueOf(4), "入参0=__REQ__");
                    JavaList valuelist = new JavaList(new Object[]{"loop1", 0});

                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", valuelist);

                    TCResult result = P_Dict.setValue(dict, valuelist);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node23", "机构循环初始化", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node23", "机构循环初始化", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node23_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node23_drt1 != null) {
                        switch (switch_Node23_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node24)
                                return new Node24();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node23", "机构循环初始化", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第24个节点(Node24)：机构循环完毕判断
         */
        private class Node24 implements INode {
            private long startTime;


            /**
             * Branch loop test, loop1 < brnonum. Status 1 goes to Node28 to process the branch at
             * loop1, and status 0 ends the trade normally at Node14. With brnonum 3, indices 0, 1
             * and 2 are processed, and loop1 3 ends the trade.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node24 机构循环完毕判断");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node24_drt1 = null;
                    Object expression = __REQ__.getIntItem("loop1") < __REQ__.getIntItem("brnonum");
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", expression);


                    TCResult result = P_JudgmentStatement.boolFrame(expression);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node24", "机构循环完毕判断", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node24", "机构循环完毕判断", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 0:
                            switch_Node24_drt1 = "drt0";
                            break;
                        case 1:
                            switch_Node24_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node24_drt1 != null) {
                        switch (switch_Node24_drt1) {
                            case "drt0":
                                //根据跳转关系，跳转到下一个节点(Node14)
                                return new Node14();
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node28)
                                return new Node28();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node24", "机构循环完毕判断", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第25个节点(Node25)：机构循环加1
         */
        private class Node25 implements INode {
            private long startTime;


            /**
             * Reads loop1, adds one and writes it back. Every branch outcome comes through here
             * (Node12 on success, Node26 on failure, Node16 status 2 when there is nothing to
             * post), so each branch is visited once.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node25 机构循环加1");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node25_drt1 = null;

                    JavaDict dict = __REQ__;
                    log(AppLogger.LogLevel.valueOf(4), "入参0=__REQ__");
                    JavaList valuelist = new JavaList(new Object[]{new JavaList(new Object[]{"loop1",
                            __REQ__.getIntItem("loop1") + 1})});

                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", valuelist);

                    TCResult result = P_Dict.setValue(dict, valuelist);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node25", "机构循环加1", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node25", "机构循环加1", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node25_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node25_drt1 != null) {
                        switch (switch_Node25_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node24)
                                return new Node24();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node25", "机构循环加1", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第26个节点(Node26)：状态赋值
         */
        private class Node26 implements INode {
            private long startTime;


            /**
             * Writes the failure code and 清分失败 into rsp for a failed branch. A later failed branch
             * overwrites them, and a later success does not clear them, so rsp shows the most
             * recent failure.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node26 状态赋值");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node26_drt1 = null;
                    JavaDict dict = (JavaDict) __REQ__.getItem("rsp");
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", dict);
                    JavaList valuelist = new JavaList();
                    valuelist.add(new JavaList(new Object[]{"dealcode", "clrzxh"}));
                    valuelist.add(new JavaList(new Object[]{"dealmsg", "清分失败"}));

                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", valuelist);

                    TCResult result = P_Dict.setValue(dict, valuelist);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node26", "状态赋值", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node26", "状态赋值", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node26_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node26_drt1 != null) {
                        switch (switch_Node26_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node25)
                                return new Node25();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node26", "状态赋值", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第27个节点(Node27)：容器清空
         */
        private class Node27 implements INode {
            private long startTime;


            /**
             * Empties qingfen so Node13 fills the column lists for the current branch only.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node27 容器清空");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node27_drt1 = null;
                    JavaDict dict = (JavaDict) __REQ__.getItem("qingfen");
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", dict);
                    JavaList valuelist = new JavaList();

                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", valuelist);

                    TCResult result = P_Dict.setValue(dict, valuelist);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node27", "容器清空", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node27", "容器清空", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node27_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node27_drt1 != null) {
                        switch (switch_Node27_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node16)
                                return new Node16();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node27", "容器清空", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第28个节点(Node28)：创建信息的数据对象
         */
        private class Node28 implements INode {
            private long startTime;


            /**
             * Puts new empty dictionaries under qingfen and qingfeninf for each branch. This
             * discards the previous branch's column lists and row list, and gives Node2 the
             * dictionary its cast needs.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node28 创建信息的数据对象");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node28_drt1 = null;

                    JavaDict dict = __REQ__;
                    log(AppLogger.LogLevel.valueOf(4), "入参0=__REQ__");
                    JavaList valuelist = new JavaList(new Object[]{new JavaList(new Object[]{"qingfen", new JavaDict()}),
                            new JavaList(new Object[]{"qingfeninf", new JavaDict()})});

                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", valuelist);

                    TCResult result = P_Object.createObject(dict, valuelist);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node28", "创建信息的数据对象", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node28", "创建信息的数据对象", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node28_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node28_drt1 != null) {
                        switch (switch_Node28_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node2)
                                return new Node2();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node28", "创建信息的数据对象", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第29个节点(Node29)：循环+1
         */
        private class Node29 implements INode {
            private long startTime;


            /**
             * Advances the row counter by one and returns to the Node19 test.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node29 循环+1");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node29_drt1 = null;

                    JavaDict dict = __REQ__;
                    log(AppLogger.LogLevel.valueOf(4), "入参0=__REQ__");
                    JavaList valuelist = new JavaList(new Object[]{new JavaList(new Object[]{"loop",
                            __REQ__.getIntItem("loop") + 1})});

                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", valuelist);

                    TCResult result = P_Dict.setValue(dict, valuelist);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node29", "循环+1", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node29", "循环+1", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node29_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node29_drt1 != null) {
                        switch (switch_Node29_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node19)
                                return new Node19();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node29", "循环+1", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第30个节点(Node30)：核心记账信息追加值
         */
        private class Node30 implements INode {
            private long startTime;


            /**
             * For the row at index loop, appends one counterpart entry to each qingfen column. The
             * amount and profit centre are kept. The account subject, branch and client number
             * come from para's qhdbanksubject, qhdbankbrno and qhdbankacct. The direction is
             * reversed.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node30 核心记账信息追加值");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node30_drt1 = null;
                    JavaDict dict = (JavaDict) __REQ__.getItem("qingfen");
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", dict);

                    JavaList paths = new JavaList(new Object[]{"clearamt", "accountsubject", "dcflg", "branch",
                            "profit_center", "client_no"});
                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", paths);
                    JavaList paramstype = new JavaList(new Object[]{-1, -1, -1, -1, -1, -1});
                    logVar(AppLogger.LogLevel.valueOf(4), "入参2", paramstype);
                    // 对手方借贷标志与原记录相反
                    JavaList valuelist = new JavaList(new Object[]{((List) ((JavaDict) __REQ__.getItem("qingfen"))
                            .getItem("clearamt")).get(toInt(__REQ__.getItem("loop"))).toString(),
                            ((JavaDict) __REQ__.getItem("para")).getItem("qhdbanksubject"),
                            ((List) ((JavaDict) __REQ__.getItem("qingfen")).getItem("dcflg"))
                            .get(toInt(__REQ__.getItem("loop"))).toString().equals("DBIT") ? "CRDT" : "DBIT",
                            ((JavaDict) __REQ__.getItem("para")).getItem("qhdbankbrno"),
                            ((List) ((JavaDict) __REQ__.getItem("qingfen")).getItem("profit_center"))
                            .get(toInt(__REQ__.getItem("loop"))).toString(),
                            ((JavaDict) __REQ__.getItem("para")).getItem("qhdbankacct")});
                    logVar(AppLogger.LogLevel.valueOf(4), "入参3", valuelist);


                    TCResult result = P_Object.appendList(dict, paths, paramstype, valuelist);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node30", "核心记账信息追加值", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node30", "核心记账信息追加值", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node30_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node30_drt1 != null) {
                        switch (switch_Node30_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node29)
                                return new Node29();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node30", "核心记账信息追加值", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第31个节点(Node31)：循环初始化
         */
        private class Node31 implements INode {
            private long startTime;


            /**
             * Resets loop to 0 for each branch before Node19's first test, so row indexing
             * restarts at the first row of the new qingfen lists.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node31 循环初始化");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node31_drt1 = null;

                    JavaDict dict = __REQ__;
                    log(AppLogger.LogLevel.valueOf(4), "入参0=__REQ__");
                    JavaList valuelist = new JavaList(new Object[]{"loop", 0});

                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", valuelist);

                    TCResult result = P_Dict.setValue(dict, valuelist);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node31", "循环初始化", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node31", "循环初始化", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node31_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node31_drt1 != null) {
                        switch (switch_Node31_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node19)
                                return new Node19();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node31", "循环初始化", this.startTime, ExceptionUtils.toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }


        /**
         * 第36个节点(Node36)：把qingfen容器的值放到sendtmp容器里
         */
        private class Node36 implements INode {
            private long startTime;


            /**
             * Copies the six qingfen column lists into sendtmp under the host field names.
             * accountsubject becomes gl_code, dcflg becomes dcflag, clearamt becomes amount, and
             * client_no, branch and profit_center keep their names. Node6 then draws the sequence
             * number for this posting.
             */
            public INode execute() {
                log(AppLogger.LogLevel.INFO, "Step1_Node36 把qingfen容器的值放到sendtmp容器里");
                startTime = System.currentTimeMillis();
                try {
                    String switch_Node36_drt1 = null;
                    JavaDict dict = (JavaDict) __REQ__.getItem("sendtmp");
                    logVar(AppLogger.LogLevel.valueOf(4), "入参0", dict);
                    JavaList valuelist = new JavaList();
                    valuelist.add(new JavaList(new Object[]{"gl_code", ((JavaDict) __REQ__.getItem("qingfen")).getItem(
                            "accountsubject")}));
                    valuelist.add(new JavaList(new Object[]{"client_no", ((JavaDict) __REQ__.getItem("qingfen")).getItem(
                            "client_no")}));
                    valuelist.add(new JavaList(new Object[]{"branch", ((JavaDict) __REQ__.getItem("qingfen")).getItem("branch")}));
                    valuelist.add(new JavaList(new Object[]{"profit_center", ((JavaDict) __REQ__.getItem("qingfen")).getItem(
                            "profit_center")}));
                    valuelist.add(new JavaList(new Object[]{"dcflag", ((JavaDict) __REQ__.getItem("qingfen")).getItem("dcflg")}));
                    valuelist.add(new JavaList(new Object[]{"amount", ((JavaDict) __REQ__.getItem("qingfen")).getItem("clearamt")}));

                    logVar(AppLogger.LogLevel.valueOf(4), "入参1", valuelist);

                    TCResult result = P_Dict.setValue(dict, valuelist);

                    if (result == null) {
                        log(AppLogger.LogLevel.ERROR, "技术组件返回值不能为空");
                        if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                            gatherStat("Step1_Node36", "把qingfen容器的值放到sendtmp容器里", this.startTime, "技术组件返回值不能为空");
                        }
                        return getExceptionHandler(new Node3());
                    }

                    int retVal = result.getStatus();
                    log(AppLogger.LogLevel.INFO, "逻辑返回值=" + retVal);
                    if (result.getErrorCode() != null || result.getErrorMsg() != null) {
                        GlobalErrorHolder.setGlobalError("D", result.getErrorCode(), result.getErrorMsg());
                    }
                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node36", "把qingfen容器的值放到sendtmp容器里", retVal, this.startTime);
                    }
                    switch (retVal) {
                        case 1:
                            switch_Node36_drt1 = "drt1";
                            break;
                    }

                    if (switch_Node36_drt1 != null) {
                        switch (switch_Node36_drt1) {
                            case "drt1":
                                //根据跳转关系，跳转到下一个节点(Node6)
                                return new Node6();
                        }
                    }

                    return getExceptionHandler(new Node3());
                } catch (Throwable e) {

                    if (__REQ__.getItem("__TRADE_MONITOR__") != null) {
                        gatherStat("Step1_Node36", "把qingfen容器的值放到sendtmp容器里", this.startTime, ExceptionUtils
                                .toDetailString(e));
                    }
                    GlobalErrorHolder.setGlobalError("E", "ACMP0E001", e.toString());
                    log(AppLogger.LogLevel.ERROR, e);


                    return getExceptionHandler(new Node3());
                }
            }
        }
    }
}
