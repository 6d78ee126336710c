// Stand-in for ExoPlayer 2's MediaSource (see ../Player.java): a source of media for the player.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    /** Stand-in only: the media location that SimpleExoPlayer hands to android.media.MediaPlayer. */
    Uri getMediaUri();
}
