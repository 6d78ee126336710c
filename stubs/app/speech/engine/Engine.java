package app.speech.engine;

/**
 * Stand-in for the Chivox SDK's engine handle (the SDK cannot be had here). Running while the
 * CoreService records with it.
 */
public class Engine {
    private static int count;
    private final int id = ++count;
    volatile boolean running;

    public boolean isRunning() {
        return running;
    }

    public boolean isRecording() {
        return isRunning();
    }

    public void release() {
        running = false;
    }

    public String getName() {
        return "standin-engine-" + id;
    }

    @Override
    public String toString() {
        return getName();
    }
}
