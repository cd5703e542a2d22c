/*
 * Stand-in for the platform's technical component that sets items of a dict.
 */
package tc.platform.utils;

import cn.com.agree.afa.svc.javaengine.TCResult;
import cn.com.agree.afa.svc.javaengine.context.JavaDict;
import cn.com.agree.afa.svc.javaengine.context.JavaList;

import java.util.List;

public final class P_Dict {
    private P_Dict() {
    }

    /** Sets each [key, value] of list in dict; list may also be one flat [key, value]. */
    public static TCResult setValue(JavaDict dict, JavaList list) {
        if (!list.isEmpty() && !(list.get(0) instanceof List)) {
            dict.setItem((String) list.get(0), list.get(1));
        } else {
            for (Object pair : list) {
                dict.setItem((String) ((List<?>) pair).get(0), ((List<?>) pair).get(1));
            }
        }
        return new TCResult(1, null, null, null);
    }

    /** Sets dict[keys[i]] to the list of column i of rows. */
    public static TCResult setColumeValue(JavaList keys, JavaList rows, JavaDict dict) {
        for (int i = 0; i < keys.size(); i++) {
            JavaList column = new JavaList();
            for (Object row : rows) {
                column.add(((List<?>) row).get(i));
            }
            dict.setItem((String) keys.get(i), column);
        }
        return new TCResult(1, null, null, null);
    }
}
