package com.pribevo.tools;

/** Whether a simulation recording is under way (the simulation screen clears it when it opens). */
public final class StateFlag {
    private static volatile boolean flag;

    private StateFlag() {
    }

    public static void set(boolean value) {
        flag = value;
    }

    public static boolean get() {
        return flag;
    }
}
