package app.core.util.audio.record;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The WAV header of the simulation recordings: 16 kHz, mono, 16-bit PCM. */
public class WavHeaderTest {
    @Test
    public void headerFields() {
        ByteBuffer h = ByteBuffer.wrap(AudioRecorder.wavHeader(32000)).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(AudioRecorder.wavHeader(32000), 0, 4));
        assertEquals(36 + 32000, h.getInt(4));
        assertEquals(1, h.getShort(20));       // PCM
        assertEquals(1, h.getShort(22));       // mono
        assertEquals(16000, h.getInt(24));     // sample rate
        assertEquals(32000, h.getInt(28));     // byte rate
        assertEquals(16, h.getShort(34));      // bits
        assertEquals(32000, h.getInt(40));     // data length
    }
}
