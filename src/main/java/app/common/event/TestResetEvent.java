package app.common.event;

/** Asks the test page to reset its state (a new test begins). */
public class TestResetEvent {
}
