// Small stand-in for the xUtils HTTP client, written from this app's callers
// (utils/HttpUtilsRequest.java and the screens); the README names it.
package org.xutils;

import org.xutils.http.HttpManagerImpl;

public final class x {

    private static final HttpManagerImpl HTTP = new HttpManagerImpl();

    public static HttpManagerImpl http() {
        return HTTP;
    }
}
