/*
 * Keeps the section list read at construction and tracks the section now playing and the one after
 * it. It auto-plays once, after help info reports success. It also hands the StudyRepository's
 * observables and help-info LiveData to the screen. playSection is the single path that changes
 * the current section: autoPlay and playNext both go through it, and it updates the next section
 * before publishing.
 */
package com.pribevo.study.vm;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pribevo.study.course.model.Course;
import com.pribevo.study.course.model.Section;
import com.pribevo.study.course.repository.CourseRepository;
import com.pribevo.study.invite.model.HelpInfo;

import app.shared.repo.study.StudyRepository;
import base.app.study.access.DeviceCapability;

import java.util.List;

public class CourseVideoViewModel extends AndroidViewModel {
    public MediatorLiveData<Course> courseLiveData = new MediatorLiveData<>();
    public MediatorLiveData<List<Section>> sectionList = new MediatorLiveData<>();
    public MediatorLiveData<Section> currentSection = new MediatorLiveData<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableBoolean fullScreen = new ObservableBoolean();
    /**
     * One-shot guard: after the first successful auto-play, later help-info updates do not restart
     * playback.
     */
    private boolean autoPlayed;

    public ObservableLong studyTime;
    public ObservableBoolean enabled;
    public ObservableLong cdMillOb;

    private Application application;

    private StudyRepository dataManager;

    public CourseVideoViewModel(@NonNull Application application,
                                String courseId) {
        super(application);
        this.application = application;
        List<Section> list = DeviceCapability.getSections(application);
        sectionList.setValue(list);
        dataManager = StudyRepository.getInstance(application);
        studyTime = dataManager.getStudyTime();
        cdMillOb = dataManager.countdownMill;
        enabled = dataManager.enabled;
    }

    public MediatorLiveData<HelpInfo> getHelpInfoLiveData() {
        return dataManager.getHelpInfoLiveData();
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final Application application;
        private final String courseId;

        public Factory(Application application, String courseId) {
            this.application = application;
            this.courseId = courseId;

        }

        /**
         * The unchecked cast holds because this factory always builds a CourseVideoViewModel,
         * whatever class is requested.
         */
        @Override
        public @NonNull <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new CourseVideoViewModel(application, courseId);
        }
    }

    public void cacheSections() {
        List<Section> sections = sectionList.getValue();
        if (null == sections || 0 == sections.size()) {
            return;
        }
        CourseRepository repository = CourseRepository.Companion.getInstance(application);
        for (Section section : sections) {
            repository.downloadFile(section, section.getFilePath(application));
        }
    }

    public void playSection(Section section) {
        Section old = currentSection.getValue();
        if (null != old) {
            old.setPlaying(false);
            old.setPptSpread(false);
        }
        section.setPlaying(true);
        section.setPptSpread(true);
        // Must come before setValue, because observers call getNextName while handling the change.
        nextSection = findNextSection(section);
        currentSection.setValue(section);
    }

    private Section nextSection;

    private Section findNextSection(Section cur) {
        List<Section> sections = sectionList.getValue();
        int index = 0;
        if (sections != null) {
            index = sections.indexOf(cur);
            // With 3 sections, the current at index 0 gives 1 and returns section 1. The current
            // at index 2 gives 3, which wraps to 0 and returns null. A section not in the list
            // gives -1, then 0, then null.
            index = index >= 0 ? index + 1 : 0;
            if (index >= sections.size()) {
                index = 0;
            }
        }
        if (index > 0) {
            return sections.get(index);
        }

        return null;
    }

    public void autoPlay() {
        Log.e("videoAuto", "-autoPlayed->" + autoPlayed);
        if (autoPlayed) {
            return;
        }
        HelpInfo helpInfo = getHelpInfoLiveData().getValue();
        if (null == helpInfo || !helpInfo.isSuccess()) {
            return;
        }
        Log.e("videoAuto", "-helpInfo->ok");
        List<Section> sections = sectionList.getValue();
        if (null == sections || 0 == sections.size()) {
            return;
        }
        Log.e("videoAuto", "-sectionList->ok");
        int lastIndex = DeviceCapability.getLastSectionIndex(helpInfo.getCourseId());
        // An index pointing at the last section, or a negative one, restarts at 0. For example,
        // with 5 sections, 4 becomes 0 and 2 plays section 2.
        if (lastIndex >= sections.size() - 1 || lastIndex < 0) {
            lastIndex = 0;
        }
        Section section = sections.get(lastIndex);
        playSection(section);
        autoPlayed = true;
    }

    public String getNextName() {
        Section section = nextSection;
        if (null == section) {
            return null;
        }
        return section.getName();
    }

    /**
     * Does nothing after the last section, because findNextSection returned null for it.
     */
    public void playNext() {
        Section section = nextSection;
        if (null == section) {
            return;
        }
        playSection(section);

    }
}
