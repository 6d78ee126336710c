package com.pribevo.stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pribevo.bean.Comment;
import com.pribevo.bean.Feed;
import com.pribevo.bean.FeedEntity;
import com.pribevo.bean.FeedsCommentEntity;
import com.pribevo.bean.FeedsEntity;
import com.pribevo.bean.SendComment;
import com.pribevo.bean.TopicEntity;
import com.pribevo.social.model.CommentShell;
import com.pribevo.social.model.SocialUser;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.util.List;

import app.common.net.HttpClient;
import app.common.net.UserService;
import app.core.net.FeedService;
import base.app.test.util.SocialApi;
import shared.common.network.ApiService;

/** Feeds, likes, comments and topics through the app's FeedService / ApiService. */
public class SocialEndpointsTest {
    private static FeedService feeds;
    private static int alice;
    private static int bob;

    @BeforeClass
    public static void startServer() throws IOException {
        StubServer.start();
        feeds = SocialApi.getService();
        UserService users = HttpClient.instance.create(UserService.class);
        SocialUser a = users.addSocialUser("portrait_1", "", "alice", "dev-alice", false, 0, 0, 0).execute().body();
        SocialUser b = users.addSocialUser("portrait_2", "", "bob", "dev-bob", false, 0, 0, 0).execute().body();
        alice = a.getUserId();
        bob = b.getUserId();
    }

    private static Feed post(String title, int topicId) {
        FeedEntity posted = feeds.postFeed(alice, title, topicId, "正文", "http://audio.cdn.example/a.mp3", "", 12, "", 0)
                .toBlocking().single();
        assertEquals(200, posted.getCode());
        return posted.getFeed();
    }

    @Test
    public void postedFeedIsListedNewestFirst() {
        Feed first = post("第一帖", 1);
        Feed second = post("第二帖", 1);
        FeedsEntity page = feeds.getNewFeeds(bob, 1, "2100", 10).toBlocking().single();
        assertEquals(second.getFeedId(), page.getFeedList().get(0).getFeedId());
        assertEquals(first.getFeedId(), page.getFeedList().get(1).getFeedId());
        assertEquals("alice", page.getFeedList().get(0).getUsername());
        // the next page starts before the last createTime shown
        FeedsEntity next = feeds.getNewFeeds(bob, 1, second.getCreateTime(), 10).toBlocking().single();
        assertEquals(first.getFeedId(), next.getFeedList().get(0).getFeedId());
    }

    @Test
    public void likeThenUnlike() {
        Feed feed = post("点赞帖", 2);
        assertEquals(200, feeds.like(bob, feed.getFeedId(), alice, false).toBlocking().single().getState());
        FeedEntity liked = feeds.getFeed(bob, feed.getFeedId()).toBlocking().single();
        assertTrue(liked.isLike());
        assertEquals(1, liked.getFeed().getLikeCount());
        assertEquals(409, feeds.likeFeed(bob, feed.getFeedId(), alice, false).toBlocking().single().getState());

        assertEquals(200, feeds.unlike(bob, feed.getFeedId()).toBlocking().single().getState());
        FeedEntity unliked = feeds.getFeed(bob, feed.getFeedId()).toBlocking().single();
        assertFalse(unliked.isLike());
        assertEquals(0, unliked.getFeed().getLikeCount());
    }

    @Test
    public void commentThenListAndOldScreens() throws IOException {
        Feed feed = post("评论帖", 3);
        CommentShell sent = feeds.addComment(bob, feed.getFeedId(), "读得真好", "", 0, alice, 0, 0, false)
                .toBlocking().single();
        assertEquals(200, sent.getState());
        FeedsCommentEntity page = feeds.getComments(feed.getFeedId(), alice, 0, 10, "").toBlocking().single();
        Comment comment = page.getComments().get(0);
        assertEquals("读得真好", comment.getContent());
        assertEquals("bob", comment.getUsername());
        assertEquals(1, feeds.getFeed(alice, feed.getFeedId()).toBlocking().single().getFeed().getCommentCount());

        ApiService old = HttpClient.instance.create(ApiService.class);
        List<SendComment> toAlice = old.getUserComments(alice, "2100").execute().body();
        assertEquals("读得真好", toAlice.get(0).getCommentContent());
        assertEquals("评论帖", toAlice.get(0).getFeedTitle());
        TopicEntity topics = old.getTopics(0).execute().body();
        assertTrue(topics.getTopicList().size() >= 5);
        assertEquals(1, feeds.getMessages(null).toBlocking().single().getPushMessages().stream()
                .filter(m -> m.getContent().equals("读得真好")).count());
    }

    @Test
    public void refusedWordsAndModeration() {
        assertEquals(411, feeds.postFeed(alice, "代考找我", 1, "", "", "", 0, "", 0).toBlocking().single().getCode());
        Feed feed = post("精华候选", 4);
        assertEquals(403, feeds.flagFeed(bob, feed.getFeedId(), 3).toBlocking().single().getState());
        StubServer.get().backend().makeModerator(bob);
        assertEquals("设置精华成功", feeds.flagFeed(bob, feed.getFeedId(), 3).toBlocking().single().getMessage());
        assertEquals(3, feeds.getFeed(alice, feed.getFeedId()).toBlocking().single().getFeed().getFlag());
        assertEquals(200, feeds.deleteFeed(alice, feed.getFeedId()).toBlocking().single().getState());
        assertEquals(404, feeds.getFeed(alice, feed.getFeedId()).toBlocking().single().getCode());
    }
}
