// Small stand-in for the xUtils HTTP client, written from this app's callers
// (utils/HttpUtilsRequest.java and the screens); the README names it.
package org.xutils.http;

import com.alibaba.fastjson.JSONObject;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// GET sends every parameter in the query string, POST as a urlencoded form body.
public class RequestParams {

    final String uri;
    final List<Map.Entry<String, Object>> params = new ArrayList<Map.Entry<String, Object>>();
    int connectTimeout;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public void addParameter(String name, Object value) {
        params.add(new AbstractMap.SimpleEntry<String, Object>(name, value));
    }

    public void addBodyParameter(String name, String value) {
        addParameter(name, value);
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    // No response cache and no multipart bodies here: both settings are accepted and have no effect.
    public void setCacheMaxAge(long cacheMaxAge) {
    }

    public void setMultipart(boolean multipart) {
    }

    public String toJSONString() {
        JSONObject json = new JSONObject(true);
        for (Map.Entry<String, Object> p : params) {
            json.put(p.getKey(), p.getValue());
        }
        return json.toJSONString();
    }
}
