/*
 * Draws section headers in a RecyclerView, inflating one caller-supplied layout and reusing it as
 * the header for every section. The GroupListener decides which positions start a section and
 * fills the shared layout for each one. getItemOffsets leaves a gap above every head item. onDraw
 * binds, measures and lays out the layout, snapshots it through the drawing cache and paints that
 * bitmap just above each visible head child.
 */
package com.pribevo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.DimenUtil;

public class SectionDecoration extends RecyclerView.ItemDecoration {

    /**
     * isSectionHead must return a non-null Boolean, since both callers unbox it in an if.
     */
    public GroupListener groupListener;//回调监听
    public ViewGroup sectionLayout;
    public int layoutId;
    public Bitmap sectionBitmap = null;
    public Context context;

    public SectionDecoration(Context context, int layoutId, GroupListener groupListener) {
        this.layoutId = layoutId;
        this.groupListener = groupListener;
        this.context = context;
        sectionLayout = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null);
        sectionLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //获取组件实际高度
        //注意，这里如果该组件不添加此句，则后面的getMeasuredHeight获取的实际高度为0
        sectionLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

    }


    //先执行该函数，为每个item预留空间
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Uses the layout position here, while onDraw asks each child for its adapter position.
        final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Every density reserves space above a head item: 22dp, or 11dp at a density of exactly
        // 3.0.
        if (groupListener.isSectionHead(position)) {
            //如果是头部的话，也就是第一个，要额外空出来要显示title的位置
            String densityText = "density" + context.getResources().getDisplayMetrics().density;
            String heightText = "sectionLayout.getMeasuredHeight(): " + sectionLayout.getMeasuredHeight();
            //分组标题和第一个子视图的距离
            if (context.getResources().getDisplayMetrics().density == 3.0F) {
                outRect.top = DimenUtil.dpToPx(context, 22F) / 2;
            }else{
                outRect.top = DimenUtil.dpToPx(context, 22F);
            }
            String topText = "outRect.top" +outRect.top;

        }else{
            // Non-head items get no extra gap.
            outRect.top = 0;
        }
    }


    //循环bitmap，绘制头部文字
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // Only children currently attached to the RecyclerView are visited, so headers are drawn
        // only for on-screen sections.
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (groupListener.isSectionHead(parent.getChildAdapterPosition(parent.getChildAt(i))) == true) {
                // The one shared layout is rebound for each head in turn, so at snapshot time its
                // contents belong to that head alone.
                groupListener.bindSectionView(sectionLayout, parent.getChildAdapterPosition(parent.getChildAt(i)));
                //设置显示layout的宽高
                sectionLayout.measure(
                        View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
                //设置显示layout的显示位置
                sectionLayout.layout(0, 0, parent.getWidth(), sectionLayout.getMeasuredHeight());
                //获取缓存的bitmap准备数据绘制
                sectionLayout.setDrawingCacheEnabled(true);
                sectionLayout.buildDrawingCache(true);
                // The header's bottom edge meets the head child's top: a child top of 300 and a
                // header height of 60 draw the bitmap at y 240, shifted right by the list's left
                // padding. The height used is the measured one, not the gap reserved in
                // getItemOffsets.
                c.drawBitmap(sectionLayout.getDrawingCache(), parent.getPaddingLeft(), parent.getChildAt(i).getTop() - sectionLayout.getMeasuredHeight(), null);
                String positionText = "position "+i+":"+parent.getPaddingLeft()+"_"+parent.getChildAt(i).getTop()+"_"+sectionLayout.getMeasuredHeight();
                // When the header reaches or passes the top edge, for example a child top of 40
                // minus a height of 60 gives -20, a copy is kept in sectionBitmap, because the
                // cache is destroyed just below.
                if (parent.getChildAt(i).getTop() - sectionLayout.getMeasuredHeight() <= 0){
                    sectionBitmap = Bitmap.createBitmap(sectionLayout.getDrawingCache());
                }
                //回收释放
                sectionLayout.destroyDrawingCache();
                // Turning the cache off after destroying it makes the next head build a fresh
                // bitmap from its own bound content.
                sectionLayout.setDrawingCacheEnabled(false);
            }
        }

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn over the items; only the base behaviour runs.
        super.onDrawOver(c, parent, state);
    }

    /**
     * isSectionHead is asked for each item in getItemOffsets and for each visible child in onDraw;
     * bindSectionView is called only for positions it accepted.
     */
    public interface GroupListener {
        //更新悬停栏布局
        void bindSectionView(ViewGroup sectionView, int position);

        //判断当前item是否是悬停栏的第一个item
        Boolean isSectionHead(int position);
    }

}
