/*
 * Holds the ids of the feed to show and derives the feed LiveData from them with switchMap. Each
 * new FeedIds value makes the repository produce a fresh LiveData, and feedLiveData follows only
 * the latest one. setFeedIds ignores ids equal to the current ones, while refresh sets the same
 * ids again to force a reload. The nested Factory passes the repository in through
 * ViewModelProvider.
 */
package com.pribevo.social.vm;

import android.util.Log;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.pribevo.bean.Feed;
import com.pribevo.testai.model.DataShell;

import core.app.social.data.NetworkUtils;

public class FeedViewModel extends ViewModel {

    /**
     * Immutable pair of ids. It has no equals, so setFeedIds compares the fields one by one.
     */
    public static class FeedIds{
        public final int socialId;
        public final int feedId;
        public FeedIds(int socialId, int feedId) {
            this.socialId = socialId;
            this.feedId = feedId;
        }
    }

    private NetworkUtils repository;
    // 当前要加载动态的id存这里
    public final MutableLiveData<FeedIds> feedIdsLiveData;
    // 表示当前加载的动态
    public LiveData<DataShell<Feed>> feedLiveData;

    public FeedViewModel(NetworkUtils repository) {
        feedIdsLiveData = new MutableLiveData<>();
        this.repository = repository;
        Log.e("switchMap","-new->");
        //feedLiveData 依赖于 feedIdsLiveData
        feedLiveData = Transformations.switchMap(feedIdsLiveData, new Function1<FeedIds, LiveData<DataShell<Feed>>>() {
            @Override
            public MutableLiveData<DataShell<Feed>> invoke(FeedIds feedIds) {
                Log.e("switchMap","-->"+new Gson().toJson(feedIds));
                return repository.getFeed(feedIds.socialId,feedIds.feedId);
            }
        });
    }

    public void reset(){
    }
    /**
     * Sets the current ids again so that the feed is loaded anew.
     */
    public void refresh(){
        // setValue notifies observers even when the value is unchanged, so switchMap calls invoke
        // again and asks the repository for the feed anew.
        FeedIds ids = feedIdsLiveData.getValue();
        // With no ids set yet there is nothing to reload, so nothing happens.
        if(ids != null) feedIdsLiveData.setValue(ids);
    }
    public void setFeedIds(int socialId,int feedId){
        Log.e("setFeedIds","feedId-->"+feedId);
        // Equal ids are skipped to avoid a second request. For example, setFeedIds(3, 7) twice
        // produces one getFeed call, while setFeedIds(3, 8) produces another.
        FeedIds old = feedIdsLiveData.getValue();
        if(old !=null && old.feedId == feedId && old.socialId == socialId)
            return;
        Log.e("setFeedIds","feedId-ok->"+feedId);
        FeedIds newFeedIds = new FeedIds(socialId,feedId);
        feedIdsLiveData.setValue(newFeedIds);
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final NetworkUtils repository;

        public Factory(NetworkUtils repository) {
            super();
            this.repository = repository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Returns a FeedViewModel cast to T, whatever class is requested.
            return (T) new FeedViewModel(repository);
        }
    }
}
