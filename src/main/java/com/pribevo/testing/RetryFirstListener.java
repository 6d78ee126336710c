/*
 * Click handler that reaches the activity through the result runnable's callback. It starts the
 * word test again and then hides the countdown, in that order.
 */
package com.pribevo.testing;

import android.view.View;

class RetryFirstListener implements View.OnClickListener{
    private final ChishenResultRunnable resultRunnable;
    RetryFirstListener(ChishenResultRunnable runnable) {
        this.resultRunnable=runnable;
    }
    @Override
    public void onClick(View v) {
        NewChishenTestingActivity.runWordTest(resultRunnable.callback.activity);
        NewChishenTestingActivity.hideCountdown(resultRunnable.callback.activity);
    }
}
