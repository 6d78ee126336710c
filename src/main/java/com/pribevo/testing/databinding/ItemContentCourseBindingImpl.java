/*
 * Renders a course-content row from a Content and an optional hideViewed flag. It sets name and
 * duration text, a lock icon by lock state, highlight colours while playing, a cache status line,
 * a learned-progress label, and whether the whole row is hidden. Setters and observable callbacks
 * OR bits into mDirtyFlags under a lock, and executeBindings takes and clears them. It then
 * computes values in stages and writes each view only when that view's mask of input bits is set.
 * Derived conditions such as playing, lock state and progress thresholds are recorded as extra
 * branch bits in the local copy, and later stages test those bits to decide what to compute.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import common.ui.binding.ImageLoader;

/**
 * Local observable slots are 0 cacheProgress100Ob, 1 Content, 2 cacheStateOb and 3 hideViewed.
 * onFieldChange dispatches on the same numbers, and the base constructor receives 4 as the slot
 * count.
 */
public class ItemContentCourseBindingImpl extends ItemContentCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemContentCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven tagged views. The private constructor casts each slot and
        // clears its tag, then setRootTag ties the binding to the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemContentCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivLock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvFile.setTag(null);
        this.tvName.setTag(null);
        this.tvPlaying.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setContent((com.pribevo.study.course.model.Content) variable);
        }
        else if (126 == variableId) {
            setHideViewed((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.pribevo.study.course.model.Content Content) {
        updateRegistration(1, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setHideViewed(@Nullable androidx.databinding.ObservableBoolean HideViewed) {
        updateRegistration(3, HideViewed);
        this.mHideViewed = HideViewed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCacheProgress100Ob((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeContent((com.pribevo.study.course.model.Content) object, fieldId);
            case 2 :
                return onChangeCacheStateOb((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeHideViewed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Progress changes set 0x1, which only mask 0x47 contains, so just the cache status text on
     * tvFile is recomputed.
     */
    private boolean onChangeCacheProgress100Ob(androidx.databinding.ObservableInt ContentCacheProgress100Ob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-object change and sets 0x2. 248 sets 0x10 (content.progress100 in the
     * flag mapping), which reaches the progress label and the hidden state. 232 sets 0x20
     * (content.playing), which reaches the colours, the playing marker, the label's visibility and
     * the hidden state.
     */
    private boolean onChangeContent(com.pribevo.study.course.model.Content Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Cache-state changes set 0x4, which, like 0x1, only mask 0x47 contains.
     */
    private boolean onChangeCacheStateOb(androidx.databinding.ObservableInt ContentCacheStateOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHideViewed(androidx.databinding.ObservableBoolean HideViewed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any bit set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.study.course.model.Content content = mContent;
        androidx.databinding.ObservableBoolean hideViewed = mHideViewed;
        boolean mboundView6Shown = true;
        int mboundView4Color = 0;
        int tvFileColor = 0;
        int ivLockVisibility = 0;
        boolean contentProgress100Finished = false;
        boolean contentPlayingFalse = false;
        int tvNameColor = 0;
        android.graphics.drawable.Drawable ivLockDrawable = null;
        java.lang.String contentContentName = null;
        java.lang.String contentMp4DurationDiv60StringConcatFen = null;
        boolean contentPlaying = false;
        int contentProgress100 = 0;
        java.lang.String contentCacheStr = null;
        int tvPlayingVisibility = 0;
        androidx.databinding.ObservableInt cacheProgress100Ob = null;
        androidx.databinding.ObservableInt cacheStateOb = null;
        int cacheProgress100ObGet = 0;
        int cacheStateObGet = 0;
        int contentLockState = 0;
        int contentMp4Duration = 0;
        boolean contentLockState2 = false;
        boolean contentLockState0 = false;
        boolean hideViewedGet = false;
        boolean hideViewedContentProgress100Is100 = false;
        java.lang.String learnedProgressText = null;

        // 0x77 is every input except hideViewed; inside it, each sub-mask reads only the Content
        // properties its views need.
        if ((dirtyFlags & 0x77L) != 0) {

                if ((dirtyFlags & 0x72L) != 0) {

                        // A null Content counts as not playing.
                        if (content != null) {
                            // read content.playing
                            contentPlaying = content.getPlaying();
                        }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(contentPlaying) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // Example: playing true makes tvPlaying VISIBLE and colours tvName, the
                    // duration text and tvFile with app_color. Playing false hides tvPlaying, uses
                    // text for the name and text_gray for the other two.
                    if ((dirtyFlags & 0x62L) != 0) {

                        // read content.playing ? View.VISIBLE : View.GONE
                        tvPlayingVisibility = ((contentPlaying) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        tvNameColor = ((contentPlaying) ? (getColorFromResource(tvName, R.color.app_color)) : (getColorFromResource(tvName, R.color.text)));
                        mboundView4Color = ((contentPlaying) ? (getColorFromResource(mboundView4, R.color.app_color)) : (getColorFromResource(mboundView4, R.color.text_gray)));
                        tvFileColor = ((contentPlaying) ? (getColorFromResource(tvFile, R.color.app_color)) : (getColorFromResource(tvFile, R.color.text_gray)));
                    }

                        // read !content.playing
                        contentPlayingFalse = !contentPlaying;
                    // Bit 0x100000 marks not playing and is what the progress label's visibility
                    // test checks later; 0x80000 marks playing.
                    if((dirtyFlags & 0x72L) != 0) {
                        if(contentPlayingFalse) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
                // Registers slots 0 and 2 on the current Content's observables and builds the
                // status text with cacheStr, using 0 as its first argument. With a null Content,
                // both slots are given null and the text stays null.
                if ((dirtyFlags & 0x47L) != 0) {

                    if (content != null) {
                        // read content.cacheProgress100Ob
                        cacheProgress100Ob = content.getCacheProgress100Ob();
                        // read content.cacheStateOb
                        cacheStateOb = content.getCacheStateOb();
                    }
                    updateRegistration(0, cacheProgress100Ob);
                    updateRegistration(2, cacheStateOb);


                        if (cacheProgress100Ob != null) {
                            // read content.cacheProgress100Ob.get()
                            cacheProgress100ObGet = cacheProgress100Ob.get();
                        }


                        if (cacheStateOb != null) {
                            // read content.cacheStateOb.get()
                            cacheStateObGet = cacheStateOb.get();
                        }


                        if (content != null) {
                            // read content.cacheStr(0, cacheStateObGet, cacheProgress100ObGet)
                            contentCacheStr = content.cacheStr(0, cacheStateObGet, cacheProgress100ObGet);
                        }
                }
                // Example: lockState 2 hides ivLock, 0 shows course_ic_lock, and any other value
                // shows course_ic_trial. A null Content reads as lockState 0, so the lock icon
                // shows. Duration 150 becomes " · 2" plus the literal suffix through integer
                // division.
                if ((dirtyFlags & 0x42L) != 0) {

                        if (content != null) {
                            // read content.lockState
                            contentLockState = content.getLockState();
                            // read content.mp4Duration
                            contentMp4Duration = content.getMp4Duration();
                            // read content.contentName
                            contentContentName = content.getContentName();
                        }


                        // read content.lockState == 2
                    contentLockState2 = (contentLockState) == (2);


                        // read content.lockState == 0
                    contentLockState0 = (contentLockState) == (0);
                    if((dirtyFlags & 0x42L) != 0) {
                        if(contentLockState2) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x42L) != 0) {
                        if(contentLockState0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read content.lockState == 2 ? View.GONE : View.VISIBLE
                    ivLockVisibility = ((contentLockState2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read content.lockState == 0 ? course_ic_lock : course_ic_trial
                    ivLockDrawable = ((contentLockState0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLock.getContext(), R.drawable.course_ic_lock)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLock.getContext(), R.drawable.course_ic_trial)));


                        // read ((" · " + content.mp4Duration / 60) + "分钟")
                    contentMp4DurationDiv60StringConcatFen = (" \u00b7 " + (contentMp4Duration / 60)) + ("分钟");
                }
                // progress100 of 100 or more sets 0x4000 (finished). Below 100 it sets 0x2000,
                // which enables the learned-percentage text later.
                if ((dirtyFlags & 0x52L) != 0) {

                        if (content != null) {
                            // read content.progress100
                            contentProgress100 = content.getProgress100();
                        }


                        // read content.progress100 >= 100
                    contentProgress100Finished = (contentProgress100) >= (100);
                    if((dirtyFlags & 0x52L) != 0) {
                        if(contentProgress100Finished) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7aL) != 0) {

                // A null hideViewed counts as false; 0x400 marks on and 0x200 marks off.
                if (hideViewed != null) {
                    // read hideViewed.get()
                    hideViewedGet = hideViewed.get();
                }
            if((dirtyFlags & 0x7aL) != 0) {
                if(hideViewedGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2400L) != 0) {

                // Progress is read again because when only hideViewed changed, mask 0x52 did not
                // match and the earlier read was skipped. The hide candidate needs hideViewed on
                // and progress exactly 100. Below 100 the label text is built; for example, 40
                // gives the prefix followed by 40%.
                if (content != null) {
                    // read content.progress100
                    contentProgress100 = content.getProgress100();
                }


                // read hideViewed.get() && content.progress100 == 100
            hideViewedContentProgress100Is100 = (dirtyFlags & 0x400L) != 0 && (contentProgress100) == (100);
            if ((dirtyFlags & 0x2000L) != 0) {

                    // read ("已学习" + content.progress100) + "%"
                learnedProgressText = ("已学习" + contentProgress100) + ("%");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7aL) != 0) {
            // Outside mask 0x7a, and whenever hideViewed is off, the hide candidate is false. Bit
            // 0x10000000 marks a true candidate for the playing check below.
            if (!hideViewedGet) {
                hideViewedContentProgress100Is100 = false;
            }
            if((dirtyFlags & 0x7aL) != 0) {
                if(hideViewedContentProgress100Is100) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        else {
            hideViewedContentProgress100Is100 = false;
        }

            // read content.progress100 >= 100 ? "已学完" : learnedProgressText
        java.lang.String mboundView6Text = ((dirtyFlags & 0x52L) != 0) ? ((contentProgress100Finished) ? ("已学完") : (learnedProgressText)) : (null);
        // For a hide candidate, playing is read again because mask 0x72 may not have matched, for
        // example when only hideViewed changed. The row is then hidden only if hideViewed is on,
        // progress100 is exactly 100 and the Content is not playing, so a progress of 120 never
        // hides it.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (content != null) {
                    // read content.playing
                    contentPlaying = content.getPlaying();
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(contentPlaying) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
            }

                // read !content.playing
            contentPlayingFalse = !contentPlaying;
            if((dirtyFlags & 0x72L) != 0) {
                if(contentPlayingFalse) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }

            // read hideViewed.get() && content.progress100 == 100 && !content.playing
        boolean contentHidden = ((dirtyFlags & 0x7aL) != 0 && hideViewedContentProgress100Is100) ? (contentPlayingFalse) : (false);
        // The label stays visible only if the Content is not playing and its current progress100
        // is above 0; a null Content leaves progress at 0, so the label is GONE. Example: not
        // playing at 40 shows it, while 0 or playing gives GONE.
        if ((dirtyFlags & 0x100000L) == 0 || ((content != null) ? (content.getProgress100()) : (contentProgress100)) <= 0) {
            mboundView6Shown = false;
        }
        int mboundView6Visibility = 0;
        // Visibility is written only when mask 0x72 matched; otherwise the previous visibility
        // stays.
        if ((dirtyFlags & 0x72L) != 0) {
            if (!contentPlayingFalse) {
                mboundView6Shown = false;
            }
            if((dirtyFlags & 0x72L) != 0) {
                if(mboundView6Shown) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read !content.playing && content.progress100 > 0 ? View.VISIBLE : View.GONE
            mboundView6Visibility = ((mboundView6Shown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {

            // Lock visibility, lock drawable, duration and name all derive from the Content alone,
            // hence mask 0x42.
            this.ivLock.setVisibility(ivLockVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLock, ivLockDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contentMp4DurationDiv60StringConcatFen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, contentContentName);
        }
        if ((dirtyFlags & 0x7aL) != 0) {
            // ImageLoader.setHidden receives the combined hide condition for the root layout.
            ImageLoader.setHidden(this.mboundView0, contentHidden);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView4.setTextColor(mboundView4Color);
            this.tvFile.setTextColor(tvFileColor);
            this.tvName.setTextColor(tvNameColor);
            this.tvPlaying.setVisibility(tvPlayingVisibility);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        // The text is the finished literal when progress100 is at least 100, or else the
        // learned-percentage text built above. For example, 100 or 150 gives the finished literal
        // and 40 gives the percentage.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
        }
        // Only the Content or its two cache observables change the text of tvFile.
        if ((dirtyFlags & 0x47L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFile, contentCacheStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content.cacheProgress100Ob
        flag 1 (0x2L): content
        flag 2 (0x4L): content.cacheStateOb
        flag 3 (0x8L): hideViewed
        flag 4 (0x10L): content.progress100
        flag 5 (0x20L): content.playing
        flag 6 (0x40L): null
        flags 7, 8, 15, 16, 17, 18, 23, 24: content.playing ? ... : ...
        flags 9, 10 (0x200L, 0x400L): hideViewed.get()
        flags 11, 12 (0x800L, 0x1000L): content.lockState == 0
        flags 13, 14 (0x2000L, 0x4000L): content.progress100 >= 100
        flags 19, 20 (0x80000L, 0x100000L): !content.playing
        flags 21, 22 (0x200000L, 0x400000L): content.lockState == 2
        flags 25, 26 (0x2000000L, 0x4000000L): !content.playing && content.progress100 > 0
        flags 27, 28 (0x8000000L, 0x10000000L): hideViewed.get() && content.progress100 == 100
    flag mapping end*/
}
