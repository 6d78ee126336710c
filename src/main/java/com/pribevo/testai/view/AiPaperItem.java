/*
 * A swipe-to-delete row for one paper inside a RecyclerView. ViewDragHelper lets the user drag the
 * inner item layout left to uncover a delete button. On release the layout settles either fully
 * open, at minus the button width, or back at zero. dispatchTouchEvent sees every gesture first:
 * it turns short taps into paper or delete callbacks, and during horizontal swipes that would
 * change the open state it stops an enclosing ViewPager from taking the drag. isOpen is written by
 * open() and the release callback and read by the tap and swipe logic.
 */
package com.pribevo.testai.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.testai.model.AiPaper;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemPaperAiBinding;

import app.common.util.DimenUtil;

public class AiPaperItem extends ConstraintLayout {
    private ViewDragHelper dragHelper;
    private ItemPaperAiBinding binding;
    private int width;//试卷宽度
    private int deleteBtWidth;//按钮宽度
    private int margin;
    private PaperClickListener paperClickListener;
    private boolean isOpen;//状态是否是打开
    private float downX, downY;//对应的手势 down时相对父容器的点
    private AiPaper paper;//对应的数据
    private int btMargin;
    public AiPaperItem(Context context) {
        super(context);
        // With a width of 0 the computed paper width is negative, so init leaves the layout params
        // unset.
        init(context, 0, 0, 0, 0);
    }

    public AiPaperItem(Context context, int width) {
        super(context);
        // Defaults: 12 dp side margin, 78 dp button, no button margin.
        init(context, width, 12, 78, 0);
    }
    public AiPaperItem(Context context, int itemWidth, int margin, int deleteBtWidth, int deleteBtMargin) {
        super(context);
        init(context, itemWidth, margin, deleteBtWidth, deleteBtMargin);
    }
    /**
     * Converts the dp inputs to px. deleteBtWidth becomes the button plus its right margin, and
     * width becomes itemWidth minus both side margins; for example, itemWidth 1080 px with 12 dp
     * at 3x density gives 1080 - 72 = 1008.
     */
    private void init(Context context, int itemWidth, int margin, int deleteBtWidth, int deleteBtMargin) {
        this.width = itemWidth;
        this.margin = margin;
        this.deleteBtWidth = deleteBtWidth;
        this.btMargin = deleteBtMargin;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_paper_ai, this, true);
        //dp转为px
        this.deleteBtWidth = DimenUtil.dp2px(context, this.deleteBtWidth) + DimenUtil.dp2px(context, btMargin);//删除按钮的长度 删除按钮右边的margin
        // This assigns the parameter, so the px margin is used only for the width below and the
        // field keeps its dp value.
        margin = DimenUtil.dp2px(context, this.margin);//外边界
        width = width - margin * 2;//试卷宽度应该是整个长度减去两边的距离
        Log.e("AiPaperItem", "width-->" + width);
        // The row is made width + deleteBtWidth wide so the button area sits past the paper's
        // visible width.
        if (width > 0) {
            //设置recyclerview显示区域的宽度 //这里可能宽度小于等于0的
            setLayoutParams(new RecyclerView.LayoutParams(width + this.deleteBtWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The helper must exist before any touch arrives, because the dispatch, intercept and
        // touch overrides call it without a check.
        dragHelper = ViewDragHelper.create(this, dragCallback);//创建DragHelper
    }


    public void open() {//打开删除按钮
        // This only starts the slide, and computeScroll drives its frames. isOpen is set at once,
        // before the slide finishes.
        dragHelper.smoothSlideViewTo(binding.itemLayout, -deleteBtWidth, 0);//采用动画的方式从起始点滑到异地
        ViewCompat.postInvalidateOnAnimation(this);//刷新一下拖拽的子视图
        isOpen = true;//设置为是打开状态
    }

    public void setPaper(AiPaper paper) {
        // Rebinds only when a different object is passed, so setting the same paper again does no
        // binding work.
        if (this.paper != paper) {
            this.paper = paper;
            binding.setPaper(paper);
        }
    }

    @Override
    public void computeScroll() {//计算控制
        // continueSettling moves the dragged view one step and returns true while the slide is
        // unfinished, so another frame is requested until it settles.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);//重新更新动画
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {//监听自己的touch事件处理交给DragHelper处理
        dragHelper.processTouchEvent(event);
        // Returning true keeps this view as the touch target for the rest of the gesture, so the
        // helper also receives MOVE and UP.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {//当子试图拖拽时想要拦截事件业务
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {//在dispatchTouchEvent监听滑动方向 触发父容器
        //moveX >0 向右 <0向左 =0上下
        //往左滑动的话，并且删除按钮收起，
        float moveX = 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = ev.getX() - downX;
                break;
            case MotionEvent.ACTION_UP:
                float absX = Math.abs(ev.getX() - downX);
                float absY = Math.abs(ev.getY() - downY);
                // A release within the touch slop of the down point on both axes counts as a tap.
                if (absX < dragHelper.getTouchSlop() && absY < dragHelper.getTouchSlop()) {
                    // A tap counts as delete when the row is open and the down point lies within
                    // deleteBtWidth of the paper width; with width 1008 and deleteBtWidth 234,
                    // downX must be above 774.
                    if (isOpen && width - downX < deleteBtWidth) {//点击的是delete
                        if (paperClickListener != null) {
                            paperClickListener.onDeleteClick(paper);
                        }
                    } else {//选中该试卷
                        if (paperClickListener != null) {
                            paperClickListener.onPaperClick(paper);
                        }
                    }
                }
                break;
        }
        // Only swipes that change the state keep the gesture from the pager; a left swipe on an
        // open row or a right swipe on a closed one is left to the pager.
        if ((moveX < 0 && !isOpen) || (moveX > 0) && isOpen) {//左滑且还处于关闭，或右滑且处于打开
            ViewParent viewParent = this;
            // Walks up from this view to the nearest ViewPager; with none in the hierarchy the
            // event is dispatched normally.
            while (!(viewParent instanceof ViewPager)) {
                viewParent = viewParent.getParent();
                if (viewParent == null) {
                    return super.dispatchTouchEvent(ev);
                }
            }
            viewParent.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    public ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {//什么时候捕获view事件进行拦截
            // Only the inner item layout can be captured; drags on other children are ignored.
            return child == binding.itemLayout;
        }

        // Horizontal position is not limited, so during the drag the item follows the finger both
        // ways until the release callback snaps it to one end. Vertical clamping keeps the
        // helper's default, which returns 0.
        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {//捕获到view之后左右滑动
            //该方法不进行实际滑动操作，由dragHelper进行滑动操作，
            //left滑动到左侧的位置 （动态改变值）
            //改方法还可以进行对左右滑动的范围进行控制
            return left;//该方法返回值决定视图到底会不会动，比如你直接return 0 移动的效果就是瞬间移动到0这个位置。
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {//当手指离开子视图的时候 执行释放肿么办
            super.onViewReleased(releasedChild, xvel, yvel);
            // Half the button width is the threshold. With deleteBtWidth 234 it is 117: released
            // with left above -117 the row closes, and at -117 or further left it opens.
            int btW = deleteBtWidth / 2;//滑动距离的一半
            if (binding.itemLayout.getLeft() > -btW) {//重新回到起点
                dragHelper.smoothSlideViewTo(binding.itemLayout, 0, 0);
                ViewCompat.postInvalidateOnAnimation(AiPaperItem.this);
                isOpen = false;
            } else {
                dragHelper.smoothSlideViewTo(binding.itemLayout, -deleteBtWidth, 0);
                ViewCompat.postInvalidateOnAnimation(AiPaperItem.this);
                isOpen = true;
            }
        }
    };

    public void setOnPaperClick(PaperClickListener onPaperItemClick) {
        this.paperClickListener = onPaperItemClick;
    }

    /**
     * Both methods receive the bound paper, which stays null until setPaper is called.
     */
    public interface PaperClickListener {
        void onPaperClick(AiPaper paper);

        void onDeleteClick(AiPaper paper);
    }
}
