package app.core.module.contract;

import com.pribevo.bean.Topic;

import java.util.List;

/** Receives the stored topics: the square topics and the activity topics. */
public interface OnTopicsLoadedListener {
    void onDataLoaded(List<Topic> squareTopics, List<Topic> activityTopics);
}
