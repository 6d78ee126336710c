/*
 * Lists PPT-type course files; each row expands into a nested list of slide images when tapped.
 * bind attaches the Section and resets the holder's image list. If the section is already marked
 * expanded, bind rebuilds the nested list right away so a recycled row shows the right slides.
 * Tapping the row first passes an access check, then flips the section's expanded flag. Expanding
 * builds the nested PPTImgAdapter from the section's generated image URLs and logs an analytics
 * event.
 */
package com.pribevo.study.course.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.study.course.model.Section;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemSectionPptBinding;

import app.shared.repo.study.StudyRepository;
import base.app.study.access.DeviceCapability;
import app.common.util.AnalyticsTracker;

import java.util.List;

/**
 * PPT图片 课程文件列表适配器
 */
public class SectionPPTAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<Section> sections;
    private ObservableBoolean loginState;

    public SectionPPTAdapter(Context context, List<Section> sections) {
        this.context = context;
        this.sections = sections;
        loginState = StudyRepository.getInstance(context).loginState;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SectionPPTHolder) holder).bind(sections.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSectionPptBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_section_ppt, parent, false);
        return new SectionPPTHolder(binding);
    }

    public class SectionPPTHolder extends RecyclerView.ViewHolder {
        public ItemSectionPptBinding binding;
        public Section section;
        public List<String> imgUrls;

        public SectionPPTHolder(@NonNull ItemSectionPptBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Section sec) {
            section = sec;
            binding.setSection(sec);
            // Cleared on every bind so that a holder reused for another section builds a fresh
            // image adapter instead of keeping the previous section's list.
            imgUrls = null;
            binding.getRoot().setOnClickListener(this::onRootClick);
            binding.setHideViewed(loginState);

            // 已展开时直接加载PPT图片
            if (section.isPptSpread()) {
                expandPpt();
            }
        }

        private void onRootClick(View v) {
            if (!DeviceCapability.checkAccess(context, "完成助力任务即可查看全部PPT资料哦~")) {
                return;
            }

            // Collapsing only clears the flag; the nested adapter and its images are kept, and the
            // analytics event fires only when expanding.
            section.setPptSpread(!section.isPptSpread());
            if (section.isPptSpread()) {
                expandPpt();
                AnalyticsTracker.onEvent(context, "qualitycours_ppt_click", section.getName());
            }
        }

        public PPTImgAdapter imgAdapter;

        public void expandPpt() {
            section.setPptSpread(true);
            Log.e("pptSpread", "set adapter-imgUrls is null->" + (imgUrls == null));
            // 还没有展开过, 创建Adaper
            if (imgUrls == null) {
                imgUrls = section.getImgUrls();
                if (imgAdapter == null) {
                    imgAdapter = new PPTImgAdapter(context, imgUrls);
                    binding.rcvImg.setAdapter(imgAdapter);
                    binding.rcvImg.setLayoutManager(new LinearLayoutManager(context));
                } else {
                    imgAdapter = new PPTImgAdapter(context, imgUrls);
                    binding.rcvImg.setAdapter(imgAdapter);
                }
            }
        }
    }
}
