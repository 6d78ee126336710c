package com.pribevo.event;

/** A step of the mock exam flow: 1 a report was saved, 2 go on to the next section. */
public class StepEvent {
    public int type;

    public StepEvent(int type) {
        this.type = type;
    }
}
