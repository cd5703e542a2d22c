/*
 * Stand-in for the platform's technical component that creates objects in a dict and appends
 * to its lists.
 */
package tc.platform.utils;

import cn.com.agree.afa.svc.javaengine.TCResult;
import cn.com.agree.afa.svc.javaengine.context.JavaDict;
import cn.com.agree.afa.svc.javaengine.context.JavaList;

import java.util.List;

public final class P_Object {
    private P_Object() {
    }

    /** Sets each [name, object] of pairs in dict, replacing what was there. */
    public static TCResult createObject(JavaDict dict, JavaList pairs) {
        return P_Dict.setValue(dict, pairs);
    }

    /**
     * Appends values[i] to the list under paths[i]. Type -1 keeps a value as it is, and it is the
     * only type that callers pass.
     */
    @SuppressWarnings("unchecked")
    public static TCResult appendList(JavaDict dict, JavaList paths, JavaList paramstype, JavaList values) {
        for (int i = 0; i < paths.size(); i++) {
            ((List<Object>) dict.getItem((String) paths.get(i))).add(values.get(i));
        }
        return new TCResult(1, null, null, null);
    }
}
