/*
 * Click handler for the stage-3 retry button: it calls CSTestOldActivity.recordSentence, then
 * hideControls, on the activity reached through the stored ResultRunnable's owner.
 */
package com.pribevo.testai;

import android.view.View;

public class RetryStageThreeClickListener implements View.OnClickListener {
    public final ResultRunnable runnable;

    public RetryStageThreeClickListener(final ResultRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View v) {
        CSTestOldActivity.recordSentence(runnable.owner.activity);
        CSTestOldActivity.hideControls(runnable.owner.activity);
    }
}
