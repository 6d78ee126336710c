/*
 * Click handler that reaches the activity through the result runnable's callback. It starts the
 * start-sentence test again and then hides the countdown, in that order.
 */
package com.pribevo.testing;

import android.view.View;

class RetryThirdListener implements View.OnClickListener{
    private final ChishenResultRunnable resultRunnable;

    RetryThirdListener(ChishenResultRunnable runnable) {

        this.resultRunnable=runnable;
    }

    @Override
    public void onClick(View v) {
        NewChishenTestingActivity.runStartSentenceTest(resultRunnable.callback.activity);
        NewChishenTestingActivity.hideCountdown(resultRunnable.callback.activity);
    }
}
