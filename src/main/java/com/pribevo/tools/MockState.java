package com.pribevo.tools;

/** The mock paper picked for the next simulation (-1: none picked; reset once a report is saved). */
public final class MockState {
    public static int selectedIndex = -1;

    private MockState() {
    }
}
