/*
 * Shows a user's profile page for the "userId" Intent extra. loadUserData compares that id with
 * the cached user from NetworkUtils: for the logged-in user's own page it binds the cached info,
 * builds three fragment tabs and observes the exam count; for anyone else it starts a
 * ProfilePresenter feed load whose results return through showComments or showError. In both cases
 * it also fetches the SocialUser through ApiClient on an io thread and rebinds on the main thread.
 * The more button opens a block or unblock menu for users whose own type is 2 and a report menu
 * otherwise, with lastActionUserId stopping a repeat of the same action. initViews must run before
 * loadUserData because every later step writes to the view fields.
 */
package com.pribevo.testing;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.pribevo.adapter.FeedProfileAdapter;
import com.pribevo.adapter.VoicePagerAdapter;
import com.pribevo.mine.view.AvatarView;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testing.fragment.ProfileCommentFragment;
import com.pribevo.testing.fragment.ProfileFeedFragment;
import com.pribevo.testing.fragment.ProfileNewsFragment;
import com.pribevo.testing.model.ProfileFeedModelImpl;
import com.pribevo.view.ScllorTabView;
import com.pribevo.vo.UserManager;

import app.common.util.PreferenceUtil;
import app.common.toast.ToastUtil;

import core.app.event.UserChangedEvent;
import core.app.feed.FeedApi;
import app.common.image.avatar.AvatarLoader;
import core.app.social.data.NetworkUtils;
import shared.app.exam.ExamTimeManager;
import e.p.s.y4.AppCleanup;
import e.p.s.y4.ApiClient;
import e.p.t.qh.HotFeedView;
import e.p.t.vh.ProfilePresenter;
import common.app.util.AppJumpUtils;
import core.app.util.AppSessionUtil;
import common.app.util.ScreenUtil;
import common.app.util.StatusBarUtil;
import common.app.util.VipLevelUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileActivity extends BaseCompatActivity implements View.OnClickListener, HotFeedView {
	private ProfilePresenter feedPresenter;
	public static String tag = "dong";
	public FragmentActivity activity;

	private List<Fragment> fragments = new ArrayList<Fragment>();
	public TextView moreButton;
	public TextView nameView;
	public TextView examTimeView;
	public TextView feedNumView;
	public TextView titleView;
	public TextView placeholderView;
	public TextView tipView;
	public Button backButton;
	public ImageView profileImageView;
	public View vipView;
	public ImageView tagView;
	public ImageView managerTagView;
	public AvatarView avatarView;

	public RecyclerView recyclerView;
    public ImageView emptyImageView;
    public TextView emptyHintView;
    public TextView emptyButton;
    public RelativeLayout emptyLayout;
	
	public SocialUser user;
                
	public FeedProfileAdapter feedAdapter;
	/**
	 * Id of the user most recently blocked or reported from this screen; an unblock resets it to 0
	 * so the same user can be blocked again later.
	 */
	private int lastActionUserId;
	private int userId;
	private Intent intent;

	/**
	 * Static, so it is shared by every instance: true from onCreate to onDestroy, and a second
	 * instance's onDestroy clears it for the first.
	 */
	public static boolean active;

	private void showBlockResult(Object result) {
		String message = result.toString();
		ToastUtil.show(activity,message);
	}

	private void showUnblockResult(Object message) {
		ToastUtil.show(activity,message.toString());
	}

	private void showReportResult(Object message) {
		ToastUtil.show(activity,message.toString());
	}

	private void onBlockMenuClick(View v) {
		// The view's tag is read as the id of the chosen menu entry and cast to int; a tag that is
		// not an Integer would throw here.
		if ((int) v.getTag() == R.id.pop_9) {
			if (userId == lastActionUserId) {
				ToastUtil.show(activity,"请勿重复拉黑");
			} else {
				lastActionUserId = userId;
				// The local type changes to 3 before the server replies, so the next tap on the
				// more button offers the unblock menu, since onClick checks getType() != 3.
				user.setType(3);
				//封禁用户
				FeedApi.blockUser(userId, social -> showBlockResult(social));
			}
		}else if ((int) v.getTag() == R.id.pop_11) {
			// Clearing the guard lets a user who was just unblocked be blocked again without
			// hitting the repeat toast.
			lastActionUserId = 0;
			user.setType(0);
			FeedApi.unblockUser(userId, social -> showUnblockResult(social));
		}
	}

	private void onReportMenuClick(View v){
		if ((int) v.getTag() == R.id.pop_6) {
			// Local copy of the field; the repeat check compares it with lastActionUserId in the
			// same way as onBlockMenuClick.
			int userId = this.userId;
			if (userId == lastActionUserId) {
				ToastUtil.show(activity,"请勿重复举报");
			} else {
				lastActionUserId = userId;
				FeedApi.report(0,0,userId, social -> showReportResult(social));
			}
		}
	}
	private void updateExamTimes(Long times) {
		examTimeView.setText("累计机考" + times + "次");
	}

	/**
	 * Runs on the main thread because of observeOn in loadUserData; the server copy replaces
	 * whatever user was bound before.
	 */
	private void onUserLoaded(SocialUser user) {
		this.user = user;
		bindUserInfo();
		Log.e("getSocialUser", "-->" + new Gson().toJson(user));
	}

	private void retryLoad(View v){
		feedPresenter.loadFeeds(activity);
	}

	public void refreshCurrentUser() {
		SocialUser user = NetworkUtils.getInstance(activity).getUser();
		// Rebinds only when this page shows the logged-in user; on someone else's page the cached
		// user belongs to a different person and is ignored.
		if(user!=null && userId == user.getUserId()){
			this.user = user;
			bindUserInfo();
		}
	}

	@Override
	public void showComments(List comments) {
		// A non-empty list builds a new adapter on every call; a non-null feedAdapter is also what
		// lets onResume refresh the list later.
		if(comments.size()>0){
			feedAdapter = new FeedProfileAdapter(activity, comments);
			emptyLayout.setVisibility(View.GONE);
			recyclerView.setVisibility(View.VISIBLE);
			recyclerView.setLayoutManager(new LinearLayoutManager(activity));
			recyclerView.setAdapter(feedAdapter);
			// Clears the loading animation that loadUserData placed in the empty view.
			emptyImageView.setImageResource(0);
		}else{
			recyclerView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			emptyImageView.setImageResource(R.drawable.pic_profile_feeds);
			emptyHintView.setText("还没发表过动态呦");
			emptyButton.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void showError(String message) {
		recyclerView.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.VISIBLE);
		emptyImageView.setImageResource(R.drawable.pic_reload);
		emptyHintView.setText("请检查网络是否正常");
		emptyButton.setVisibility(View.VISIBLE);
		// The retry button calls loadFeeds again, and the outcome comes back through showComments
		// or showError.
		emptyButton.setOnClickListener(this::retryLoad);
	}

	/**
	 * These HotFeedView callbacks are empty, so load start, refresh, paging and failure events
	 * change nothing on this screen.
	 */
	@Override
	public void onLoadStart() {

	}

	@Override
	public void onRefreshed(List comments) {

	}

	@Override
	public void onDataChanged() {

	}

	@Override
	public void onRefreshFailed(String message) {

	}

	@Override
	public void onNoMoreData() {

	}

	@Override
	public void onLoadMoreFailed() {

	}

	/**
	 * 初始化Tab，每个Tab等宽，平分整个Tab条
	 */
	public void setupTabs(final LinearLayout tabLayer, final ScllorTabView tabView, ViewPager viewPager){
		// Collected so onPageSelected can recolour every tab button, not only the one that was
		// tapped.
		final List<Button> buttons = new ArrayList<Button>();
		for(int i=0; i<tabLayer.getChildCount(); i++){
			buttons.add((Button)tabLayer.getChildAt(i));
			// Final copy of the loop index, so each listener captures its own page number.
			final int tabIndex = i;
			tabLayer.getChildAt(i).setOnClickListener(view -> viewPager.setCurrentItem(tabIndex));
		}

		// Each tab gets an equal share of the screen width. For a width of 1080 px and 3 tabs,
		// space is 360 and the indicator's left margin is 0.39 × 360 = 140.4 px.
		float space = (1f/tabLayer.getChildCount()) * ScreenUtil.getScreenWidth(activity);
		tabView.setTabNum(tabLayer.getChildCount());
		tabView.setLeftMargin(0.39f*space);

		tabView.enableRounding();
		tabView.setGradientColors(Color.rgb(0, 188, 212), Color.rgb(0, 188, 212));
		// Scrolling moves the indicator in step with the page offset; selecting a page colours its
		// button R.color.text and all the others R.color.text_gray.
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float percent, int poisitionOffsetPixels) {
				tabView.setScrollPosition(position,percent);
			}
			@Override
			public void onPageScrollStateChanged(int state){}
			@Override
			public void onPageSelected(int position){
				for(int i=0; i<buttons.size(); i++){
					if(position == i) buttons.get(i).setTextColor(activity.getResources().getColor(R.color.text));
					else buttons.get(i).setTextColor(activity.getResources().getColor(R.color.text_gray));
				}
			}
		});
	}

	public void loadUserData() {
		intent = getIntent();
		// Defaults to 0 when the extra is missing.
		userId = intent.getIntExtra("userId", 0);

		SocialUser user = NetworkUtils.getInstance(activity).getUser();
		this.user = user;
		// A null cached user, or a different id, takes the other-user branch.
		if(user != null && userId==user.getUserId()){
			bindUserInfo();
			setupViewPager();
			// Hidden on the user's own page, so no block or report menu can be opened there.
			moreButton.setVisibility(View.INVISIBLE);
			PreferenceUtil.putBoolean(activity, "DiscoverMessage", false);
			// The observer is tied to this activity's lifecycle and overwrites the exam count text
			// from bindUserInfo whenever the value changes.
			ExamTimeManager.getInstance(activity).getExamTimes().observe(
					activity, this::updateExamTimes);
			UserManager.modifyUser(activity);
		}else{
			titleView.setText("主页");
			// Only this branch creates feedPresenter, so retryLoad and the feedsChanged reload in
			// onResume rely on feedAdapter having been set by this path.
			feedPresenter = new ProfilePresenter(ProfileActivity.this, new ProfileFeedModelImpl(userId));
			feedPresenter.loadFeeds(activity);
			emptyImageView.setImageResource(R.drawable.anim_loading);
			emptyImageView.setVisibility(View.VISIBLE);
			((AnimationDrawable)emptyImageView.getDrawable()).start();
		}
		// Runs for both branches; errors are only logged, and the cached values stay on screen.
		ApiClient.getInstance().getSocialUser(userId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
				getSocialUser -> onUserLoaded(getSocialUser),
				e -> Log.e("getSocialUser", "-e->" + e.getMessage()));
	}
          
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.back) {
			finish();
		} else if (id == R.id.profile_more) {
			// user can still be null before the fetch returns, and then the tap is ignored.
			if (user == null) {
				return;
			}

			if(UserManager.getUser().getType() == 2){//管理员
				// Type 3 is the value onBlockMenuClick sets after a block, so an already blocked
				// user gets the unblock menu.
				if (user.getType() != 3) {
					final int[] pagerArr = {9, 0};//拉黑
					AppJumpUtils.showPopMenu(activity,pagerArr, c -> onBlockMenuClick(c));
				} else {
					final int[] pagerArr = {11, 0};//解禁
					AppJumpUtils.showPopMenu(activity,pagerArr, c -> onBlockMenuClick(c));
				}
			}else{
				final int[] pagerArr = {6, 0};//举报
				AppJumpUtils.showPopMenu(activity,pagerArr, c -> onReportMenuClick(c));
			}
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.setImmersive(super.activity,true);
		setContentView(R.layout.activity_profile);
		// Must be set before EventBus registration and before initViews and loadUserData, since
		// those use activity.
		activity=ProfileActivity.this;
		active = true;

		// Paired with the unregister in onDestroy; while registered, onMessageEvent receives
		// UserChangedEvent on the main thread.
		EventBus.getDefault().register(activity);

		// Views must be found before loadUserData binds data into them, and listeners are attached
		// last.
		initViews();
		loadUserData();
		bindClickListeners();
	}
                
	@Override
	public void onDestroy() {
		active = false;
		EventBus.getDefault().unregister(activity);
		String message = "ProfileActivity onStop: "+MyApplication.currentFeed;
		// The session is stopped only when MyApplication.mediaPlayer is null and AppSessionUtil
		// reports that it is running.
		if(MyApplication.mediaPlayer==null && AppSessionUtil.isRunning()){
			AppSessionUtil.stop();
		}
		AppCleanup.release();
		super.onDestroy();
	}
                
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(UserChangedEvent event) {
		refreshCurrentUser();
	}
                
	@Override
	public void onResume() {
		String message = "ProfileActivity onResume: "+MyApplication.currentFeed;
		// These refreshes run only after showComments has built an adapter, which happens on
		// another user's page.
		if(feedAdapter!=null){
			if(MyApplication.currentFeed!=null){
				feedAdapter.notifyDataSetChanged();
				// Reset after the redraw, so later resumes do not redraw again.
				MyApplication.currentFeed = null;
			}
			if(MyApplication.feedsChanged){
				//刷新列表
				feedPresenter.loadFeeds(activity);
				MyApplication.feedsChanged = false;
			}
			// Stops a still-running AnimationDrawable left on the shared image view and sets
			// MyApplication.lastScore back to -1.
			if(MyApplication.currentImageView!=null && MyApplication.currentImageView.getDrawable()!=null){
				if(MyApplication.currentImageView.getDrawable() instanceof AnimationDrawable){
					AnimationDrawable ad = (AnimationDrawable)MyApplication.currentImageView.getDrawable();
					ad.stop();
					MyApplication.lastScore = -1;
				}
			}
		}
		super.onResume();
	}
	public void bindClickListeners(){
		backButton.setOnClickListener(this);
		moreButton.setOnClickListener(this);
	}

	/**
	 * 展示所有的个人信息
	 */
	public void bindUserInfo() {
		// A null user only logs and leaves the views unchanged.
		Log.e("profileUser", "-->"+new Gson().toJson(user));
		if(user != null){
			nameView.setText(user.getUsername());
			examTimeView.setText("累计机考"+ user.getTestNum() + "次");

			feedNumView.setText("发帖 "+ user.getFeedCount());
			profileImageView.setImageResource(app.common.util.AvatarLoader.getLocalAvatarRes(user.getLocalAvatar()));

			vipView.setVisibility(user.isPro() ? View.VISIBLE : View.INVISIBLE);
			AvatarLoader.load(avatarView.getAvatarIv(), user.getOnlineAvatar(), R.drawable.avatar_default);
			avatarView.setAvatar_wear(user.getHeadwearId());
			final int type = user.getType();
			// Type 2 shows R.drawable.tag_official and type 5 shows R.drawable.tag_manger; any
			// other type hides the tag.
			if(type==2 || type==5){
				managerTagView.setVisibility(View.VISIBLE);
				managerTagView.setImageResource(type==2 ? R.drawable.tag_official : R.drawable.tag_manger);
			}else{
				managerTagView.setVisibility(View.GONE);
			}
			int mockScore = user.getMockLevel();
			// A mock level of 0 hides the level icon; any other value is mapped through
			// VipLevelUtil.getLevelIcon.
			if(mockScore!=0){
				tagView.setVisibility(View.VISIBLE);
				tagView.setImageResource(VipLevelUtil.getLevelIcon(mockScore));
			}else{
				tagView.setVisibility(View.GONE);
			}
		}
	}
	/**
	 * Every view field used elsewhere in this class is assigned here; calling any binder before
	 * this would hit null fields.
	 */
	public void initViews(){
		backButton = (Button) findViewById(R.id.back);
		moreButton =  findViewById(R.id.profile_more);
		profileImageView = (ImageView) findViewById(R.id.profile_iv);
		nameView = (TextView) findViewById(R.id.profile_name);
		vipView = findViewById(R.id.profile_vip);
		examTimeView = findViewById(R.id.profile_examtime);
		feedNumView = findViewById(R.id.profile_feednum);
		titleView = findViewById(R.id.profile_title);
		tagView = findViewById(R.id.profile_tag);
		managerTagView = findViewById(R.id.profile_manger);

		recyclerView = findViewById(R.id.profile_recy);
		emptyImageView = findViewById(R.id.empty_img);
		emptyHintView = findViewById(R.id.empty_hint);
		emptyButton = findViewById(R.id.empty_btn);
		emptyLayout = findViewById(R.id.empty_rl);

		avatarView = (AvatarView) findViewById(R.id.avatar_profile);
	}
	/**
	 * Reached only from the own-profile branch. The page order here is news, feed, comment; an
	 * offscreen limit of 2 keeps all three pages alive from any position.
	 */
	public void setupViewPager(){
		ProfileNewsFragment profileNewsFragment = ProfileNewsFragment.newInstance();
		ProfileFeedFragment profileFeedFragment = ProfileFeedFragment.newInstance();
		ProfileCommentFragment profileCommentFragment = ProfileCommentFragment.newInstance();

		fragments.add(profileNewsFragment);
		fragments.add(profileFeedFragment);
		fragments.add(profileCommentFragment);

		VoicePagerAdapter pagerAdapter = new VoicePagerAdapter(getSupportFragmentManager(), fragments, null);

		ViewPager mVp = (ViewPager) this.findViewById(R.id.profile_vp);
		mVp.setVisibility(View.VISIBLE);
		mVp.setAdapter(pagerAdapter);
		mVp.setOffscreenPageLimit(2);

		LinearLayout tabLayer = (LinearLayout) findViewById(R.id.tabLayer);
		tabLayer.setVisibility(View.VISIBLE);
		ScllorTabView tabView = (ScllorTabView) findViewById(R.id.scllorTabview);
		tabView.setVisibility(View.VISIBLE);
		setupTabs(tabLayer, tabView, mVp);
	}
}
