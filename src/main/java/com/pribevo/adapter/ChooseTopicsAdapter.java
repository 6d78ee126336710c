/*
 * Shows topics to pick from, each with its name, summary and optional remote icon. Tapping a row
 * puts the topic's id and name into a result Intent on the hosting Activity and finishes it. The
 * context given to the constructor must therefore be that Activity, since it is cast to Activity
 * on click.
 */
package com.pribevo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.bean.Topic;
import com.pribevo.testing.R;

import common.app.util.ViewUtils;
import common.app.transform.RoundedCornersTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ChooseTopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Topic>topics;

    public ChooseTopicsAdapter(Context context,List<Topic>topics){
        this.context=context;
        this.topics=topics;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored Activity context rather than the parent's context.
        View view= LayoutInflater.from(context).inflate(R.layout.item_topic_child,parent,false);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicViewHolder viewHolder=(TopicViewHolder)holder;
        viewHolder.bind(topics.get(position));
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconImage;
        public TextView nameText;
        public TextView summaryText;

        public TopicViewHolder(View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.iv_topic_icon);
            nameText = itemView.findViewById(R.id.tv_topic_name);
            summaryText = itemView.findViewById(R.id.tv_topic_content);
        }

        /**
         * Called for every bind, so it resets the texts, the icon and the click handler. This
         * keeps a recycled row from showing the previous topic.
         */
        public void bind(Topic topic) {
            nameText.setText(topic.getTopicName());
            summaryText.setText(topic.getTopicSummary());
            // Only values starting with "http" are loaded, which also covers "https". The icon is
            // fitted into a 54dp square, center-cropped and given rounded corners. Otherwise a
            // pending load into this recycled row is cancelled and the previous topic's icon cleared.
            if(topic.getTopicPic()!=null && topic.getTopicPic().startsWith("http")) {
                Picasso.get().load(topic.getTopicPic()).resize(ViewUtils.dpToPx(context,54.0F),
                        ViewUtils.dpToPx(context,54.0F)).centerCrop().transform(new RoundedCornersTransform(16)).placeholder(R.drawable.loading_img).into(iconImage);
            } else {
                Picasso.get().cancelRequest(iconImage);
                iconImage.setImageDrawable(null);
            }
            // Replaced on each bind so that the handler captures the topic currently shown.
            itemView.setOnClickListener(view -> onTopicClicked(topic, view));
        }

        private void onTopicClicked(final Topic topic, View view) {
            Intent intent=new Intent();
            // The string id is parsed to an int, so "12" becomes 12. A non-numeric or null id
            // throws here before any result is set. The Activity then gets result code 0 with
            // "topicId" and "topicName" extras and finishes.
            intent.putExtra("topicId", Integer.parseInt(topic.getTopicId()));
            intent.putExtra("topicName",topic.getTopicName());
            ((Activity)context).setResult(0,intent);
            ((Activity)context).finish();
        }
    }
}
