// Stand-in for the old Aliyun OSS SDK's file object (see ../OSSClient.java): uploads a local file
// under an object key with one HTTP PUT to the backend stand-in.
package com.aliyun.mbaas.oss.storage;

import com.aliyun.mbaas.oss.OSSClient;
import com.aliyun.mbaas.oss.model.OSSException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Unlike the Aliyun SDK's OSSFile, which uploads into the given bucket on OSS, this one ignores
 * the bucket and sends an unsigned HTTP PUT to the URL that OSSClient.objectUrl builds.
 */
public class OSSFile {
    private final OSSBucket bucket;
    private final String objectKey;
    private String uploadPath;
    private String contentType = "application/octet-stream";

    public OSSFile(OSSBucket bucket, String objectKey) {
        this.bucket = bucket;
        this.objectKey = objectKey;
    }

    public String getResourceURL() {
        return OSSClient.objectUrl(objectKey);
    }

    public void upload() throws OSSException {
        if (uploadPath == null) throw new OSSException("no upload file set for " + objectKey);
        File f = new File(uploadPath);
        if (!f.isFile()) throw new OSSException("no such file: " + uploadPath);
        try {
            put(new URL(getResourceURL()), f, contentType);
        } catch (IOException e) {
            throw new OSSException("upload of " + objectKey + " failed: " + e.getMessage(), e);
        }
    }

    /** The transport: one HTTP PUT of the file's bytes. */
    private static void put(URL url, File f, String contentType) throws IOException {
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        try {
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.setConnectTimeout(10000);
            c.setReadTimeout(30000);
            c.setRequestProperty("Content-Type", contentType);
            c.setFixedLengthStreamingMode(f.length());
            try (InputStream in = new FileInputStream(f); OutputStream out = c.getOutputStream()) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            }
            int code = c.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code);
        } finally {
            c.disconnect();
        }
    }
}
