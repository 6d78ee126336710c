/*
 * Entry screen for the mock spoken test: shows the price of a report and, when the start button is
 * tapped, opens ReportActivity with report ID "0" and logs an analytics event.
 */
package com.pribevo.testing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pribevo.mock.model.MockPayment;
import com.pribevo.testing.R;
import com.pribevo.testing.ReportActivity;

import common.remote.config.switches.FeatureSwitch;
import common.app.mock.LevelBinder;
import app.common.util.AnalyticsTracker;

public class SimTestNewFragment extends Fragment {
    public Button startButton;
    public TextView introText;
    public TextView priceText;

    public static SimTestNewFragment newInstance() {
        return new SimTestNewFragment();
    }

    private void onStartClick(View view) {
        Intent intent = new Intent(getActivity(), ReportActivity.class);
        // The analytics event is sent after the activity has been started.
        intent.putExtra("reportId", "0");
        startActivity(intent);
        AnalyticsTracker.onEvent(getActivity(), "mockexam_example_click", "口语测评按钮进入的");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView  = inflater.inflate(R.layout.fragment_sim_test_new, container, false);
        startButton = rootView.findViewById(R.id.bt_goto_mock_b1);
        startButton.setOnClickListener(view -> onStartClick(view));
        introText = rootView.findViewById(R.id.tv_mock_intro);
        priceText = rootView.findViewById(R.id.tv_price);

        FeatureSwitch.getInt("report_price_point", 1500);
        MockPayment mockPayment = LevelBinder.getMockPayment();
        // The shown price comes from the MockPayment returned by LevelBinder.
        priceText.setText("仅" + mockPayment.getShowPrice() + "即可获取");

        Spannable sp = new SpannableString(introText.getText());
        // Colours characters 2 to 5 of the layout's intro text; that text must be at least six
        // characters long, or setSpan throws IndexOutOfBoundsException.
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.defult_blue)), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        introText.setText(sp);
        return  rootView;
    }
}
