/*
 * Holds an integer response code and an hp flag, with plain getters and setters.
 */
package com.pribevo.login.model;

public class HpShell {
    private int code;
    private boolean hp;

    public int getCode() {
        return code;
    }

    public boolean isHp() {
        return hp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setHp(boolean hp) {
        this.hp = hp;
    }
}
