/*
 * Lists a course's sections in a RecyclerView and starts playback of a tapped section through a
 * CourseVideoViewModel scoped to the host activity. The section list arrives through the view
 * model's LiveData. Each non-null list replaces the local copy, then builds or refreshes the
 * adapter, then asks the view model to auto-play. On pause, the position of the section the view
 * model marks as current is saved under the fragment's argument.
 */
package com.pribevo.study.course.vm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.study.course.adapter.SectionAdapter;
import com.pribevo.study.course.model.Section;
import com.pribevo.study.vm.CourseVideoViewModel;
import com.pribevo.testai.view.BottomPaddingItemDecoration;
import com.pribevo.testing.R;

import base.app.study.access.DeviceCapability;

import java.util.ArrayList;
import java.util.List;

public class CourseCatalogFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";

    private String argParam;

    private RecyclerView recyclerView;
    private FragmentActivity activity;
    private SectionAdapter adapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * reading the same instance.
     */
    private List<Section> sections = new ArrayList<>();
    private CourseVideoViewModel viewModel;

    /**
     * Called by the adapter's click listener with the tapped position, which indexes this list
     * because the adapter was built over it. Does nothing when the access check fails or the
     * tapped section is already playing, so tapping the current item does not restart it.
     */
    private void playSection(int index) {
        if (!DeviceCapability.checkAccess(activity, "完成助力任务即可观看视频哦~")) {
            return;
        }
        Section section = sections.get(index);
        if (section.isPlaying()) {
            return;
        }
        viewModel.playSection(section);
    }

    private void onSectionsChanged(List<Section> sectionList) {
        if (sectionList == null) {
            return;
        }
        updateSections(sectionList);
        // Auto-play is requested on every non-null delivery, and only after the new list is in
        // place.
        viewModel.autoPlay();
    }

    private void updateSections(List<Section> newSections) {
        sections.clear();
        sections.addAll(newSections);
        // The first delivery builds the adapter, layout manager and a 180 bottom-padding
        // decoration. Later deliveries only notify, because adding the decoration again would
        // stack extra padding.
        if (adapter == null) {
            adapter = new SectionAdapter(activity, sections);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.addItemDecoration(new BottomPaddingItemDecoration(activity, 180));
            adapter.setOnItemClickListener(this::playSection);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public CourseCatalogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment CourseCatalogFragment.
     */
    public static CourseCatalogFragment newInstance(String param1) {
        CourseCatalogFragment fragment = new CourseCatalogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            argParam = getArguments().getString(ARG_PARAM1);
        }
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_catalog, container, false);
        recyclerView = view.findViewById(R.id.rcv_chapter);

        CourseVideoViewModel.Factory factory = new CourseVideoViewModel.Factory(activity.getApplication(), argParam);
        // With the activity as owner, this returns the same instance that other fragments of this
        // activity get for this class. The factory, and so argParam, only matters for whichever
        // request creates it first.
        viewModel = new ViewModelProvider(activity, factory).get(CourseVideoViewModel.class);
        viewModel.sectionList.observe(activity, this::onSectionsChanged);
        return view;
    }

    @Override
    public void onPause() {
        Section oldSection = viewModel.currentSection.getValue();
        if (oldSection != null) {
            // indexOf relies on Section equality. A current section missing from the list gives
            // -1, and then nothing is saved.
            int oldIndex = sections.indexOf(oldSection);
            if (oldIndex >= 0) {
                DeviceCapability.saveLastIndex(argParam, oldIndex);
            }

        }
        super.onPause();
    }
}
