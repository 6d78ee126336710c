/*
 * Lists non-PPT course video files and binds each Section to a row, working out its download state
 * from the repository and the video cache folder. bind first asks the repository whether a
 * download of that file is running. If not, it checks the cache folder for the finished file and
 * then for a partial one, and sets the section's cache state or paused progress. Row actions from
 * the layout call back into the holder to start, pause or resume downloads, each gated by an
 * access check, or to pass the clicked position to the listener.
 */
package com.pribevo.study.course.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.study.course.model.Section;
import com.pribevo.study.course.repository.CourseRepository;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemSectionBinding;

import app.common.ui.listener.ItemClickListener;
import app.shared.repo.study.StudyRepository;
import base.app.study.access.DeviceCapability;
import e.p.s.y4.FileDeleter;

import java.io.File;
import java.util.List;

/**
 * 课程文件列表--课程非PPT 适配器
 */
public class SectionAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<Section> sections;
    private ItemClickListener itemClickListener;
    private ObservableBoolean loginState;
    private CourseRepository repository;

    public SectionAdapter(Context context, List<Section> sections) {
        this.context = context;
        this.sections = sections;
        // Login state is shared from the study repository and handed to every row binding as its
        // download state.
        loginState = StudyRepository.getInstance(context).loginState;
        repository = CourseRepository.Companion.getInstance(context);
    }

    public void setOnItemClickListener(ItemClickListener clickListener) {
        itemClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SectionHolder) holder).bind(sections.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_section, parent, false);
        return new SectionHolder(binding);
    }

    public class SectionHolder extends RecyclerView.ViewHolder {
        public ItemSectionBinding binding;
        public Section section;
        /**
         * Evaluated once per holder when it is created; bind looks for cached files directly under
         * this folder.
         */
        public String cacheDir = FileDeleter.getCacheDir(context, "videoCache/");

        public SectionHolder(@NonNull ItemSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Section sec) {
            section = sec;

            String filename = sec.getFilename();
            String downFilePath = cacheDir + filename;
            // An active download takes precedence over any file on disk; when neither the file nor
            // its partial copy exists, the section's state is left as it was.
            if (repository.isDownloading(filename)) {
                repository.bindDownloadState(section);
            } else {
                File file = new File(downFilePath);
                if (file.exists()) {
                    // State 3 is what Section.downloaded() reports as complete.
                    section.setCacheState(3);
                } else {
                    // 未下载完的临时文件，按已下载长度显示暂停进度
                    filename += ".download_test";
                    // For a filename of a.mp4 the partial copy looked for is a.mp4.download_test;
                    // its byte length becomes the paused progress.
                    downFilePath = cacheDir + filename;
                    file = new File(downFilePath);
                    if (file.exists()) {
                        long length = file.length();
                        Log.e("downFilePath", "-length->" + length);
                        section.setDownPause(length);
                    }
                }
            }

            binding.setSection(section);
            binding.setSectionHolder(this);
            binding.setDownloadState(loginState);
        }

        public void startDownload() {
            if (!DeviceCapability.checkAccess(context, "完成助力任务即可观看视频哦~")) {
                return;
            }
            repository.downloadFile(section, section.getFilePath(context));
        }

        public void toggleDownload() {
            if (!DeviceCapability.checkAccess(context, "完成助力任务即可观看视频哦~")) {
                return;
            }

            if (section.downloading()) {
                // Marks the section paused (state 1) before the repository cancels the download by
                // its id.
                section.setDownPause();
                repository.cancelDownload(section.getDownId());
            } else {
                repository.downloadFile(section, section.getFilePath(context));
            }
        }

        public void onItemClick() {
            if (itemClickListener != null) {
                // Reports the holder's current adapter position, not the position it was bound at.
                itemClickListener.onClick(getAdapterPosition());
            }
        }
    }
}
