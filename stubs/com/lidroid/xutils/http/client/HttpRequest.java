// Stand-in for xUtils 2 (com.lidroid.xutils, not on Maven Central): request methods.
package com.lidroid.xutils.http.client;

public final class HttpRequest {
    private HttpRequest() {
    }

    public enum HttpMethod {
        GET, POST, PUT, DELETE, HEAD
    }
}
