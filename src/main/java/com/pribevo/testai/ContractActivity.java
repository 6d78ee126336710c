/*
 * Shows the activity_contract layout under a title bar reading 售后政策 (after-sales policy), with a
 * light status bar; both boolean options of TitleBarHelper.setup are passed as false.
 */
package com.pribevo.testai;

import android.os.Bundle;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.R;

import common.app.util.StatusBarUtil;
import app.core.util.TitleBarHelper;

public class ContractActivity extends BaseCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract);
        StatusBarUtil.setLightMode(this,true);
        TitleBarHelper.setup(this,
                "售后政策",
                false,false);
    }
}
