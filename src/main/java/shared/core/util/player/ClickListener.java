package shared.core.util.player;

import app.common.util.naming.ImageNameGenerator;

/** The video cache's file naming (the same as the cache server's), to find a video's cached file. */
public class ClickListener extends ImageNameGenerator {
}
