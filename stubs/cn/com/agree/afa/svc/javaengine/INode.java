/*
 * Stand-in for the trade platform's node type: a step of a trade's flow. Written from the calls
 * in upbs.A979004.TA979004.
 */
package cn.com.agree.afa.svc.javaengine;

public interface INode {
    /** Runs this node and returns the next one, or an EndNode. */
    INode execute();
}
