/*
 * Binds one certificate list row by pushing fields of a PthCert model and an ObservableBoolean
 * selection flag into the row's views. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates just the views whose inputs changed. Bit 0x1 tracks the selection flag, 0x2 the cert
 * object, 0x4 one observed cert property and 0x8 a full refresh. The constructor must end with
 * invalidateAll so that the first pass writes every view.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class ItemCertPthBindingImpl extends ItemCertPthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag are mapped to slots 9 to 14 of the bindings
        // array; slots 0 to 8 hold the tagged views the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.tv_name_ti, 11);
        sViewsWithIds.put(R.id.tv_gender_ti, 12);
        sViewsWithIds.put(R.id.tv_score, 13);
        sViewsWithIds.put(R.id.tv_cert_no_, 14);
    }
    /**
     * Views used only inside this class; the other views are fields of the parent and are reached
     * as this.btnDelete, this.nameView and so on.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View viewDivider;
    @NonNull
    private final android.widget.TextView tvLevelScore;
    @NonNull
    private final android.widget.TextView tvCertNo;
    @NonNull
    private final android.widget.TextView tvLocationDate;

    public ItemCertPthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 15 views, which the private
        // constructor splits between the parent's fields and this class's own.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCertPthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the selection flag and slot 1 for
        // the cert, matching the updateRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Once a tagged view has been picked out of the bindings array its tag is no longer
        // needed, so each one is cleared.
        this.btnDelete.setTag(null);
        this.btnHide.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewDivider = (android.view.View) bindings[1];
        this.viewDivider.setTag(null);
        this.tvLevelScore = (android.widget.TextView) bindings[5];
        this.tvLevelScore.setTag(null);
        this.tvCertNo = (android.widget.TextView) bindings[6];
        this.tvCertNo.setTag(null);
        this.tvLocationDate = (android.widget.TextView) bindings[7];
        this.tvLocationDate.setTag(null);
        this.genderView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags still holds its all-ones initial value; afterwards only the
        // full-refresh bit is set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is part of every mask tested in executeBindings
                // (0x9, 0xe, 0xa), so this bit alone forces all three groups of views to update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again after any setter
            // call or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; 267 and 250 are the same ids the setters pass to notifyPropertyChanged.
        if (267 == variableId) {
            setSelectState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (250 == variableId) {
            setCert((com.pribevo.other.exam.model.PthCert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectState(@Nullable androidx.databinding.ObservableBoolean SelectState) {
        // Slot 0 is pointed at the new flag so that later toggles of it arrive through
        // onFieldChange; a null flag reads as false in executeBindings, which hides both buttons.
        updateRegistration(0, SelectState);
        this.mSelectState = SelectState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }
    @Override
    public void setCert(@Nullable com.pribevo.other.exam.model.PthCert Cert) {
        // Slot 1 is pointed at the new cert so that its property changes arrive through
        // onFieldChange with a field id.
        updateRegistration(1, Cert);
        this.mCert = Cert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observable slot back to its handler; returning true tells the base class the
        // change needs a rebind, and false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCert((com.pribevo.other.exam.model.PthCert) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectState(androidx.databinding.ObservableBoolean SelectState, int fieldId) {
        // Field id 0 means the whole observable changed, which for an ObservableBoolean is its
        // value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCert(com.pribevo.other.exam.model.PthCert Cert, int fieldId) {
        // Id 0 marks the cert bit 0x2, which refreshes every cert-driven view. Id 125 marks only
        // 0x4, which lies in mask 0xe but not in 0xa, so only the hide button's background and the
        // divider are recomputed. Any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that lands during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals snapshot both variables so that a setter running mid-pass cannot swap them
        // between reads.
        androidx.databinding.ObservableBoolean selectState = mSelectState;
        com.pribevo.other.exam.model.PthCert cert = mCert;
        java.lang.String certCertificateNo = null;
        java.lang.String certName = null;
        java.lang.String certTestLocation = null;
        java.lang.String certLevel = null;
        boolean certIsHideAvatar = false;
        java.lang.String tvLocationDateAptValueInSpaceCertTestLocat = null;
        float cert$Score1 = 0f;
        java.lang.String certGender = null;
        java.lang.String tvLevelScoreAptValueInSpaceCertLevelSpaceOu = null;
        boolean selectStateGet = false;
        int BtnDeleteSelectStateGetVIEWVISIBLEGONE = 0;
        java.lang.String certTestDate = null;

        // Mask 0x9 is the selection bit plus full refresh. Example: selectState.get() true gives
        // View.VISIBLE for both buttons; false, or a null flag, gives View.GONE.
        if ((dirtyFlags & 0x9L) != 0) {


                if (selectState != null) {
                    // read selectState.get()
                    selectStateGet = selectState.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(selectStateGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read selectState.get() ? View.VISIBLE : View.GONE
            BtnDeleteSelectStateGetVIEWVISIBLEGONE = ((selectStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        boolean certIsHideAvatar1 = false;
        int viewDividerAndroidVisibilityVISIBLEVISIBLEGONE = 0;
        android.graphics.drawable.Drawable btnHideAndroidDrawableCertAvatarBtHideAndroidDrawableCert1 = null;
        android.content.Context btnHideContext = null;

        // Mask 0xe covers the cert, its property 125 and full refresh. With isHideAvatar true the
        // divider gets 0, the value of View.VISIBLE, and the button gets cert_avatar_bt_show;
        // false, or a null cert, gives GONE and cert_avatar_bt_hide.
        if ((dirtyFlags & 0xeL) != 0) {

                if (cert != null) {
                    // read cert.isHideAvatar()
                    certIsHideAvatar = cert.isHideAvatar();
                }


                // read cert.isHideAvatar()
                certIsHideAvatar1 = certIsHideAvatar;
            if((dirtyFlags & 0xeL) != 0) {
                if(certIsHideAvatar1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {

                    // read cert.isHideAvatar() ? 0 : View.GONE
                    viewDividerAndroidVisibilityVISIBLEVISIBLEGONE = ((certIsHideAvatar1) ? (0) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0xeL) != 0) {

                    // The drawable resources are resolved through the hide button's own context.
                    btnHideContext = this.btnHide.getContext();

                    // read cert.isHideAvatar() ? @drawable/cert_avatar_bt_show : @drawable/cert_avatar_bt_hide
                    btnHideAndroidDrawableCertAvatarBtHideAndroidDrawableCert1 = ((certIsHideAvatar1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnHideContext, R.drawable.cert_avatar_bt_show)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnHideContext, R.drawable.cert_avatar_bt_hide)));
            }
        }
        // Mask 0xa is the cert bit plus full refresh, so a change to property 125 alone skips the
        // text. Example: level "B" and score 87.5 give "B 87.5", and location "City" with date "D"
        // gives "City D". With a null cert, Java concatenation yields "null 0.0" and "null null",
        // while the name, gender and number stay null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (cert != null) {
                    // read cert.level
                    certLevel = cert.getLevel();
                    // read cert.name
                    certName = cert.getName();
                    // read cert.testDate
                    certTestDate = cert.getTestDate();
                    // read cert.gender
                    certGender = cert.getGender();
                    // read cert.Score
                    cert$Score1 = cert.getScore();
                    // read cert.testLocation
                    certTestLocation = cert.getTestLocation();
                    // read cert.certificateNo
                    certCertificateNo = cert.getCertificateNo();
                }


                // read (cert.level) + (" ")
                certLevel = (certLevel) + (" ");


                // read (cert.testLocation) + (" ")
                certTestLocation = (certTestLocation) + (" ");


                // read (cert.level + " ") + (cert.Score)
                tvLevelScoreAptValueInSpaceCertLevelSpaceOu = (certLevel) + (cert$Score1);


                // read (cert.testLocation + " ") + (cert.testDate)
                tvLocationDateAptValueInSpaceCertTestLocat = (certTestLocation) + (certTestDate);
        }
        // Writes happen only after every value is computed, and each group is guarded by the same
        // mask used to compute it, so an unchanged group keeps its current view state.
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnDelete.setVisibility(BtnDeleteSelectStateGetVIEWVISIBLEGONE);
            this.btnHide.setVisibility(BtnDeleteSelectStateGetVIEWVISIBLEGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnHide, btnHideAndroidDrawableCertAvatarBtHideAndroidDrawableCert1);
            this.viewDivider.setVisibility(viewDividerAndroidVisibilityVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelScore, tvLevelScoreAptValueInSpaceCertLevelSpaceOu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertNo, certCertificateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationDate, tvLocationDateAptValueInSpaceCertTestLocat);
            this.genderView.setText(certGender);
            this.nameView.setText(certName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
