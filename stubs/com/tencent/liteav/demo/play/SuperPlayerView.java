// Stand-in for Tencent's SuperPlayerView (LiteAVSDK player demo, com.tencent.liteav.demo.play),
// which no registry reachable here serves: the view the video layout declares. The app drives
// playback through its own classes; nothing in it calls this view's player API.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {
    public SuperPlayerView(Context context) {
        super(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
