package lib.base.media.listener;

import base.app.common.listener.ClickListener;

/** A play-button tap handler (see ClickListener). */
public interface OnPlayerClickListener extends ClickListener {
}
