package app.core.widget;

/** Holds a screen's dialog (the preview screen keeps one; it calls nothing on it). */
public class DialogHolder {
}
