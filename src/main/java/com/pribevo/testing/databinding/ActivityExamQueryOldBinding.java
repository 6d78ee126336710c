/*
 * Declares the public view fields and bindable variables for the activity_exam_query_old layout,
 * plus static inflate and bind entry points that create a binding for that layout. The constructor
 * stores each view passed in, so callers can reach views directly through these fields. The five
 * variables are changed only through abstract setters, leaving registration, dirty tracking and
 * view updates to a concrete subclass. The inflate and bind overloads without a component use
 * DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.view.SelectItemView;
import com.pribevo.other.exam.model.ExamLocation;
import com.pribevo.other.exam.vm.ExamQueryOldActivity;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;

/**
 * Abstract because the setters and the binding pass come from a subclass; callers hold this type
 * and use its fields and static factories.
 */
public abstract class ActivityExamQueryOldBinding extends ViewDataBinding {

    @NonNull
    public final ImageView banner;
    @NonNull
    public final Button btBack;
    @NonNull
    public final Button btBackWhite;
    @NonNull
    public final Button btnTabSecond;
    @NonNull
    public final Button btQueryStation;
    @NonNull
    public final Button btnTabFirst;
    @NonNull
    public final Button btTabScore;
    @NonNull
    public final CheckBox cbAgreeLicence;
    @NonNull
    public final ConstraintLayout clMessage;
    @NonNull
    public final ConstraintLayout clQueries;
    @NonNull
    public final ConstraintLayout clScroll;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ImageView ivAd;
    @NonNull
    public final ImageView ivCerts;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final LoginEditText letIdCard;
    @NonNull
    public final LoginEditText letIdExam;
    @NonNull
    public final LoginEditText letName;
    @NonNull
    public final LinearLayout llExamInfo;
    @NonNull
    public final LinearLayout llLicense;
    @NonNull
    public final LinearLayout llLocation;
    @NonNull
    public final RecyclerView rcvCert;
    @NonNull
    public final RecyclerView rcvExamNews;
    @NonNull
    public final SelectItemView selectCity;
    @NonNull
    public final SelectItemView selectLocation;
    @NonNull
    public final SelectItemView selectProvince;
    @NonNull
    public final NestedScrollView sv;
    @NonNull
    public final TextView tvTimeUpdate;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitle3;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewStatus;
    /**
     * Bindable variables are public but meant to be set through the abstract setters, which decide
     * whether a change is observed and redrawn.
     */
    @Bindable
    public ObservableInt mCertCount;
    @Bindable
    public ObservableInt mPage;
    @Bindable
    public ObservableBoolean mFlag;
    @Bindable
    public ExamLocation mLocation;
    @Bindable
    public ExamQueryOldActivity.ClickHandler mHandler;

    /**
     * Parameter order must match the order in which the subclass passes the views pulled from the
     * layout, since every view is assigned by position.
     */
    public ActivityExamQueryOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView banner
        , Button btBack
        , Button btBackWhite
        , Button btnTabSecond
        , Button btQueryStation
        , Button btnTabFirst
        , Button btTabScore
        , CheckBox cbAgreeLicence
        , ConstraintLayout clMessage
        , ConstraintLayout clQueries
        , ConstraintLayout clScroll
        , ConstraintLayout clTitle
        , ImageView ivAd
        , ImageView ivCerts
        , ImageView ivMessage
        , LoginEditText letIdCard
        , LoginEditText letIdExam
        , LoginEditText letName
        , LinearLayout llExamInfo
        , LinearLayout llLicense
        , LinearLayout llLocation
        , RecyclerView rcvCert
        , RecyclerView rcvExamNews
        , SelectItemView selectCity
        , SelectItemView selectLocation
        , SelectItemView selectProvince
        , NestedScrollView sv
        , TextView tvTimeUpdate
        , TextView tvTitle
        , TextView tvTitle1
        , TextView tvTitle2
        , TextView tvTitle3
        , View viewLine
        , View viewStatus
    ) {
        // _localFieldCount is the number of observable registration slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btBack = btBack;
        this.btBackWhite = btBackWhite;
        this.btnTabSecond = btnTabSecond;
        this.btQueryStation = btQueryStation;
        this.btnTabFirst = btnTabFirst;
        this.btTabScore = btTabScore;
        this.cbAgreeLicence = cbAgreeLicence;
        this.clMessage = clMessage;
        this.clQueries = clQueries;
        this.clScroll = clScroll;
        this.clTitle = clTitle;
        this.ivAd = ivAd;
        this.ivCerts = ivCerts;
        this.ivMessage = ivMessage;
        this.letIdCard = letIdCard;
        this.letIdExam = letIdExam;
        this.letName = letName;
        this.llExamInfo = llExamInfo;
        this.llLicense = llLicense;
        this.llLocation = llLocation;
        this.rcvCert = rcvCert;
        this.rcvExamNews = rcvExamNews;
        this.selectCity = selectCity;
        this.selectLocation = selectLocation;
        this.selectProvince = selectProvince;
        this.sv = sv;
        this.tvTimeUpdate = tvTimeUpdate;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.viewLine = viewLine;
        this.viewStatus = viewStatus;
    }

    /**
     * Each setter is implemented by a subclass, which may register the observable and request a
     * rebind.
     */
    public abstract void setCertCount(@Nullable ObservableInt certCount);

    public abstract void setPage(@Nullable ObservableInt page);

    public abstract void setFlag(@Nullable ObservableBoolean flag);

    public abstract void setLocation(@Nullable ExamLocation location);

    public abstract void setHandler(@Nullable ExamQueryOldActivity.ClickHandler handler);

    /**
     * Getters return the last value stored by a setter, which is null until one is called.
     */
    @Nullable
    public ObservableInt getCertCount() {
        return mCertCount;
    }

    @Nullable
    public ObservableInt getPage() {
        return mPage;
    }

    @Nullable
    public ObservableBoolean getFlag() {
        return mFlag;
    }

    @Nullable
    public ExamLocation getLocation() {
        return mLocation;
    }

    @Nullable
    public ExamQueryOldActivity.ClickHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivityExamQueryOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need no DataBindingComponent of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExamQueryOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityExamQueryOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding; the cast assumes the binding
        // created for this layout is of this type.
        return (ActivityExamQueryOldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_query_old, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityExamQueryOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root as part of inflation.
        return (ActivityExamQueryOldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_query_old, root, attachToRoot, component);
    }
    public static ActivityExamQueryOldBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; binds it with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExamQueryOldBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an existing view and casts it, so the view is expected to come
        // from activity_exam_query_old.
        return (ActivityExamQueryOldBinding) ViewDataBinding.bind(component, view, R.layout.activity_exam_query_old);
    }
}
