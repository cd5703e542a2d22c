/*
 * Stand-in for the trade platform's dict container of a request or response.
 */
package cn.com.agree.afa.svc.javaengine.context;

import java.util.HashMap;

public class JavaDict extends HashMap<String, Object> {
    public Object getItem(String key) {
        return get(key);
    }

    public void setItem(String key, Object value) {
        put(key, value);
    }

    public String getStringItem(String key) {
        return getStringItem(key, null);
    }

    public String getStringItem(String key, String defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : value.toString();
    }

    public int getIntItem(String key) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value).trim());
    }
}
