package com.pribevo.event;

/** Result of the microphone test before a mock exam: the level reached (above 35 passes). */
public class AudioTestEvent {
    public int value;

    public AudioTestEvent(int value) {
        this.value = value;
    }
}
