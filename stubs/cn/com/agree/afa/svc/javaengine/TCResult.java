/*
 * Stand-in for the trade platform's result of a technical component: a status (1 is success),
 * an error code and message, and the output values.
 */
package cn.com.agree.afa.svc.javaengine;

import java.util.List;

public class TCResult {
    private final int status;
    private final String errorCode;
    private final String errorMsg;
    private final List<?> outputParams;

    public TCResult(int status, String errorCode, String errorMsg, List<?> outputParams) {
        this.status = status;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.outputParams = outputParams;
    }

    public int getStatus() {
        return status;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<?> getOutputParams() {
        return outputParams;
    }
}
