package com.pribevo.mock;

import android.content.Context;
import android.util.Log;

import com.pribevo.bean.SimuData;
import com.pribevo.mock.model.Mock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import lib.base.mock.StoragePaths;
import lib.base.mock.data.PaperRepository;

/**
 * Turns a mock exam recorded by the older simulation screen (SimuData: four mp3 files) into a
 * mock of the current flow: the recordings are copied into the mock's folder as its one-part
 * recordings ("word_0.mp3" ... "topic_0.mp3", Mock.getSubName), and the mock (unpaid, not yet
 * uploaded) is stored, so MockPaperActivity can open it by the returned id.
 */
public final class MockConverter {
    private MockConverter() {
    }

    /** The new mock's id, or "" when a recording is missing (the caller then opens the old report). */
    public static String convert(Context context, SimuData data) {
        String recordTime = data.recordTime;
        String mockId = "mock_" + recordTime;
        Mock mock = new Mock(mockId, parseInt(data.index));
        String dir = StoragePaths.Companion.getMockDir(context, mockId);
        String[] sources = {data.wordPath, data.termPath, data.articlePath, data.topiPath};
        try {
            for (int i = 0; i < sources.length; i++) {
                File src = sources[i] == null ? null : new File(sources[i]);
                if (src == null || !src.exists()) return "";
                copy(src, new File(dir, mock.getSubName(i) + "_0.mp3"));
            }
        } catch (IOException e) {
            Log.e("MockConverter", "copy " + mockId, e);
            return "";
        }
        mock.setAuCounts(1, 1, 1, 1);
        mock.setAuFormats(0, 0, 0, 0);
        mock.setRecordTime(parseLong(recordTime) * 1000L);
        mock.setState(0);
        PaperRepository.Companion.getInstance(context).saveMock(mock);
        return mockId;
    }

    private static void copy(File src, File dest) throws IOException {
        File parent = dest.getParentFile();
        if (parent != null) parent.mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        }
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }
}
