/*
 * Wrapper that pairs a numeric code with a List of TestPodium groups, each of which holds its own
 * TestBa list.
 */
package com.pribevo.rank.model;

import java.util.List;

public class TestPodiumShell {
    private int code;
    private List<TestPodium> testPodiums;

    public int getCode() {
        return code;
    }

    public List<TestPodium> getTestPodiums() {
        return testPodiums;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTestPodiums(List<TestPodium> testPodiums) {
        this.testPodiums = testPodiums;
    }
}
