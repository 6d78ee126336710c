/*
 * Lets the user change their nickname and, by picking and cropping an image, their avatar, then
 * saves both with one submit. onCreate binds the layout and sets up nickname checks, where
 * countNameLength gives the weighted length and the banned words come from a remote switch. It
 * also observes the social user so the avatar and headwear are shown. ActionHandler, bound to the
 * layout, runs the click actions. Its submit builds one observable for the avatar upload and one
 * for the rename, each turning its own failure into a Shell with code 0, then zips them so local
 * records change only for parts that came back with code 200. onActivityResult chains picking to
 * cropping and stores the cropped file path that the next submit uploads.
 */
package com.pribevo.login;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.social.model.SocialUser;
import com.pribevo.social.view.ClipImageActivity;
import com.pribevo.social.vm.HeadWearsActivity;
import com.pribevo.testai.model.Shell;
import com.pribevo.testing.BuyAvatarActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityEditNameBinding;
import com.pribevo.user.model.TestUser;
import com.pribevo.vo.UserManager;

import app.common.ui.util.DisplayUtils;
import e.p.s.y4.ApiClient;
import common.app.net.api.ApiServices;
import e.p.s.y4.FileDeleter;
import common.app.net.api.FileUploader;
import common.app.net.api.UploadConfig;
import app.common.user.state.AppStateHolder;
import e.p.j.TipHelper;
import app.common.util.SensitiveWordChecker;
import app.common.toast.ToastUtil;
import common.app.user.AvatarFiles;
import core.app.social.data.NetworkUtils;
import app.common.util.AnalyticsTracker;
import common.app.util.EmojiUtil;
import common.app.util.StatusBarUtil;
import common.remote.config.switches.FeatureSwitch;
import common.permission.request.Permission;
import common.permission.request.PermissionRequester;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class EditNameActivity extends BaseCompatActivity {

    private ActivityEditNameBinding binding;

    /**
     * Request codes that tell a gallery result apart from a crop result in onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 101;
    private static final int REQUEST_CROP_IMAGE = 102;

    private boolean saving;
    /**
     * Set once from the "fromStart" intent extra and bound to the layout as avatarSelected. When
     * true, the nickname field starts empty, openBuyAvatar does nothing and a successful rename is
     * tracked as a signup event.
     */
    private ObservableBoolean fromStart = new ObservableBoolean();

    private SocialUser socialUser;
    private TestUser user;
    private ActionHandler actionHandler;
    /**
     * Path of the cropped avatar waiting to be uploaded. Empty means there is no new avatar, so
     * submit skips the upload; it is cleared again after a successful avatar update.
     */
    private String avatarPath = "";
    /**
     * Public URL built during the upload and read later in the zip step to update both the social
     * user and the user.
     */
    private String newAvatarUrl;
    private FragmentActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.apply(this, true);

        boolean editAvatar = getIntent().getBooleanExtra("fromStart", false);
        fromStart.set(editAvatar);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_edit_name);
        binding.setAvatarSelected(fromStart);
        actionHandler = new ActionHandler();
        binding.setClickHandler(actionHandler);
        Button bt_ok = findViewById(R.id.bt_ok);

        binding.nicknameEdit.editText.setGravity(Gravity.CENTER);
        // Banned words come from a remote string split on underscores; the default value yields
        // four words, each matched in validateName with a plain substring test.
        String model = FeatureSwitch.getString("username_banned_words", "咨询_qq_加我_优惠码");

        String[] bannedWords = model.split("_");
        // The meet listener returns an error text, where an empty string means valid; the text
        // listener restyles the OK button on every edit.
        binding.nicknameEdit.setOnMeetListener(text -> validateName(bannedWords, text));
        binding.nicknameEdit.setOnTextEditListener(text -> updateOkButton(bt_ok, text));
        user = AppStateHolder.Provider.get(activity).getUser();
        binding.setTestUser(user);
        // The current nickname is prefilled only when fromStart is false and a user is loaded.
        if (!fromStart.get()&&user != null) {
            binding.nicknameEdit.editText.setText(user.getNickName());
        }
        // Observing before calling refresh lets the refreshed social user reach showSocialUser;
        // every later emission rebinds as well.
        NetworkUtils.get(activity).getSocialUser().observe(activity, socialUser -> showSocialUser(socialUser));
        NetworkUtils.refresh(activity);

    }

    private void showSocialUser(SocialUser socialUser) {
        // Null emissions are ignored, so the last non-null social user stays bound.
        if (socialUser == null) return;
        this.socialUser = socialUser;
        binding.setSocialUser(socialUser);

        // Headwear is drawn only while DisplayUtils.current is not active; a headwear id of 0
        // shows the default star animation instead of a numbered headwear.
        if (!DisplayUtils.current.isActive()) {
            int wearId = this.socialUser.getHeadwearId();
            if (wearId == 0) {
                binding.avatarView.setAvatar_wear_gif(R.drawable.headwear_star_2);
            } else {
                binding.avatarView.setAvatar_wear(wearId);
            }
        }
    }

    /**
     * Counts a Chinese character as two and any other character as one.
     */
    private int countNameLength(String name) {
        int result = 0;
        for (int i = 0; i < name.length(); i++) {

            // Works one char at a time, so a character outside the basic plane becomes two halves
            // that each count 1. For example, "ab中" gives 1 + 1 + 2 = 4.
            String str = name.substring(i, i + 1);

            if (str.matches("[\u4e00-\u9fa5]")) {

                result += 2;

            } else {

                result++;
            }
        }
        return result;
    }

    private String validateName(final String[] bannedWords, String text) {
        int len = countNameLength(text);
        // Bounds on the weighted length: "abc" (3) is rejected, eight CJK characters (16) pass,
        // and nine (18) fail.
        if (len < 4) {
            return "需大于4个字符";
        } else if (len > 16) {
            return "不能超过16个字符";
        }

        if (text.contains("\n")) {
            return "不能含特殊字符";
        }
        if (EmojiUtil.containsEmoji(text)) {
            return "用户名不能包含emoji表情";
        }
        // Banned words are checked in list order and the first match is named in the message; the
        // substring test is case-sensitive.
        for (String badName : bannedWords) {
            if (text.contains(badName)) {
                return "不能用“" + badName + "”来做用户名";
            }
        }
        // An empty string is the "valid" result that submit and updateOkButton look for.
        return "";
    }

    /**
     * Bound to the layout as clickHandler; its methods reach the outer instance's private fields
     * through the static accessors at the end of the class.
     */
    public class ActionHandler {

        public void close() {
            getActivity(EditNameActivity.this).finish();
        }

        public void requestStoragePermission() {
            // The permission callback receives an option id, and only option 1 opens the gallery
            // chooser.
            PermissionRequester.instance.request(getActivity(EditNameActivity.this),
                    new Permission[]{PermissionRequester.instance.create(Manifest.permission.WRITE_EXTERNAL_STORAGE)},
                    this::onPickerOption);
        }

        private void onPickerOption(int optionId) {
            if (optionId == 1) {
                Log.e("dana", "*****************打开图库********************");
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The chosen image comes back in onActivityResult under REQUEST_PICK_IMAGE.
                startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK_IMAGE);
            }
        }

        public void openHeadWears() {

            Intent toBuy = new Intent(getActivity(EditNameActivity.this), HeadWearsActivity.class);
            getActivity(EditNameActivity.this).startActivity(toBuy);
        }

        public void openBuyAvatar() {
            if (!getFromStart(EditNameActivity.this).get()) {
                Intent toBuy = new Intent(getActivity(EditNameActivity.this), BuyAvatarActivity.class);
                getActivity(EditNameActivity.this).startActivity(toBuy);
                AnalyticsTracker.trackLabel(getActivity(EditNameActivity.this), "profile_changeavatar_click", "从修改信息页面进入");
            }
        }

        public void submit() {
            String newName = "";

            // Runs the nickname check again; any error is shown as a toast and nothing is sent.
            String errMessage = getBinding(EditNameActivity.this).nicknameEdit.validateInput();
            if ("".equals(errMessage)) {
                newName = getBinding(EditNameActivity.this).nicknameEdit.getText();
            } else {
                ToastUtil.show(errMessage);
                return;
            }
            Log.e("modifyStream", "avatar-->" + getAvatarPath(EditNameActivity.this));

            // With no cropped image, the avatar branch emits Shell(1, "") at once. Since 1 is not
            // 200, zip skips the avatar updates and appends only the empty message.
            Observable<Shell> modifyAvatar = getAvatarPath(EditNameActivity.this).length() == 0 ?
                    Observable.just(new Shell(1, ""))
                    : Observable.just(1).map(new Func1<Integer, String>() {
                @Override
                public String call(Integer integer) {
                    try {
                        String suffix = "jpg";
                        // The file name is the social user id, an underscore, the name AvatarFiles
                        // derives from the current portrait URL, and ".jpg". It is placed under
                        // the configured avatar directory.
                        String file_name = getSocialUser(EditNameActivity.this).getUserId() + "_" +
                                AvatarFiles.nameOf(getUser(EditNameActivity.this).getPortraitUrl()) + "." + suffix;

                        String url = UploadConfig.instance.getAvatarDir() + file_name;
                        // The upload runs synchronously inside map, so it happens on the io
                        // scheduler chosen by subscribeOn. Its URL is stored in newAvatarUrl for
                        // the zip step.
                        FileUploader.upload(url, getAvatarPath(EditNameActivity.this), suffix);
                        setNewAvatarUrl(EditNameActivity.this, "http://media.example/" + url);
                        return getNewAvatarUrl(EditNameActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Checked failures are rethrown unchecked so the onErrorReturn below
                        // receives them.
                        throw Exceptions.propagate(e);
                    }
                }
            }).flatMap(new Func1<String, Observable<Shell>>() {
                @Override
                public Observable<Shell> call(String newAvatarUrl) {
                    // The avatar update goes to the alternate API with the user's id when
                    // DisplayUtils.current is active, and otherwise to ApiClient with the social
                    // user's id.
                    return DisplayUtils.current.isActive() ?
                            ApiServices.instance.alternateApi().updateAvatar(getUser(EditNameActivity.this).getUserId(), newAvatarUrl)
                            : ApiClient.getInstance().updateAvatar(getSocialUser(EditNameActivity.this).getUserId(),
                            newAvatarUrl);
                }
            }).onErrorReturn(new Func1<Throwable, Shell>() {
                @Override
                public Shell call(Throwable throwable) {
                    throwable.printStackTrace();
                    // A failure in either the upload or the update calls NetworkUtils.restore and
                    // becomes a Shell with code 0 and a retry message, so the zip still runs.
                    NetworkUtils.restore(getActivity(EditNameActivity.this), getUser(EditNameActivity.this));
                    return new Shell(0, "头像上传失败，请重试。");
                }
            });

            String finalNewName = newName;
            Log.e("modifyStream", "name-last->" + getUser(EditNameActivity.this).getNickName() + " now->" + finalNewName);
            // An unchanged name emits Shell(1, "") without any request, so the zip neither saves
            // the name nor reports an error for it.
            Observable<Shell> modifyName = finalNewName.equals(getUser(EditNameActivity.this).getNickName()) ?
                    Observable.just(new Shell(1, ""))
                    : Observable.just(1)
                    .doOnNext(integer -> {
                        try {
                            // The sensitive-word check runs before any request. The message it
                            // throws is matched by text in onErrorReturn below.
                            if (!SensitiveWordChecker.isAllowed(finalNewName)) {
                                throw new Exception("该用户名涉及违规违法，不可用");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw Exceptions.propagate(e);
                        }
                    }).flatMap(integer -> requestNameChange(finalNewName, integer))
                    .onErrorReturn(throwable -> {
                        String msg = "用户名修改失败，请重试。";
                        // A failure whose message contains the rejection phrase keeps that
                        // wording; every other failure gets the generic retry text.
                        if (throwable.getMessage().contains("违规违法")) {
                            msg = "该用户名涉及违规违法，不可用";
                        }
                        return new Shell(0, msg);
                    });

            // The saving flag is raised here and cleared in both subscriber callbacks.
            setSaving(EditNameActivity.this, true);
            // Waits for both branches and builds one message. It is empty when neither part
            // failed; otherwise it holds the avatar failure text followed by the name failure
            // text.
            Observable.zip(modifyAvatar, modifyName, new Func2<Shell, Shell, String>() {
                @Override
                public String call(Shell avShell, Shell nameShell) {
                    String msg = "";
                    // Only code 200 counts as success. The local state updates in this step run
                    // before the switch to the main thread.
                    if (avShell.getCode() == 200) {

                        setAvatarPath(EditNameActivity.this, "");
                        getSocialUser(EditNameActivity.this).setOnlineAvatar(getNewAvatarUrl(EditNameActivity.this));
                        NetworkUtils.get(getActivity(EditNameActivity.this))
                                .saveSocialUser(getSocialUser(EditNameActivity.this));

                        // The tip with id 11 is added only while the "avatar_badge" switch is on.
                        if (FeatureSwitch.isOn("avatar_badge")) {
                            TipHelper.get(getActivity(EditNameActivity.this)).addTip(getActivity(EditNameActivity.this),
                                    11);
                        }
                        // The portrait URL is copied into the user and saved only when an upload
                        // set newAvatarUrl.
                        if (getNewAvatarUrl(EditNameActivity.this) != null) {
                            getUser(EditNameActivity.this).setPortraitUrl(getNewAvatarUrl(EditNameActivity.this));
                            AppStateHolder.Provider.get(getActivity(EditNameActivity.this)).saveUser(getUser(EditNameActivity.this));
                        }
                    } else {
                        msg += avShell.getMsg();
                    }
                    if (nameShell.getCode() == 200) {

                        getUser(EditNameActivity.this).setNickName(finalNewName);
                        AppStateHolder.Provider.get(getActivity(EditNameActivity.this)).saveUser(getUser(EditNameActivity.this));
                        UserManager.modifyUser(getActivity(EditNameActivity.this));

                        if (getFromStart(EditNameActivity.this).get()) {
                            AnalyticsTracker.track(getActivity(EditNameActivity.this), "signup_usrname_counts");
                        } else {
                            AnalyticsTracker.track(getActivity(EditNameActivity.this), "editusrname_success_counts");
                        }

                    } else {
                        msg = msg + nameShell.getMsg();
                    }
                    return msg;
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String result) {
                            setSaving(EditNameActivity.this, false);
                            // A non-empty result means some part failed, so the page stays open
                            // and the text is shown and tracked. An empty result closes the page.
                            if (result.length() > 0) {
                                ToastUtil.showIn(getActivity(EditNameActivity.this), result);
                                AnalyticsTracker.trackLabel(getActivity(EditNameActivity.this), "edit_name_and_av", "f-" + result);
                            } else {
                                getActivity(EditNameActivity.this).finish();
                                AnalyticsTracker.trackLabel(getActivity(EditNameActivity.this), "edit_name_and_av", "成功");
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Each branch already turns its own errors into a Shell, so failures
                            // that get here come from later steps such as the zip function.
                            ToastUtil.showIn(getActivity(EditNameActivity.this), "设置失败请重试" + throwable.getMessage());
                            setSaving(EditNameActivity.this, false);
                            throwable.printStackTrace();
                            AnalyticsTracker.trackLabel(getActivity(EditNameActivity.this), "edit_name_and_av", "e-" + throwable.getMessage());
                        }
                    });
        }

    }

    /**
     * Picks the nickname API by DisplayUtils.current, like the avatar update; the integer only
     * fits the flatMap signature and is not used.
     */
    private Observable<Shell> requestNameChange(final String finalNewName, Integer integer) {
        return DisplayUtils.current.isActive() ?
                ApiServices.instance.alternateApi().updateNickName(getUser(EditNameActivity.this).getUserId(), finalNewName)
                : ApiServices.instance.mainApi().updateNickName(getUser(EditNameActivity.this).getUserId(), finalNewName);
    }

    private void updateOkButton(Button bt_ok, CharSequence newName) {
        // The label shows once any text is entered, and the button turns blue only while
        // validateInput returns an empty string.
        binding.usernameLabel.setVisibility(newName.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        String errMessage = binding.nicknameEdit.validateInput();
        if ("".equals(errMessage)) {
            bt_ok.setBackgroundResource(R.drawable.oval_blue_24);
        } else {
            bt_ok.setBackgroundResource(R.drawable.oval_bt_gray);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent ends handling for both request codes.
        if (data == null) return;

        if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                if (uri == null) return;

                // Passes the picked URI and a target crop path to ClipImageActivity; its result
                // returns under REQUEST_CROP_IMAGE.
                Intent intent = new Intent();
                intent.setClass(EditNameActivity.this, ClipImageActivity.class);
                intent.setData(uri);
                intent.putExtra("path", AvatarFiles.getCropPath(activity));
                startActivityForResult(intent, REQUEST_CROP_IMAGE);
            }
        } else if (requestCode == REQUEST_CROP_IMAGE && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri == null) return;
            // Resolves the returned URI to a file path, shows it decoded as a preview, and stores
            // the path so the next submit uploads it.
            String resultPath = FileDeleter.getPath(getApplicationContext(), uri);
            Bitmap bitmap = BitmapFactory.decodeFile(resultPath);
            setAvatarPath(EditNameActivity.this, resultPath);
            binding.avatarView.setAvatar_bitmap(bitmap);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the same close action as the close button and returns false instead of
        // passing the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            actionHandler.close();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * These static accessors let ActionHandler and its anonymous callbacks read and write the
     * outer instance's private state; each setter returns the value it just stored.
     */
    public static ObservableBoolean getFromStart(EditNameActivity editNameActivity) {
        return editNameActivity.fromStart;
    }

    public static FragmentActivity getActivity(EditNameActivity editNameActivity) {
        return editNameActivity.activity;
    }

    public static ActivityEditNameBinding getBinding(EditNameActivity editNameActivity) {
        return editNameActivity.binding;
    }

    public static String getAvatarPath(EditNameActivity editNameActivity) {
        return editNameActivity.avatarPath;
    }

    public static String setAvatarPath(EditNameActivity editNameActivity, String avatarPath) {
        editNameActivity.avatarPath = avatarPath;
        return editNameActivity.avatarPath;
    }

    public static TestUser getUser(EditNameActivity editNameActivity) {
        return editNameActivity.user;
    }

    public static SocialUser getSocialUser(EditNameActivity editNameActivity) {
        return editNameActivity.socialUser;
    }

    public static String getNewAvatarUrl(EditNameActivity editNameActivity) {
        return editNameActivity.newAvatarUrl;
    }

    public static String setNewAvatarUrl(EditNameActivity editNameActivity, String newAvatarUrl) {
        editNameActivity.newAvatarUrl = newAvatarUrl;
        return editNameActivity.newAvatarUrl;
    }

    public static boolean setSaving(EditNameActivity editNameActivity, boolean saving) {
        editNameActivity.saving = saving;
        return editNameActivity.saving;
    }
}
