package common.app.widget.listener;

import base.app.common.listener.ClickListener;
import e.p.s.y4.AppCleanup;

/** A play-button tap handler named by its one call. */
public interface OnPlayClickListener extends ClickListener {
    void onPlayClick(AppCleanup.PlayerView player);

    @Override
    default void onClick(AppCleanup.PlayerView player) {
        onPlayClick(player);
    }
}
