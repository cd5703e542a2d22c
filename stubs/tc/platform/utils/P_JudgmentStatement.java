/*
 * Stand-in for the platform's technical component that routes on a condition.
 */
package tc.platform.utils;

import cn.com.agree.afa.svc.javaengine.TCResult;

public final class P_JudgmentStatement {
    private P_JudgmentStatement() {
    }

    /** Status 1 when expression is true, 0 when it is false. */
    public static TCResult boolFrame(Object expression) {
        return new TCResult(Boolean.TRUE.equals(expression) ? 1 : 0, null, null, null);
    }
}
