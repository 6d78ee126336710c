// Stand-in for the local file server of the app's AndroidVideoCache fork (which no registry
// reachable here serves): serves the files of one cache directory over HTTP on 127.0.0.1 so a
// player can read a fully cached stream (for example an HLS playlist and its segments).
package com.danikula.videocache;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class LocalFileServer {
    private final File root;
    private String sourceUrl;
    private ServerSocket serverSocket;

    public LocalFileServer(String rootDir) {
        this.root = new File(rootDir);
    }

    /** The original url whose cached copy is served; its last path segment names the file. */
    public void setSourceUrl(String url) {
        this.sourceUrl = url;
    }

    public synchronized void start() {
        if (serverSocket != null) return;
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            serverSocket = null;
            return;
        }
        Thread t = new Thread(this::acceptLoop, "LocalFileServer");
        t.setDaemon(true);
        t.start();
    }

    /** The local url of the source's file, or the source url itself when the server did not start. */
    public String getLocalUrl() {
        String name = sourceUrl == null ? "" : Uri.parse(sourceUrl).getLastPathSegment();
        if (serverSocket == null) return sourceUrl;
        return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/" + (name == null ? "" : name);
    }

    public synchronized void stop() {
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
                // closing anyway
            }
            serverSocket = null;
        }
    }

    private void acceptLoop() {
        ServerSocket ss = serverSocket;
        while (ss != null && !ss.isClosed()) {
            try (Socket s = ss.accept()) {
                serve(s);
            } catch (IOException e) {
                if (ss.isClosed()) return;
            }
        }
    }

    private void serve(Socket s) throws IOException {
        InputStream in = s.getInputStream();
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') line.append((char) c);
        String[] parts = line.toString().trim().split(" ");
        String path = parts.length > 1 ? Uri.decode(parts[1]) : "/";
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        File f = new File(root, path.replaceFirst("^/+", ""));
        OutputStream out = s.getOutputStream();
        if (!f.getCanonicalPath().startsWith(root.getCanonicalPath()) || !f.isFile()) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            return;
        }
        String type = f.getName().endsWith(".m3u8") ? "application/vnd.apple.mpegurl"
                : f.getName().endsWith(".ts") ? "video/mp2t" : "application/octet-stream";
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + f.length()
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        try (InputStream fin = new FileInputStream(f)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = fin.read(buf)) > 0) out.write(buf, 0, n);
        }
        out.flush();
    }
}
