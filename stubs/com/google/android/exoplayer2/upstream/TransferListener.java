// Stand-in for ExoPlayer 2's TransferListener (see ../Player.java).
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
