/*
 * Shows a list of TopicBt items as image-and-name cells and turns a tap on the image into
 * navigation. onCreateViewHolder inflates each cell and keeps the Context of the first parent it
 * sees. onBindViewHolder loads the image with Picasso, sets the name and attaches a click
 * listener. openTopic then opens the topic screen for a non-negative topic id. For a negative id
 * it goes through a remote switch, an analytics event and a login check before opening the exam
 * query screen.
 */
package com.pribevo.social.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.other.exam.vm.ExamQueryActivity;
import com.pribevo.other.model.OnlineParam;
import com.pribevo.social.model.TopicBt;
import com.pribevo.testing.R;
import com.pribevo.testing.TopicActivity;

import app.common.account.login.LoginChecker;
import common.app.data.config.ConfigLoader;
import core.app.speech.util.DyeWordRepository;
import app.common.toast.ToastUtil;
import app.common.util.AnalyticsTracker;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TopicBtAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so item count and binding read the caller's list directly and changes to
     * it need the usual adapter notify calls.
     */
    private List<TopicBt> topics;

    /**
     * Null until the first onCreateViewHolder; openTopic relies on it, which holds because a click
     * can only come from a cell that was already created and bound.
     */
    private Context context;

    public TopicBtAdapter(List<TopicBt> list) {
        topics = list;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
        TopicBt topicBt = topics.get(position);
        // The same resource from getImgId serves as the placeholder while loading and as the
        // fallback when the URL fails, so the cell always shows some image.
        Picasso.get()
                .load(topicBt.getImgUrl())
                .placeholder(topicBt.getImgId())
                .error(topicBt.getImgId())
                .into(topicViewHolder.imageView);
        topicViewHolder.nameView.setText(topicBt.getName());

        // The listener is replaced on every bind, so a recycled view opens the item bound to it
        // now rather than the one it showed before.
        topicViewHolder.imageView.setOnClickListener(v->{
            openTopic(topicBt, v);
        });
    }

    private void openTopic(TopicBt topicBt, View view) {
        int topicId = topicBt.getTopicId();
        // A negative topic id does not name a topic; it routes to the exam query flow instead.
        if (topicId < 0) {
            OnlineParam param = ConfigLoader.get("testscore_new_switch", OnlineParam.class, new OnlineParam());
            // A numI of 0 from the config keeps the feature off: a toast is shown and nothing is
            // opened.
            if (param.getNumI() == 0) {
                ToastUtil.show(context, "该内容正在完善，敬请期待");
            } else {
                // The event name is chosen by this switch, and it is logged before the login
                // check, so taps by users who fail the check are counted too.
                boolean isNewM = DyeWordRepository.isOn("index_switch_new", 0.5f);
                String eventName = isNewM ?
                        "Ctest_inquiry_click"
                        : "Atest_inquiry_click";
                AnalyticsTracker.track(context, eventName, "1.首页进入普测查分");
                // When the login check fails, the method returns without opening the screen.
                if (!LoginChecker.check(context)) {
                    return;
                }
                Intent intent = new Intent(context, ExamQueryActivity.class);
                context.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(context, TopicActivity.class);
            // The id travels as a string extra, for example 12 becomes "12", so the receiving
            // screen must read it as a string.
            intent.putExtra("topicId", topicId + "");
            AnalyticsTracker.track(context, "discovery_topic_click", topicBt.getName());
            context.startActivity(intent);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the first parent's context is kept; later calls reuse it.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic_bt, parent, false);
        return new TopicViewHolder(view);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameView;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_topic);
            nameView = itemView.findViewById(R.id.tv_topic);
        }
    }
}
