/*
 * Stand-in for the trade platform's final states of a flow. Type 1 is the normal end, the only
 * end that a caller of a sub-trade takes as success.
 */
package cn.com.agree.afa.svc.javaengine;

public final class EndNode implements INode {
    public static final EndNode NORMAL_END = new EndNode(1);
    public static final EndNode EXCEPTION_END = new EndNode(2);
    public static final EndNode SUSPEND_END = new EndNode(3);

    private final int type;

    private EndNode(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** A final state has no next node. */
    public INode execute() {
        return this;
    }

    public String toString() {
        return this == NORMAL_END ? "NORMAL_END" : this == EXCEPTION_END ? "EXCEPTION_END" : "SUSPEND_END";
    }
}
