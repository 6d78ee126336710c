/*
 * Loads a single feed over the network and publishes it through feedLiveData, while loadState
 * reports progress as 0 loading, 1 shown and -1 failed. loadFeed runs the request on the IO
 * scheduler and delivers on the main thread, where setValue is allowed. showFeed publishes a feed
 * the caller already has, without a request. The nested Factory lets ViewModelProvider build the
 * model with a repository argument.
 */
package com.pribevo.social.vm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pribevo.bean.Feed;
import com.pribevo.bean.FeedEntity;

import core.app.social.data.NetworkUtils;
import e.p.s.y4.ApiClient;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Feed2ViewModel extends ViewModel {

    /**
     * Progress flag for data binding: 0 while loading, 1 once a feed is published, -1 after an
     * error.
     */
    public ObservableInt loadState =new ObservableInt();
    public MediatorLiveData<Feed> feedLiveData;

    public Feed2ViewModel(NetworkUtils repository) {
        feedLiveData = new MediatorLiveData<>();
    }
    /**
     * Copies the like flag from the entity onto the feed, so observers of feedLiveData see it on
     * the Feed itself.
     */
    private void onFeedLoaded(FeedEntity feedEntity) {
        Feed feed = feedEntity.getFeed();
        feed.setLike(feedEntity.isLike());
        loadState.set(1);
        feedLiveData.setValue(feed);
    }

    private void onFeedError(Throwable throwable) {
        loadState.set(-1);
    }

    /**
     * Sets state 0 before subscribing, and the callbacks set 1 or -1 later. Overlapping calls are
     * not cancelled, so whichever response arrives last is the one published.
     */
    public void loadFeed(int socialId, int feedId) {
        loadState.set(0);
        ApiClient.getInstance().getFeed(socialId,feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFeedLoaded,this::onFeedError);
    }

    public void showFeed(Feed model) {
        feedLiveData.setValue(model);
        loadState.set(1);
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory{
        private final NetworkUtils repository;
        public Factory(NetworkUtils repository) {
            this.repository = repository;
        }
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Returns a Feed2ViewModel cast to T, whatever class is requested.
            return (T)new Feed2ViewModel(repository);
        }
    }

}
