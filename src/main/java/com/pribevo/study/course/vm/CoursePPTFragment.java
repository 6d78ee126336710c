/*
 * Shows a course's sections as slide items in a RecyclerView, using the same activity-scoped
 * CourseVideoViewModel as the catalog. The view model's section list fills the adapter, and
 * changes to its current section redraw just that row. reportPptClick lets the host log a slide
 * click for the current section.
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

import com.pribevo.study.course.adapter.SectionPPTAdapter;
import com.pribevo.study.course.model.Section;
import com.pribevo.study.vm.CourseVideoViewModel;
import com.pribevo.testai.view.BottomPaddingItemDecoration;
import com.pribevo.testing.R;

import app.common.util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class CoursePPTFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";

    private String argParam;

    private RecyclerView recyclerView;
    private FragmentActivity activity;
    private SectionPPTAdapter adapter;

    /**
     * Backing list shared with the adapter; it is refilled in place rather than reassigned, so the
     * adapter keeps the same instance.
     */
    private List<Section> sections = new ArrayList<>();
    private CourseVideoViewModel viewModel;

    private void onSectionsLoaded(List<Section> sectionList) {
        if (sectionList == null) {
            return;
        }
        updateSections(sectionList);
    }

    /**
     * Ignored until a list and adapter exist, and for sections where hadSpreadPpt is true.
     * Otherwise only the matching row is redrawn; a section not in the list gives -1 and is
     * skipped.
     */
    private void onSectionUpdated(Section section) {
        if (sections.size() == 0 || adapter == null) {
            return;
        }
        if (section.hadSpreadPpt()) {
            return;
        }
        int index = sections.indexOf(section);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }

    private void updateSections(List<Section> newSections) {
        sections.clear();
        sections.addAll(newSections);
        // The adapter, layout manager and 150 bottom-padding decoration are created on the first
        // delivery only, so the decoration is not stacked.
        if (adapter == null) {
            adapter = new SectionPPTAdapter(activity, sections);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.addItemDecoration(new BottomPaddingItemDecoration(activity, 150));
        }
    }

    /**
     * Does nothing before onCreateView has set the view model, or when there is no current
     * section. The event is sent only when the current section's slides are spread, and it is
     * labelled with the section name.
     */
    public void reportPptClick() {
        if (viewModel == null) {
            return;
        }
        Section section = viewModel.currentSection.getValue();
        if (section == null) {
            return;
        }
        if (section.isPptSpread()) {
            AnalyticsTracker.onEventWithLabel(activity, "qualitycours_ppt_click", section.getName());
        }
    }

    public CoursePPTFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment CoursePPTFragment.
     */
    public static CoursePPTFragment newInstance(String param1) {
        CoursePPTFragment fragment = new CoursePPTFragment();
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
        View view = inflater.inflate(R.layout.fragment_course_ppt, container, false);
        recyclerView = view.findViewById(R.id.rcv_ppt);

        CourseVideoViewModel.Factory factory = new CourseVideoViewModel.Factory(activity.getApplication(), argParam);
        // With the activity as owner, this returns the instance the catalog fragment also uses.
        // The factory applies only if this call creates it.
        viewModel = new ViewModelProvider(activity, factory).get(CourseVideoViewModel.class);
        viewModel.sectionList.observe(activity, this::onSectionsLoaded);
        // Both observers use the activity as lifecycle owner, so they follow the activity's
        // lifecycle rather than this fragment's view.
        viewModel.currentSection.observe(activity, this::onSectionUpdated);
        return view;
    }
}
