/*
 * Declares the typed view handles and bindable variables of the activity_exam_query layout, and
 * leaves the variable setters to a concrete subclass. The subclass constructor passes in each view
 * it found in the inflated tree, and the base constructor stores them in public final fields so
 * callers can reach views without lookups. Static helpers either inflate the layout or bind an
 * existing view, returning the result typed as this class. The forms without a component argument
 * pass DataBindingUtil's default component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.view.SelectItemView;
import com.pribevo.other.exam.model.ExamLocation;
import com.pribevo.other.exam.vm.ExamQueryActivity;
import com.pribevo.other.model.OnlineParam;
import com.pribevo.testing.R;

public abstract class ActivityExamQueryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final Button backButton;

    @NonNull
    public final Button backWhiteButton;

    @NonNull
    public final TextView certWebText;

    @NonNull
    public final TextView certWxText;

    @NonNull
    public final Button queryStationButton;

    @NonNull
    public final Button exam;

    @NonNull
    public final Button score;

    @NonNull
    public final ConstraintLayout messageLayout;

    @NonNull
    public final ConstraintLayout queriesLayout;

    @NonNull
    public final ConstraintLayout scrollLayout;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final ImageView messageImage;

    @NonNull
    public final ConstraintLayout examInfoLayout;

    @NonNull
    public final LinearLayout locationLayout;

    @NonNull
    public final RecyclerView examNewsList;

    @NonNull
    public final SelectItemView citySelector;

    @NonNull
    public final SelectItemView locationSelector;

    @NonNull
    public final SelectItemView provinceSelector;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView infoText0;

    @NonNull
    public final TextView infoText1;

    @NonNull
    public final TextView infoText2;

    @NonNull
    public final TextView infoText3;

    @NonNull
    public final TextView updateTimeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleText1;

    @NonNull
    public final TextView titleText2;

    @NonNull
    public final TextView titleText3;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider1;

    @NonNull
    public final View lineView;

    @NonNull
    public final View statusBarView;

    /**
     * Bindable variables are plain public fields read back by the getters below; the abstract
     * setters declared later are where a subclass receives new values.
     */
    @Bindable
    public ExamQueryActivity.ExamQueryClickHandler mPresenter;

    @Bindable
    public ExamLocation mLocation;

    @Bindable
    public OnlineParam mOnlineParam;

    /**
     * ObservableInt holders rather than plain ints, so a change to the held value can be observed
     * without calling the setter again.
     */
    @Bindable
    public ObservableInt mTabIndex;

    @Bindable
    public ObservableInt mPageIndex;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
     * the view arguments must arrive in the order this parameter list declares.
     */
    public ActivityExamQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bannerImage, Button backButton, Button backWhiteButton, TextView certWebText,
        TextView certWxText, Button queryStationButton, Button exam, Button score,
        ConstraintLayout messageLayout, ConstraintLayout queriesLayout,
        ConstraintLayout scrollLayout, ConstraintLayout titleLayout, ImageView adImage,
        ImageView messageImage, ConstraintLayout examInfoLayout, LinearLayout locationLayout,
        RecyclerView examNewsList, SelectItemView citySelector, SelectItemView locationSelector,
        SelectItemView provinceSelector, NestedScrollView scrollView, TextView infoText,
        TextView infoText0, TextView infoText1, TextView infoText2, TextView infoText3,
        TextView updateTimeText, TextView titleText, TextView titleText1, TextView titleText2,
        TextView titleText3, View divider, View divider1, View lineView, View statusBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.backButton = backButton;
        this.backWhiteButton = backWhiteButton;
        this.certWebText = certWebText;
        this.certWxText = certWxText;
        this.queryStationButton = queryStationButton;
        this.exam = exam;
        this.score = score;
        this.messageLayout = messageLayout;
        this.queriesLayout = queriesLayout;
        this.scrollLayout = scrollLayout;
        this.titleLayout = titleLayout;
        this.adImage = adImage;
        this.messageImage = messageImage;
        this.examInfoLayout = examInfoLayout;
        this.locationLayout = locationLayout;
        this.examNewsList = examNewsList;
        this.citySelector = citySelector;
        this.locationSelector = locationSelector;
        this.provinceSelector = provinceSelector;
        this.scrollView = scrollView;
        this.infoText = infoText;
        this.infoText0 = infoText0;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.updateTimeText = updateTimeText;
        this.titleText = titleText;
        this.titleText1 = titleText1;
        this.titleText2 = titleText2;
        this.titleText3 = titleText3;
        this.divider = divider;
        this.divider1 = divider1;
        this.lineView = lineView;
        this.statusBarView = statusBarView;
    }

    /**
     * Implemented by the concrete binding; getPresenter returns whatever mPresenter holds, which
     * is null until something is stored there.
     */
    public abstract void setPresenter(@Nullable ExamQueryActivity.ExamQueryClickHandler presenter);

    @Nullable
    public ExamQueryActivity.ExamQueryClickHandler getPresenter() {
        return mPresenter;
    }

    public abstract void setLocation(@Nullable ExamLocation location);

    @Nullable
    public ExamLocation getLocation() {
        return mLocation;
    }

    public abstract void setOnlineParam(@Nullable OnlineParam onlineParam);

    @Nullable
    public OnlineParam getOnlineParam() {
        return mOnlineParam;
    }

    /**
     * Replaces the whole ObservableInt holder; changing the int inside an existing holder does not
     * go through this method.
     */
    public abstract void setTabIndex(@Nullable ObservableInt tabIndex);

    @Nullable
    public ObservableInt getTabIndex() {
        return mTabIndex;
    }

    public abstract void setPageIndex(@Nullable ObservableInt pageIndex);

    @Nullable
    public ObservableInt getPageIndex() {
        return mPageIndex;
    }

    /**
     * Inflates with the default component and no parent, so the returned root view is not attached
     * to any ViewGroup.
     */
    @NonNull
    public static ActivityExamQueryBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params and, when attachToRoot is true, also receives the inflated view,
     * following LayoutInflater's rules.
     */
    @NonNull
    public static ActivityExamQueryBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from activity_exam_query; it wraps that view in a binding
     * without inflating again.
     */
    public static ActivityExamQueryBinding bindView(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; inflateAttached reaches it by passing the default component.
     */
    @Deprecated
    @NonNull
    public static ActivityExamQueryBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout id and returns the binding created for it,
        // typed by the explicit generic argument.
        return ViewDataBinding.<ActivityExamQueryBinding>inflateInternal(inflater,
            R.layout.activity_exam_query, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityExamQueryBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the attached form with a null root and attachToRoot false, so no layout params
        // come from a parent.
        return ViewDataBinding.<ActivityExamQueryBinding>inflateInternal(inflater,
            R.layout.activity_exam_query, null, false, component);
    }

    @Deprecated
    public static ActivityExamQueryBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind chooses the binding class by layout id, and the cast relies on view
        // having been inflated from activity_exam_query.
        return (ActivityExamQueryBinding) ViewDataBinding.bind(component, view, R.layout.activity_exam_query);
    }
}
