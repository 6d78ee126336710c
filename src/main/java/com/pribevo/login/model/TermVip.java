/*
 * Holds four private integer fields and declares no methods.
 */
package com.pribevo.login.model;

public class TermVip {
    private int type;
    private int maxDay;
    private int lastDay;
    private int mockCount;
}
