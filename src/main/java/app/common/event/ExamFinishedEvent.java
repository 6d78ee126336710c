package app.common.event;

/** Posted when a test has been finished and its score saved. */
public class ExamFinishedEvent {
}
