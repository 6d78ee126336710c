// Stand-in for Getui one-key login (com.g.gysdk), which no registry reachable here serves: a result.
package com.g.gysdk;

public class GYResponse {
    private final int code;
    private final String msg;

    public GYResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "GYResponse{code=" + code + ", msg='" + msg + "'}";
    }
}
