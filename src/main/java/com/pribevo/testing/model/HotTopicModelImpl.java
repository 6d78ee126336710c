/*
 * Builds the hot topic list from topics kept in the local database rather than from the network;
 * only loadData returns anything.
 */
package com.pribevo.testing.model;

import android.content.Context;

import com.pribevo.bean.Topic;
import com.pribevo.testing.MyApplication;

import shared.common.ui.contract.ClickListener;
import shared.common.ui.contract.LoadListener;
import shared.common.ui.contract.LoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Model层
 */

public class HotTopicModelImpl implements ClickListener.ClickCallback  {
    private List<Topic> topics = new ArrayList<>();


    @Override
    public void loadData(LoadListener onLoadDataListener, Context context) {
        // hot topics are read from the local store
        org.greenrobot.greendao.AbstractDao topicDao = MyApplication.getCommonService().getTopicDao();
        List<Topic> list = new ArrayList<>();
        // Every stored topic is read and filtered in memory; the cast is needed because the DAO is
        // used as a raw type.
        for(Topic topic: (List<Topic>) topicDao.loadAll()){
            if(topic.getIsHot()){
                list.add(topic);
            }
        }
        // A new list is built on each call and the listener is called before loadData returns, so
        // repeated calls never pile up topics.
        onLoadDataListener.onSuccess(list);
    }

    /**
     * Refresh and paging do nothing and call no listener method.
     */
    @Override
    public void refreshData(LoadListener onLoadDataListener) {

    }
    @Override
    public void loadMoreData(LoadMoreListener onLoadMoreDataListener) {

    }
}
