/*
 * Shows the ticket layout without a title bar and records this activity as
 * MyApplication.appContext.
 */
package com.pribevo.testing;

import android.os.Bundle;
import android.view.Window;

import com.pribevo.other.vm.BaseCompatActivity;

public class BuyTicketActivity extends BaseCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires this before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.ticket_activity);

        MyApplication.appContext = this;

    }

}
