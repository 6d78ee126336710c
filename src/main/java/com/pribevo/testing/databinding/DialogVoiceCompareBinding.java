/*
 * Declares the dialog_voice_compare binding: twenty views as final fields, no bindable variables,
 * and static inflate and bind methods tied to that layout resource. The views come in three
 * numbered sets (no suffix, 1 and 2). Each set is one ConstraintLayout, two ImageViews and two
 * AuBubble views. A button, an image button, a text view and two plain views complete the dialog.
 * The subclass fills every field once in the constructor, and no code here changes them afterward.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testai.view.AuBubble;
import com.pribevo.testing.R;

public abstract class DialogVoiceCompareBinding extends ViewDataBinding {

    /**
     * AuBubble is a project view type; this class only holds references and calls nothing on them.
     */
    @NonNull
    public final com.pribevo.testai.view.AuBubble abMe;

    @NonNull
    public final com.pribevo.testai.view.AuBubble abMe1;

    @NonNull
    public final com.pribevo.testai.view.AuBubble abMe2;

    @NonNull
    public final com.pribevo.testai.view.AuBubble abTeacher;

    @NonNull
    public final com.pribevo.testai.view.AuBubble abTeacher1;

    @NonNull
    public final com.pribevo.testai.view.AuBubble abTeacher2;

    @NonNull
    public final android.widget.Button btOk;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVoice;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVoice1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVoice2;

    @NonNull
    public final android.widget.ImageButton ibX;

    @NonNull
    public final android.widget.ImageView ivAvatarMe;

    @NonNull
    public final android.widget.ImageView ivAvatarMe1;

    @NonNull
    public final android.widget.ImageView ivAvatarMe2;

    @NonNull
    public final android.widget.ImageView ivAvatarTeacher;

    @NonNull
    public final android.widget.ImageView ivAvatarTeacher1;

    @NonNull
    public final android.widget.ImageView ivAvatarTeacher2;

    @NonNull
    public final android.widget.TextView tvVs;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewTop;

    /**
     * Parameters run in alphabetical field order, not layout order. The subclass casts each
     * argument from its bindings slot, so adding a view means updating both this signature and
     * that cast list in the same position.
     */
    public DialogVoiceCompareBinding(Object _bindingComponent, View _root, int _localFieldCount, AuBubble abMe,
            AuBubble abMe1, AuBubble abMe2, AuBubble abTeacher, AuBubble abTeacher1, AuBubble abTeacher2, Button btOk,
            ConstraintLayout clVoice, ConstraintLayout clVoice1, ConstraintLayout clVoice2, ImageButton ibX,
            ImageView ivAvatarMe, ImageView ivAvatarMe1, ImageView ivAvatarMe2, ImageView ivAvatarTeacher,
            ImageView ivAvatarTeacher1, ImageView ivAvatarTeacher2, TextView tvVs, View viewBottom, View viewTop) {
        // _localFieldCount is how many observable objects the subclass tracks; the implementation
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.abMe = abMe;
        this.abMe1 = abMe1;
        this.abMe2 = abMe2;
        this.abTeacher = abTeacher;
        this.abTeacher1 = abTeacher1;
        this.abTeacher2 = abTeacher2;
        this.btOk = btOk;
        this.clVoice = clVoice;
        this.clVoice1 = clVoice1;
        this.clVoice2 = clVoice2;
        this.ibX = ibX;
        this.ivAvatarMe = ivAvatarMe;
        this.ivAvatarMe1 = ivAvatarMe1;
        this.ivAvatarMe2 = ivAvatarMe2;
        this.ivAvatarTeacher = ivAvatarTeacher;
        this.ivAvatarTeacher1 = ivAvatarTeacher1;
        this.ivAvatarTeacher2 = ivAvatarTeacher2;
        this.tvVs = tvVs;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }
    @NonNull
    public static DialogVoiceCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component with the given parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVoiceCompareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVoiceCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as parent and false for attach, so the root is returned detached.
        return (DialogVoiceCompareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_voice_compare, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogVoiceCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root.
        return (DialogVoiceCompareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_voice_compare, root, attachToRoot, component);
    }

    public static DialogVoiceCompareBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVoiceCompareBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here is dialog_voice_compare.
        return (DialogVoiceCompareBinding) ViewDataBinding.bind(component, view, R.layout.dialog_voice_compare);
    }
}
