package app.core.task;

/** Work a screen keeps to run later (the result and simulation screens hold one; none is started). */
public class PendingTask {
}
