package com.pribevo.social.model;

import java.util.List;

/**
 * The ids of the headwears a user has bought.
 */
public class HeadwearIdShell {
    private int code;
    private List<Integer> data;

    public int getCode() {
        return code;
    }

    public List<Integer> getData() {
        return data;
    }
}
