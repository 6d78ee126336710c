/*
 * Binds one course section row: it keeps a Section, a SectionAdapter.SectionHolder and an
 * ObservableBoolean, and pushes their values into texts, visibilities, a progress ring, a drawable
 * and a name color. Setters and observable change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs are marked. Bit 0x80 means a full refresh and is part of every view
 * mask, so the first pass after construction sets every view and the click listeners. Clicks on
 * three views go through ClickDispatcher ids to _internalCallbackOnClick, which forwards them to
 * whatever holder is set at click time.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.study.course.adapter.SectionAdapter;
import com.pribevo.study.course.model.Section;
import com.pribevo.testing.R;
import com.pribevo.view.CircleProgressBar;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import common.ui.binding.ImageLoader;

/**
 * Implements ClickDispatcher.ClickCallback so that the ClickDispatcher instances built in the
 * constructor can route their clicks back into _internalCallbackOnClick.
 */
public class ItemSectionBindingImpl extends ItemSectionBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id R.id.view is stored at index 10 of the bindings array, and the
        // constructor passes it as the last view to the superclass.
        sViewsWithIds.put(R.id.view, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final CircleProgressBar mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback20;

    public ItemSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array, indexes 0 to 10, which
        // the private constructor then casts to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots; slots 0 to 3 are the ids used by
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[10]
            );
        // Each mapped view's tag is reset to null, and setRootTag then stores this binding on the
        // root view so it can be looked up from that view.
        this.clProgress.setTag(null);
        this.ivDownload.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (CircleProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCache.setTag(null);
        this.tvLength.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The ClickDispatcher ids map as follows: 1 is the root row, 2 is ivDownload and 3 is
        // clProgress, matching the branches in _internalCallbackOnClick rather than the field name
        // suffixes.
        mCallback19 = new ClickDispatcher(this, 1);
        mCallback21 = new ClickDispatcher(this, 2);
        mCallback20 = new ClickDispatcher(this, 3);
        // This runs last, so every field and listener exists before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any earlier bits are dropped, but 0x80 is in every mask
                // executeBindings tests, so the full pass covers them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any pending bit, including 0x10, which executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 282: section
        if (282 == variableId) {
            setSection((Section) variable);
        }
        // 283: sectionHolder
        else if (283 == variableId) {
            setSectionHolder((SectionAdapter.SectionHolder) variable);
        }
        // 126: hideViewed
        else if (126 == variableId) {
            setDownloadState((ObservableBoolean) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false, so the caller can tell
            // the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable Section Section) {
        // Registers a listener in slot 0 on the new section, so its property changes later arrive
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, Section);
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        // The rebind is only requested here; the view work happens in executeBindings, so several
        // setter calls can be handled in one pass.
        super.requestRebind();
    }
    @Override
    public void setSectionHolder(@Nullable SectionAdapter.SectionHolder SectionHolder) {
        // No observer is registered, and bit 0x10 is not in any mask used by executeBindings, so a
        // new holder changes no view and is only read when a click arrives.
        this.mSectionHolder = SectionHolder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }
    @Override
    public void setDownloadState(@Nullable ObservableBoolean HideViewed) {
        // Slot 3 observes this boolean, so toggling it calls onChangeHideViewed and sets bit 0x8,
        // which only the hidden-state mask 0xe9 includes.
        updateRegistration(3, HideViewed);
        this.mDownloadState = HideViewed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the registration slot set in updateRegistration. Any other slot returns false,
        // which means the change asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSection((Section) object, fieldId);
            case 1 :
                return onChangeSectionCacheProgress100Ob((ObservableInt) object, fieldId);
            case 2 :
                return onChangeSectionCacheStateOb((ObservableInt) object, fieldId);
            case 3 :
                return onChangeHideViewed((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSection(Section Section, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 384) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionCacheProgress100Ob(ObservableInt SectionCacheProgress100Ob, int fieldId) {
        // An ObservableInt reports its own value change as fieldId 0. Bit 0x2 only reaches mask
        // 0x83, which refreshes the progress ring.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionCacheStateOb(ObservableInt SectionCacheStateOb, int fieldId) {
        // Bit 0x4 reaches mask 0x85, which covers the progress container, the download icon, the
        // drawable and tvCache.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHideViewed(ObservableBoolean HideViewed, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change arriving during this
            // pass sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Section section = mSection;
        ObservableBoolean hideViewed = mDownloadState;
        // Visibility ints here are View values: 0 is VISIBLE and 8 is GONE.
        int hiddenVisibility = 8;
        Drawable downloadDrawable = null;
        String sectionName;
        String durationText;
        int cacheProgress;
        boolean cacheStateIs1;
        int idleVisibility;
        boolean sectionIsPlaying;
        String fileSizeText;
        boolean cacheStateIs2;
        int cachedVisibility;
        int nameColor;
        String stateText;
        boolean sectionIsViewed;

        // Mask 0xe7 holds every bit that needs section data. When only 0x8 or 0x10 is dirty this
        // block is skipped and all values take defaults; later steps re-read what they need.
        if ((dirtyFlags & 0xe7L) != 0L) {
            long viewedFlags = dirtyFlags & 0xa1L;
            if (viewedFlags != 0L) {
                boolean sectionDownloaded;
                if (section != null) {
                    sectionIsViewed = section.isViewed();
                    sectionDownloaded = section.downloaded();
                } else {
                    sectionIsViewed = false;
                    sectionDownloaded = false;
                }
                // These extra high bits record which branch was taken. Of them, only 0x10000,
                // 0x200000 and 0x8000000 are tested later in this method.
                if (viewedFlags != 0L) {
                    if (sectionIsViewed) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xa1L) != 0L) {
                    if (sectionDownloaded) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The first of two labels is chosen when the section is viewed and the second
                // otherwise, and a middle dot is appended when it is downloaded. For example, a
                // viewed section that is not downloaded gets the first label with no dot.
                stateText = (sectionIsViewed ? "已学习" : "学习中") + (sectionDownloaded ? "·" : "");
            } else {
                stateText = null;
                sectionIsViewed = false;
            }
            if ((dirtyFlags & 0x81L) != 0L) {
                int fileLength;
                int duration;
                if (section != null) {
                    fileLength = section.getFileLength();
                    duration = section.getDuration();
                    sectionName = section.getName();
                } else {
                    sectionName = null;
                    fileLength = 0;
                    duration = 0;
                }
                // fileLength is treated as bytes and integer division truncates. For example,
                // 5242880 becomes 5120 and then 5, giving "5MB · "; 1500000 becomes 1464 and then
                // 1. A duration of 125 gives 2 with the minute suffix.
                int fileLengthKb = fileLength / 1024;
                int durationMinutes = duration / 60;
                int fileLengthMb = fileLengthKb / 1024;
                durationText = durationMinutes + "分钟";
                fileSizeText = fileLengthMb + "MB · ";
            } else {
                fileSizeText = null;
                durationText = null;
                sectionName = null;
            }
            if ((dirtyFlags & 0x83L) != 0L) {
                ObservableInt sectionCacheProgress100Ob;
                if (section != null) {
                    sectionCacheProgress100Ob = section.cacheProgress100Ob;
                } else {
                    sectionCacheProgress100Ob = null;
                }
                // Re-registering slot 1 on each pass keeps the listener on the current section's
                // observable, so replacing the section moves it. A null section or observable
                // gives progress 0.
                updateRegistration(1, sectionCacheProgress100Ob);
                if (sectionCacheProgress100Ob != null) {
                    cacheProgress = sectionCacheProgress100Ob.get();
                } else {
                    cacheProgress = 0;
                }
            } else {
                cacheProgress = 0;
            }
            long cacheStateFlags = dirtyFlags & 0x85L;
            if (cacheStateFlags != 0L) {
                ObservableInt sectionCacheStateOb;
                if (section != null) {
                    sectionCacheStateOb = section.cacheStateOb;
                } else {
                    sectionCacheStateOb = null;
                }
                // Slot 2 follows the cache-state observable in the same way. A missing observable
                // counts as state 0.
                updateRegistration(2, sectionCacheStateOb);
                int cacheState;
                if (sectionCacheStateOb != null) {
                    cacheState = sectionCacheStateOb.get();
                } else {
                    cacheState = 0;
                }
                cacheStateIs1 = cacheState == 1;
                cacheStateIs2 = cacheState == 2;
                boolean cacheStateIs3 = cacheState == 3;
                boolean cacheStateIs0 = cacheState == 0;
                if (cacheStateFlags != 0L) {
                    if (cacheStateIs1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x85L) != 0L) {
                    if (cacheStateIs2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x85L) != 0L) {
                    if (cacheStateIs3) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x85L) != 0L) {
                    if (cacheStateIs0) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // State 2 shows the pause drawable on mboundView7; every other state shows the
                // start drawable.
                if (cacheStateIs2) {
                    downloadDrawable = AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.study_download_pause);
                }
                else {
                    downloadDrawable = AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.study_download_start);
                }
                // State 0 shows ivDownload and state 3 shows tvCache. For state 1, both are GONE
                // and only the progress container shows.
                idleVisibility = cacheStateIs0 ? 0 : 8;
                cachedVisibility = cacheStateIs3 ? 0 : 8;
            } else {
                // These fallbacks are never written to views, because the views that use them are
                // only set under mask 0x85, which always takes the branch above.
                cachedVisibility = 0;
                cacheStateIs2 = false;
                idleVisibility = 0;
                cacheStateIs1 = false;
            }
            long playingFlags = dirtyFlags & 0xe1L;
            if (playingFlags != 0L) {
                if (section != null) {
                    sectionIsPlaying = section.isPlaying();
                } else {
                    sectionIsPlaying = false;
                }
                if (playingFlags != 0L) {
                    if (sectionIsPlaying) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    if (sectionIsPlaying) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // A playing section's name uses app_color and any other uses text. Both are
                // resolved against tvName's context.
                if ((dirtyFlags & 0xc1L) != 0L) {
                    if (sectionIsPlaying) {
                        nameColor = ViewDataBinding.getColorFromResource(tvName, R.color.app_color);
                    }
                    else {
                        nameColor = ViewDataBinding.getColorFromResource(tvName, R.color.text);
                    }
                } else {
                    nameColor = 0;
                }
            } else {
                sectionIsPlaying = false;
                nameColor = 0;
            }
        } else {
            stateText = null;
            downloadDrawable = null;
            durationText = null;
            sectionName = null;
            fileSizeText = null;
            nameColor = 0;
            cachedVisibility = 0;
            sectionIsViewed = false;
            idleVisibility = 0;
            cacheProgress = 0;
            cacheStateIs1 = false;
            cacheStateIs2 = false;
            sectionIsPlaying = false;
        }
        long hideViewedFlags = dirtyFlags & 0xe9L;
        boolean hideViewedGet;
        if (hideViewedFlags != 0L) {
            // A null ObservableBoolean counts as false, so viewed sections are not hidden.
            if (hideViewed != null) {
                hideViewedGet = hideViewed.get();
            } else {
                hideViewedGet = false;
            }
            if (hideViewedFlags != 0L) {
                if (hideViewedGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        } else {
            hideViewedGet = false;
        }
        // When hideViewed is true and only bit 0x8 was dirty, the block above was skipped and
        // sectionIsViewed is still false. It is re-read here so the hidden test sees the real
        // value.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (section != null) {
                sectionIsViewed = section.isViewed();
            }
            if ((dirtyFlags & 0xa1L) != 0L) {
                if (sectionIsViewed) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        long progressFlags = dirtyFlags & 0x85L;
        int progressVisibility;
        if (progressFlags != 0L) {
            // the progress view shows for cache state 1 or 2
            boolean progressShown = cacheStateIs1 || cacheStateIs2;
            if (progressFlags != 0L) {
                if (progressShown) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // For example, state 0 or 3 gives GONE, while state 1 or 2 gives VISIBLE.
            if (!progressShown) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
        }
        long hiddenViewedFlags = dirtyFlags & 0xe9L;
        boolean hideViewedAndViewed;
        if (hiddenViewedFlags != 0L) {
            // Whether the section is viewed only matters when hideViewed is true; otherwise
            // nothing can be hidden.
            if (hideViewedGet) {
                hideViewedAndViewed = sectionIsViewed;
            } else {
                hideViewedAndViewed = false;
            }
            if (hiddenViewedFlags != 0L) {
                if (hideViewedAndViewed) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            hideViewedAndViewed = false;
        }
        boolean notPlaying;
        // isPlaying is re-read for the same reason: with only 0x8 dirty, sectionIsPlaying still
        // holds the false default from the skipped block.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (section != null) {
                sectionIsPlaying = section.isPlaying();
            }
            if ((dirtyFlags & 0xe1L) != 0L) {
                if (sectionIsPlaying) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0L) {
                if (sectionIsPlaying) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            notPlaying = !sectionIsPlaying;
        } else {
            notPlaying = false;
        }
        // the item is hidden when viewed sections are hidden and this one is viewed and not playing
        boolean itemHidden = (dirtyFlags & 0xe9L) != 0L ? (hideViewedAndViewed ? notPlaying : false) : false;
        // When the section is not playing but only bit 0x40 was dirty, sectionIsViewed held the
        // false default. It is re-read so the label visibility below is right.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (section != null) {
                sectionIsViewed = section.isViewed();
            }
            if ((dirtyFlags & 0xa1L) != 0L) {
                if (sectionIsViewed) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        long stateTextFlags = dirtyFlags & 0xe1L;
        int stateTextVisibility;
        if (stateTextFlags != 0L) {
            // A playing section always shows the label, even if not viewed. stateText was already
            // built above, so the label text itself does not change.
            if (sectionIsPlaying) {
                sectionIsViewed = true;
            }
            if (stateTextFlags != 0L) {
                if (sectionIsViewed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            stateTextVisibility = sectionIsViewed ? 0 : hiddenVisibility;
        } else {
            stateTextVisibility = 0;
        }
        // Each view is written under the same mask that computed its value, so defaults from
        // skipped branches never reach the views.
        if ((dirtyFlags & 0x85L) != 0L) {
            clProgress.setVisibility(progressVisibility);
            ivDownload.setVisibility(idleVisibility);
            ImageViewBindingAdapter.setImageDrawable(mboundView7, downloadDrawable);
            tvCache.setVisibility(cachedVisibility);
        }
        // Listeners are attached only on the full refresh, because the dispatchers are final and
        // never change.
        if ((dirtyFlags & 0x80L) != 0) {
            clProgress.setOnClickListener(mCallback20);
            ivDownload.setOnClickListener(mCallback21);
            mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xe9L) != 0L) {
            // Passes the computed hidden state of the whole row to ImageLoader.setHidden.
            ImageLoader.setHidden(mboundView0, itemHidden);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(mboundView3, durationText);
            TextViewBindingAdapter.setText(tvLength, fileSizeText);
            TextViewBindingAdapter.setText(tvName, sectionName);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // cacheProgress comes straight from the ObservableInt, or 0 when there is none.
            mboundView6.setProgress(cacheProgress);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            mboundView9.setVisibility(stateTextVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // This runs under mask 0xa1, the same condition under which stateText was built, so
            // the label is never cleared by a default.
            TextViewBindingAdapter.setText(mboundView9, stateText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            tvName.setTextColor(nameColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The holder is read at click time, so a click with no holder set is ignored.
        if (sourceId == 1) {
            SectionAdapter.SectionHolder sectionHolder = mSectionHolder;
            if (sectionHolder != null) {
                sectionHolder.onItemClick();
            }
        }
        else if (sourceId == 2) {
            SectionAdapter.SectionHolder sectionHolder = mSectionHolder;
            if (sectionHolder != null) {
                sectionHolder.startDownload();
            }
        }
        else if (sourceId == 3) {
            SectionAdapter.SectionHolder sectionHolder = mSectionHolder;
            if (sectionHolder != null) {
                sectionHolder.toggleDownload();
            }
        }
    }

    /**
     * Bit set of pending changes: setters and observed changes OR their bits in, and
     * executeBindings takes and clears them. Every access in this class holds the instance lock.
     */
    private  long mDirtyFlags = -1L;
}
