/*
 * Loads every stored Topic through the common service's topic DAO and splits them into activity
 * topics and the rest. Both lists are then handed to the listener in one call on the calling
 * thread.
 */
package com.pribevo.testing.model;

import com.pribevo.bean.Topic;
import com.pribevo.testing.MyApplication;

import app.core.module.contract.OnTopicsLoadedListener;
import app.core.module.contract.TopicContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class ChooseTopicModelImpl implements TopicContract.Model {

    @Override
    public void loadData(OnTopicsLoadedListener onLoadDataListener) {
        AbstractDao topicDao = MyApplication.getCommonService().getTopicDao();
        List<Topic> imSquareTopics = new ArrayList<>();
        List<Topic> activityTopics = new ArrayList<>();
        // loadAll reads the whole table synchronously; an empty table yields two empty lists.
        List<Topic> topics = topicDao.loadAll();

        // Split stored topics into activity topics and the remaining square topics
        for (Topic topic : topics) {
            if (topic.getActivity()) {
                activityTopics.add(topic);
            }else {
                imSquareTopics.add(topic);
            }
        }

        // The non-activity list is passed first, then the activity list.
        onLoadDataListener.onDataLoaded(imSquareTopics,activityTopics);
    }
}
