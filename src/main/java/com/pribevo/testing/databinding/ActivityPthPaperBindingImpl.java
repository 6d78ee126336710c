/*
 * Concrete binding for the paper result screen. It maps the layout's views, turns the isVip,
 * isBuy, type and paper variables into visibilities, score text and score images, and forwards
 * clicks on seven buttons to the handler. Each setter stores its value, ORs its own bit into
 * mDirtyFlags, notifies and requests a rebind. executeBindings later snapshots and clears those
 * bits and updates only the views whose bit, or the full-rebind bit 0x20, is set. Clicks go
 * through ClickDispatcher instances built with ids 1 to 7, which call back into
 * _internalCallbackOnClick, where the id selects the handler call.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.core.util.ScoreFormatter;
import app.core.util.ScoreFormatter;

public class ActivityPthPaperBindingImpl extends ActivityPthPaperBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views take slots 15 to 20; slots 0 to 14 are the root and the views tagged for
        // binding, which is why 21 slots are requested from mapBindings.
        sViewsWithIds.put(R.id.bar_level, 15);
        sViewsWithIds.put(R.id.tv_share_to_friend, 16);
        sViewsWithIds.put(R.id.tv_subject_term, 17);
        sViewsWithIds.put(R.id.grid_term, 18);
        sViewsWithIds.put(R.id.tv_subject_art, 19);
        sViewsWithIds.put(R.id.tv_article, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView scoreImage;
    @NonNull
    private final android.widget.TextView scoreText;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityPthPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPthPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no variable here is registered as an observable, so field-change
        // callbacks never arrive.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[13]
            , (com.pribevo.view.GridRecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        // Only the views located through binding tags have their tags cleared; views listed in
        // sViewsWithIds were found by id.
        this.btBack.setTag(null);
        this.btCourse.setTag(null);
        this.btShareQq.setTag(null);
        this.btShareQqCircle.setTag(null);
        this.btShareWeixin.setTag(null);
        this.btShareWeixinCircle.setTag(null);
        this.btVip.setTag(null);
        this.ivBg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreImage = (android.widget.ImageView) bindings[2];
        this.scoreImage.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[3];
        this.scoreText.setTag(null);
        this.rlResultArt.setTag(null);
        this.rlResultTerm.setTag(null);
        this.tvResultScoreArticle.setTag(null);
        this.tvResultScoreTerm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickDispatcher(this, 5);
        // Each dispatcher carries the id that _internalCallbackOnClick switches on; which button
        // receives which dispatcher is decided in executeBindings.
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        // Starts the first pass with the full-rebind bit, so listeners and every visibility and
        // text are set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own is enough because each mask tested in executeBindings includes
                // that bit.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false. Passing null for the boolean or int ids throws
        // NullPointerException on unboxing before the setter runs.
        if (145 == variableId) {
            setIsVip((boolean) variable);
        }
        else if (366 == variableId) {
            setType((int) variable);
        }
        else if (139 == variableId) {
            setIsBuy((boolean) variable);
        }
        else if (113 == variableId) {
            setHandler((com.pribevo.testai.PthPaperActivity.PaperActionHandler) variable);
        }
        else if (208 == variableId) {
            setPaper((com.pribevo.testai.model.AiPaper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVip(boolean isVip) {
        this.mIsVip = isVip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setType(int type) {
        this.mType = type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }
    @Override
    public void setIsBuy(boolean isBuy) {
        this.mIsBuy = isBuy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setPaper(@Nullable com.pribevo.testai.model.AiPaper paper) {
        this.mPaper = paper;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.pribevo.testai.PthPaperActivity.PaperActionHandler handler) {
        // Bit 0x8 is not part of any mask tested in executeBindings; the handler is read at click
        // time, so a new handler needs no view update.
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers no observables that could report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setter during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVip = mIsVip;
        int isVipViewGONEViewVISIBLE = 0;
        int type = mType;
        boolean typeInt1 = false;
        int typeLessThanTwoVisibility = 0;
        int typeEqualsTwoVisibility = 0;
        boolean isBuy = mIsBuy;
        int isBuyViewGONEViewVISIBLE = 0;
        boolean typeInt2 = false;
        com.pribevo.testai.model.AiPaper paper = mPaper;
        float paperGetScore = 0.0f;
        int paperGetDefeatPercent = 0;
        java.lang.String scoreSummary = null;
        java.lang.String scoreLabel = null;

        if ((dirtyFlags & 0x21L) != 0) {
                if((dirtyFlags & 0x21L) != 0) {
                    if(isVip) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // isVip true hides btVip; false shows it.
                    isVipViewGONEViewVISIBLE = ((isVip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // Example: type 0 or 1 shows rlResultTerm and hides rlResultArt; type 2 does the
                // reverse; type 3 or higher hides both, while a negative type counts as less than
                // 2 and shows the term panel.
                typeInt1 = (type) < (2);
                typeInt2 = (type) == (2);
            if((dirtyFlags & 0x22L) != 0) {
                if(typeInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(typeInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            typeLessThanTwoVisibility = ((typeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            typeEqualsTwoVisibility = ((typeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
                if((dirtyFlags & 0x24L) != 0) {
                    if(isBuy) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // isBuy true hides btCourse; false shows it.
                    isBuyViewGONEViewVISIBLE = ((isBuy) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // A null paper leaves the score at 0.0 and the percent at 0, so the images and
                // texts are still set from those defaults rather than skipped.
                if (paper != null) {
                    paperGetScore = paper.getScore();
                    paperGetDefeatPercent = paper.getDefeatPercent();
                }
                // The same formatted score feeds both strings: scoreLabel appends fixed text and
                // is shown in both result panels, while scoreSummary puts the score and the defeat
                // percent into a fixed sentence.
                java.lang.String formattedScore = ScoreFormatter.format(paperGetScore);
                scoreLabel = formattedScore + "\u5206";
                scoreSummary = "\u5f97\u5206" + formattedScore + "\u5206\uff0c\u51fb\u8d25" + paperGetDefeatPercent + "%\u7684\u666e\u53cb\u54e6";
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The dispatchers are final, so listeners are attached only on a full rebind. This
            // pairing of button and dispatcher id decides which handler call each button makes.
            this.btBack.setOnClickListener(mCallback5);
            this.btCourse.setOnClickListener(mCallback7);
            this.btShareQq.setOnClickListener(mCallback3);
            this.btShareQqCircle.setOnClickListener(mCallback4);
            this.btShareWeixin.setOnClickListener(mCallback2);
            this.btShareWeixinCircle.setOnClickListener(mCallback1);
            this.btVip.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.btCourse.setVisibility(isBuyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.btVip.setVisibility(isVipViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // ScoreFormatter chooses the background and the score image from the raw float score,
            // not from the formatted text.
            ScoreFormatter.setBgByScore(this.ivBg, paperGetScore);
            ScoreFormatter.setScoreImage(this.scoreImage, paperGetScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultScoreArticle, scoreLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultScoreTerm, scoreLabel);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Both panels are written each time, so changing type from 2 to 0 hides the article
            // panel and shows the term panel in the same pass.
            this.rlResultArt.setVisibility(typeEqualsTwoVisibility);
            this.rlResultTerm.setVisibility(typeLessThanTwoVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the ClickDispatcher; an id outside 1 to 7 matches no case
        // and the click does nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pribevo.testai.PthPaperActivity.PaperActionHandler handler = mHandler;


                // The check runs on the local copy, so a handler set to null elsewhere between the
                // check and the call cannot throw; if no handler is set, the click is ignored.
                // Dispatcher 5 is attached to btBack.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClose();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                com.pribevo.testai.PthPaperActivity.PaperActionHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Dispatcher 1 is on btShareWeixinCircle, so that button shares to
                    // WEIXIN_CIRCLE.
                    handler.share(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pribevo.testai.PthPaperActivity.PaperActionHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Dispatcher 7 is on btCourse; like dispatcher 5 on btBack, it calls onClose.
                    handler.onClose();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler
                com.pribevo.testai.PthPaperActivity.PaperActionHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Dispatcher 6 is on btVip.
                    handler.openVip();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pribevo.testai.PthPaperActivity.PaperActionHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Dispatcher 2 is on btShareWeixin.
                    handler.share(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.pribevo.testai.PthPaperActivity.PaperActionHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Dispatcher 3 is on btShareQq.
                    handler.share(com.umeng.socialize.bean.SHARE_MEDIA.QQ);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pribevo.testai.PthPaperActivity.PaperActionHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Dispatcher 4 is on btShareQqCircle, which therefore shares to QZONE.
                    handler.share(com.umeng.socialize.bean.SHARE_MEDIA.QZONE);
                }
                break;
            }
        }
    }

    // dirty flag: one bit per variable (0x1 isVip, 0x2 type, 0x4 isBuy, 0x8 handler, 0x10 paper), 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
