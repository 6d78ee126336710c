/*
 * Click handler for the stage-2 retry button: it calls CSTestOldActivity.startTermTest, then
 * hideControls, on the activity reached through the stored ResultRunnable's owner.
 */
package com.pribevo.testai;

import android.view.View;

public class RetryStageTwoClickListener implements View.OnClickListener {
    public final ResultRunnable runnable;

    public RetryStageTwoClickListener(final ResultRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View v) {
        CSTestOldActivity.startTermTest(runnable.owner.activity);
        CSTestOldActivity.hideControls(runnable.owner.activity);
    }
}
