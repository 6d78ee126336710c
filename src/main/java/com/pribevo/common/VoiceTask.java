package com.pribevo.common;

/** A background task that watches the voice level while it runs; clearing running ends it. */
public class VoiceTask {
    public volatile boolean running = true;
}
