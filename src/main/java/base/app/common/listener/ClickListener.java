package base.app.common.listener;

import e.p.s.y4.AppCleanup;

/** Takes over a play button's tap: decides whether and how to play (player.play()). */
public interface ClickListener {
    void onClick(AppCleanup.PlayerView player);
}
