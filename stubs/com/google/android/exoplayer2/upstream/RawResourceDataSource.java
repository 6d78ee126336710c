// Stand-in for ExoPlayer 2's RawResourceDataSource (see ../Player.java): reads an app raw resource
// addressed as rawresource:///<id>.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class RawResourceDataSource implements DataSource {
    public static final String RAW_RESOURCE_SCHEME = "rawresource";

    public static final class RawResourceDataSourceException extends IOException {
        public RawResourceDataSourceException(String message) {
            super(message);
        }

        public RawResourceDataSourceException(IOException cause) {
            super(cause);
        }
    }

    private final Resources resources;
    private Uri uri;
    private InputStream in;

    public RawResourceDataSource(Context context) {
        this.resources = context.getResources();
    }

    public static Uri buildRawResourceUri(int rawResourceId) {
        return Uri.parse(RAW_RESOURCE_SCHEME + ":///" + rawResourceId);
    }

    @Override
    public long open(DataSpec dataSpec) throws RawResourceDataSourceException {
        uri = dataSpec.uri;
        if (!RAW_RESOURCE_SCHEME.equals(uri.getScheme())) {
            throw new RawResourceDataSourceException("URI must use scheme " + RAW_RESOURCE_SCHEME);
        }
        int id;
        try {
            id = Integer.parseInt(uri.getLastPathSegment());
        } catch (NumberFormatException e) {
            throw new RawResourceDataSourceException("Resource identifier must be an integer.");
        }
        try {
            AssetFileDescriptor afd = resources.openRawResourceFd(id);
            if (afd == null) {
                throw new RawResourceDataSourceException("Resource is compressed: " + uri);
            }
            in = new FileInputStream(afd.getFileDescriptor());
            long skip = afd.getStartOffset();
            if (skip > 0 && in.skip(skip) < skip) {
                throw new RawResourceDataSourceException("Could not seek to the resource start: " + uri);
            }
            return afd.getLength();
        } catch (Resources.NotFoundException e) {
            throw new RawResourceDataSourceException(new IOException(e));
        } catch (RawResourceDataSourceException e) {
            throw e;
        } catch (IOException | RuntimeException e) {
            throw new RawResourceDataSourceException(e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (in == null) throw new IOException("not opened");
        // Unlike ExoPlayer, which stops at the resource's length, this read has no such bound and
        // can run into the bytes that follow the resource in the file.
        return in.read(buffer, offset, readLength);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        if (in != null) {
            // Only the stream is closed, because the AssetFileDescriptor is never kept, whereas
            // ExoPlayer closes the descriptor as well.
            in.close();
            in = null;
        }
    }
}
