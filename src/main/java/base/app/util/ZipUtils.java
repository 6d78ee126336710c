package base.app.util;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Packs recordings into one password-protected zip for upload (files that are missing are left out). */
public final class ZipUtils {
    private ZipUtils() {
    }

    public static void zipFiles(List<String> paths, String zipPath, String password) throws IOException {
        List<File> files = new ArrayList<>();
        for (String p : paths) {
            File f = new File(p);
            if (f.isFile()) files.add(f);
        }
        File zip = new File(zipPath);
        if (zip.exists()) zip.delete();
        File parent = zip.getParentFile();
        if (parent != null) parent.mkdirs();
        ZipParameters params = new ZipParameters();
        params.setEncryptFiles(true);
        params.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
        try (ZipFile zipFile = new ZipFile(zip, password.toCharArray())) {
            if (!files.isEmpty()) zipFile.addFiles(files, params);
        }
    }

    public static void zip(List<String> paths, String zipPath, String password) throws IOException {
        zipFiles(paths, zipPath, password);
    }

    /** The password the upload services pack recordings with (mp3 zips). */
    static final String MP3_PASSWORD = "mp3yasuo";

    /** Unpacks zipPath into dir (a zip packed by the upload services is opened with their password). */
    public static void unzip(String zipPath, String dir) throws IOException {
        try (ZipFile zipFile = new ZipFile(new File(zipPath))) {
            if (zipFile.isEncrypted()) zipFile.setPassword(MP3_PASSWORD.toCharArray());
            zipFile.extractAll(dir);
        }
    }
}
