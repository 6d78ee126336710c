/*
 * Outer wrapper that pairs a numeric code with a List of TestBaShell period groups, which gives
 * three levels of nesting: TestBasShell, TestBaShell, TestBa.
 */
package com.pribevo.rank.model;

import java.util.List;

public class TestBasShell {
    private int code;
    private List<TestBaShell> testBaShells;

    public int getCode() {
        return code;
    }

    public List<TestBaShell> getTestBaShells() {
        return testBaShells;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTestBaShells(List<TestBaShell> testBaShells) {
        this.testBaShells = testBaShells;
    }
}
