/*
 * Exercises the upload services under Robolectric against StubServer. Each test writes WAV pages
 * and paper text into the msc folder and starts a service with the intent its screen builds. It
 * then waits for the service to stop itself, or for the upload to appear, while Speech.await idles
 * the main looper. Finally it opens the resulting zip with its password, checking that every entry
 * is encrypted and that the entries come in the expected order, and looks the upload up in the
 * backend by its key.
 */
package com.pribevo.testing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;

import com.pribevo.stub.server.StubServer;
import com.pribevo.testing.service.TestAupService;
import com.pribevo.testing.service.WavUploadService;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.common.net.ApiUrls;

/**
 * After a test, a started service turns the part recordings into MP3, packs them with the
 * paper into a password zip, puts it into the file store (the backend stand-in) and tells the
 * backend where the recording is (TestAupService as the test screens start it; WavUploadService
 * for the WAV pages; MyService and MyChishenService for the older screens).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadRecordingsTest {
    /**
     * The external-storage folder the services read pages from and write their MP3s and zips back
     * into; all tests share it, so each uses its own zipName to keep its files apart.
     */
    private File msc;

    @BeforeClass
    public static void startServer() {
        // Runs once for the class, so the server and the URLs are ready before any service makes a
        // request.
        StubServer.start();
        ApiUrls.init(null);
    }

    @Before
    public void setUp() {
        msc = new File(Environment.getExternalStorageDirectory(), "msc");
        msc.mkdirs();
    }

    /**
     * Returns the entry names in header order, so tests compare both the set and the order of the
     * packed files; an unencrypted entry fails the test at once.
     */
    private static List<String> entries(File zip, String password) throws Exception {
        List<String> names = new ArrayList<>();
        try (ZipFile z = new ZipFile(zip, password.toCharArray())) {
            for (FileHeader h : z.getFileHeaders()) {
                assertTrue(h.getFileName() + " is encrypted", h.isEncrypted());
                names.add(h.getFileName());
            }
        }
        return names;
    }

    private static boolean stoppedBySelf(Service service) {
        // Robolectric's shadow records a stopSelf call; the tests take it as the sign that the
        // service's background work has ended.
        return shadowOf(service).isStoppedBySelf();
    }

    @Test
    public void finishedTestsPagesAreZippedAndUploadedAndTheLinkIsStored() throws Exception {
        String zipName = "zh_cn_1700000001pth_";
        // Two pages of different length: 10 syllables give 3200 + 10 × 4800 + 64000 = 115200
        // samples (7.2 s), and 5 syllables give 91200 samples.
        Speech.writeWav(new File(msc, zipName + "1.wav"), Speech.reading(10, 8000));
        Speech.writeWav(new File(msc, zipName + "2.wav"), Speech.reading(5, 8000));
        Files.write(new File(msc, "new_" + zipName + ".txt").toPath(), "{\"title\":3}".getBytes(StandardCharsets.UTF_8));
        // the intent NewTestingActivity / XFTestFastOldActivity build
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestAupService.class);
        // The index is the page count; with 2 the service looks for pages 1 and 2 under zipName.
        intent.putExtra("index", 2);
        // The backend stores the upload under this exact string, which the byte comparison below
        // looks up.
        String url = "85#dev1-3_1700000001_2.zip";
        intent.putExtra("zipName", zipName);
        intent.putExtra("urlName", url);
        // Flags 0 and start id 1; get() hands back the created service so its shadow can be
        // polled.
        TestAupService service = Robolectric.buildService(TestAupService.class, intent).create().startCommand(0, 1).get();

        // Waits up to 30 real seconds, idling the main looper between checks.
        assertTrue("the service uploads and stops", Speech.await(() -> stoppedBySelf(service), 30));
        File zip = new File(msc, zipName + ".zip");
        // The paper text comes first, then the MP3s in page order.
        assertEquals(java.util.Arrays.asList("new_" + zipName + ".txt", zipName + "1.mp3", zipName + "2.mp3"), entries(zip, "mp3yasuo"));
        // The stored bytes must equal the local zip byte for byte.
        assertArrayEquals(Files.readAllBytes(zip.toPath()), StubServer.get().backend().file(url));
        // The converted MP3 stays in msc after zipping and is not empty.
        assertTrue(new File(msc, zipName + "1.mp3").length() > 0);
    }

    @Test
    public void aMissingPageIsLeftOutAndTheRestIsStillUploaded() throws Exception {
        String zipName = "zh_cn_1700000002pth_";
        // Only page 1 exists although the index below asks for two pages.
        Speech.writeWav(new File(msc, zipName + "1.wav"), Speech.reading(4, 8000));
        Files.write(new File(msc, "new_" + zipName + ".txt").toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestAupService.class);
        intent.putExtra("index", 2);
        intent.putExtra("zipName", zipName);
        intent.putExtra("urlName", "60#dev1-1_1700000002_2.zip");
        TestAupService service = Robolectric.buildService(TestAupService.class, intent).create().startCommand(0, 1).get();

        assertTrue(Speech.await(() -> stoppedBySelf(service), 30));
        // The absent page 2 is simply left out of the zip.
        assertEquals(java.util.Arrays.asList("new_" + zipName + ".txt", zipName + "1.mp3"), entries(new File(msc, zipName + ".zip"), "mp3yasuo"));
        // The upload still happens despite the missing page.
        assertNotNull(StubServer.get().backend().file("60#dev1-1_1700000002_2.zip"));
    }

    @Test
    public void wavPagesGoUpAsAWavZipAndATopRankTestAlsoAsAnMp3Zip() throws Exception {
        String zipName = "zh_cn_1700000003pth_";
        Speech.writeWav(new File(msc, zipName + "1.wav"), Speech.reading(6, 8000));
        File paper = new File(msc, zipName + "wav.txt");
        File content = new File(msc, zipName + "content.txt");
        Files.write(paper.toPath(), "{\"auFormat\":\"wav\"}".getBytes(StandardCharsets.UTF_8));
        Files.write(content.toPath(), "风雨雪".getBytes(StandardCharsets.UTF_8));
        // The MP3 zip carries this plain .txt, while the WAV zip carries the wav.txt paper.
        Files.write(new File(msc, zipName + ".txt").toPath(), "{\"auFormat\":\"mp3\"}".getBytes(StandardCharsets.UTF_8));
        // the intent NewXunfeiFustActivity.uploadWav builds for a test that made the rank list
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WavUploadService.class);
        intent.putExtra("index", 1);
        intent.putExtra("urlName", "3#dev1-0_1700000003_1wav.zip");
        intent.putExtra("zipName", zipName);
        intent.putExtra("paperTxtPath", paper.getPath());
        intent.putExtra("paperContentPath", content.getPath());
        // A second key and zip name, for the MP3 zip uploaded next to the WAV zip.
        intent.putExtra("urlNameMp3", "3#dev1-0_1700000003_1.zip");
        intent.putExtra("zipNameMp3", zipName);
        WavUploadService service = Robolectric.buildService(WavUploadService.class, intent).create().startCommand(0, 1).get();

        // Waits on the MP3 zip reaching the backend rather than on the service stopping.
        assertTrue(Speech.await(() -> StubServer.get().backend().file("3#dev1-0_1700000003_1.zip") != null, 30));
        // The WAV zip holds the paper, the content text and the raw page, in that order, under its
        // own password.
        assertEquals(java.util.Arrays.asList(zipName + "wav.txt", zipName + "content.txt", zipName + "1.wav"),
                entries(new File(msc, zipName + "wav.zip"), "wavyasuo"));
        assertNotNull(StubServer.get().backend().file("3#dev1-0_1700000003_1wav.zip"));
        assertEquals(java.util.Arrays.asList(zipName + ".txt", zipName + "1.mp3"), entries(new File(msc, zipName + ".zip"), "mp3yasuo"));
    }

    @Test
    public void theOlderScreensUploadUnderTheScoreAndTheRecordingCount() throws Exception {
        long nativeTime = 1700000004123L;
        // The name uses whole seconds: 1700000004123 / 1000 gives zh_cn_1700000004pth_.
        String base = "zh_cn_" + nativeTime / 1000 + "pth_";
        Speech.writeWav(new File(msc, base + "1.wav"), Speech.reading(3, 8000));
        Speech.writeWav(new File(msc, base + "2.wav"), Speech.reading(3, 8000));
        Files.write(new File(msc, base + ".txt").toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        // This service gets language, time, user and score instead of a ready zip name and key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyService.class);
        intent.putExtra("index", 2);
        intent.putExtra("language", "zh_cn");
        intent.putExtra("nativeTime", nativeTime);
        intent.putExtra("userId", "u7");
        intent.putExtra("score", 91);
        MyService service = Robolectric.buildService(MyService.class, intent).create().startCommand(0, 1).get();

        assertTrue(Speech.await(() -> stoppedBySelf(service), 30));
        // The key is built as score#userId_seconds_index.zip, here 91#u7_1700000004_2.zip.
        String key = "91#u7_" + nativeTime / 1000 + "_2.zip";
        assertNotNull("uploaded under " + key, StubServer.get().backend().file(key));
        assertEquals(java.util.Arrays.asList(base + ".txt", base + "1.mp3", base + "2.mp3"), entries(new File(msc, base + ".zip"), "mp3yasuo"));
        // No upload exists under a zero score, so the score from the intent is the one used.
        assertNull(StubServer.get().backend().file("0#u7_" + nativeTime / 1000 + "_2.zip"));
    }
}
