package com.pribevo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pribevo.bean.Topic;
import com.pribevo.testing.R;
import com.pribevo.testing.TopicActivity;

import core.app.util.DensityUtil;
import common.app.transform.RoundedCornersTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Lists Topic rows with an optional header as the first row and an optional footer as the last
 * row. Adapter positions map onto indexes in topics, one on with a header, so the footer must stay
 * at the end.
 */
public class HotTopicAdapter extends  RecyclerView.Adapter {

    public static String marker="dong";

    private View headerView;
    private int headerViewType=1001;
    private View footerView;
    private int itemViewType=1000;
    private int footerViewType=1002;

    public List topics;
    public Context context;

    public HotTopicAdapter(Context context, List item) {
        this.topics=item;
        this.context=context;
    }


    private boolean hasHeader() {
        return headerView != null;
    }

    private boolean isHeaderPosition(int pos) {
        return hasHeader() && pos == 0;
    }

    /**
     * Only one footer may be attached; a second call throws. After the assignment, getItemCount
     * already includes the footer, so the inserted position is the old count. For example, with 5
     * topics, position 5 is announced.
     */
    public void addFooter(View footerView) {
        if (hasFooter()) {
            throw new IllegalStateException("footerView has already exists!");
        }
        //set layoutParams
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.footerView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Only one header may be set; a second call throws.
     */
    public void addHeader(View headerView) {
        if (hasHeader()) {
            throw new IllegalStateException("hearview has already exists!");
        }
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    public boolean hasFooter() {
        return footerView != null;
    }

    private boolean isFooterPosition(int pos) {
        return hasFooter() && pos == getItemCount() - 1;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty. A header adds one position before the topics, a footer
        // one after them.
        int count = topics == null ? 0 : topics.size();
        if (headerView != null) {
            count++;
        }
        if (footerView != null) {
            count++;
        }
        return count;
    }


    @Override
    public int getItemViewType(int position) {
        // The header and footer are tested first so that their positions never reach the
        // topic-row path.
        if (isHeaderPosition(position)) {
            return headerViewType;
        }
        if (isFooterPosition(position)) {
            return footerViewType;
        }
        return itemViewType;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Without this early return, the header or footer position would be cast to
        // HotTopicViewHolder and looked up in topics.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            return;
        }

        HotTopicViewHolder itemHolder = (HotTopicViewHolder) holder;
        // The topic index skips the header row.
        int index = hasHeader() ? position - 1 : position;
        Topic topic = (Topic)topics.get(index);

        itemHolder.bind(topic,index);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every footer-type holder wraps the single view passed to addFooter, and every
        // header-type holder, a plain holder like it, the one passed to addHeader.
        if (viewType==footerViewType) {
            return new HotTopicFooterViewHolder(footerView);
        }
        if (viewType==headerViewType) {
            return new HotTopicFooterViewHolder(headerView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_topics, parent, false);
        return new HotTopicViewHolder(view);
    }



    //FooterViewHolder
    public class HotTopicFooterViewHolder extends RecyclerView.ViewHolder {

        public HotTopicFooterViewHolder(View itemView) {
            super(itemView);
        }
    }


    //ItemViewHolder
    public class HotTopicViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout container;
        public TextView topicName;
        public TextView topicContent;
        public TextView topicNum;
        public ImageView topicImage;

        public HotTopicViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.item_topics);
            topicName=itemView.findViewById(R.id.topic_name);
            topicContent=itemView.findViewById(R.id.topic_content);
            topicNum=itemView.findViewById(R.id.topic_num);
            topicImage=itemView.findViewById(R.id.topic_img);


        }

        private void openTopic(Topic topic,View view){

            Intent intent = new Intent(context, TopicActivity.class);
            // The topic is sent to TopicActivity as a Gson JSON string under "topic", so the
            // receiver must read the same shape.
            intent.putExtra("topic", new Gson().toJson(topic));

            context.startActivity(intent);
        }
        public void bind(final Topic topic,final int position) {

            topicName.setText(topic.getTopicName());
            topicContent.setText(topic.getTopicSummary());
            topicNum.setText("帖子 : "+topic.getFeedCount());

            // The listener is set on every bind so that a recycled holder opens the topic it
            // currently shows.
            container.setOnClickListener(view -> openTopic(topic,view));
            // The call chain runs only for a non-null, non-empty picture URL. Otherwise a pending
            // load into this recycled row is cancelled and the previous topic's image cleared.
            if (topic.getTopicPic() != null && topic.getTopicPic().length() > 0) {
                // Width and height are both 54dp, converted to pixels for the screen density.
                Picasso.get()
                        .load(topic.getTopicPic())
                        .resize(DensityUtil.dp2px(context,54), DensityUtil.dp2px(context,54))
                        .centerCrop()
                        .transform(new RoundedCornersTransform(16))
                        .placeholder(R.drawable.loading_img)
                        .into(topicImage);
            } else {
                Picasso.get().cancelRequest(topicImage);
                topicImage.setImageDrawable(null);
            }

        }
    }

}
