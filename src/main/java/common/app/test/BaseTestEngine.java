package common.app.test;

import android.content.Context;

import com.pribevo.testai.model.TestChar;

import java.util.List;

/**
 * A speech engine as the AI test screens (TestActivity) drive it: set up, told where to report
 * (L, the engine's listener type), started on a test subject, stopped (submit: the final result
 * then arrives through the listener), cancelled or destroyed; its final result (R) is turned into
 * the characters the screen scores. XsEngine, XFSpeechEngine and CSEngine are the engines.
 */
public abstract class BaseTestEngine<L, R> {

    /** The subject being read, kept by start. */
    public TestSubject testSubject;

    public abstract void init(Context context);

    public abstract void setListener(L listener);

    public abstract void start(TestSubject subject) throws Exception;

    /** Ends the recording; the final result follows through the listener. */
    public abstract void stop();

    public abstract void cancel();

    public abstract void destroy();

    /** The scored characters of a final result; empty or null when nothing was read. */
    public abstract List<TestChar> toTestChar(R result);
}
