/*
 * Click handler for the stage-1 retry button: it calls CSTestOldActivity.startWordTest, then
 * hideControls, on the activity reached through the stored ResultRunnable's owner.
 */
package com.pribevo.testai;

import android.view.View;

public class RetryStageOneClickListener implements View.OnClickListener {
    public final ResultRunnable runnable;

    public RetryStageOneClickListener(final ResultRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View v) {
        CSTestOldActivity.startWordTest(runnable.owner.activity);
        CSTestOldActivity.hideControls(runnable.owner.activity);
    }
}
