/*
 * Stand-in for the trade platform's list container.
 */
package cn.com.agree.afa.svc.javaengine.context;

import java.util.ArrayList;
import java.util.Arrays;

public class JavaList extends ArrayList<Object> {
    public JavaList() {
    }

    public JavaList(Object[] items) {
        super(Arrays.asList(items));
    }
}
