/*
 * Hosts a single CourseInviteFragment in its frame and closes itself when the back button is
 * pressed.
 */
package com.pribevo.study.course.vm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.R;

@Deprecated
public class CourseInviteActivity extends BaseCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_invite);

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            // The empty argument leaves the fragment's title hidden, since the title only shows
            // for the literal showTitle.
            CourseInviteFragment fragment = CourseInviteFragment.newInstance("");

            ft.add(R.id.frame_frag, fragment);
            ft.commitAllowingStateLoss();
        }

        findViewById(R.id.bt_back).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

}
