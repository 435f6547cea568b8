/*
 * Builds the "mine" profile tab: the user's background, avatar, nickname, intro, real-name status
 * and follow and fan counts, plus menu rows that open other screens through ARouter paths.
 * onCreateView injects the two services, styles the status bar, sets up the rows and loads data,
 * and onResume repeats the login check and reload each time the tab comes back. mUserInfo caches
 * the last profile fetched; the edit-profile and real-name clicks depend on it, and it is set to
 * null on logout. Screens opened for a result under request code 1001 trigger a forced profile
 * reload when they return RESULT_OK. Each Rx chain here except the IM sync is tied to the fragment
 * lifecycle through AutoDispose.
 */
package com.sw.part.mine.fragment;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.scaffold.repo.UploadRepository;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.tools.ImageZipTools;
import com.sw.base.tools.StatusBarTools;
import com.sw.part.message.catalog.IMessageFunction;
import com.sw.part.mine.R;
import com.sw.part.mine.activity.AttentionOrFansActivity;
import com.sw.part.mine.activity.SettingActivity;
import com.sw.part.mine.api.MineApiService;
import com.sw.part.mine.catalog.IMineFunction;
import com.sw.part.mine.catalog.model.IUserInfo;
import com.sw.part.mine.databinding.MineFragmentMainBinding;
import com.sw.part.mine.model.AttendanceAndFans;
import com.sw.part.mine.model.dto.UserInfoDTO;
import com.sw.part.mine.repo.MineRepository;
import com.sw.part.mine.repo.UserAuthRepository;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineMainFragment extends Fragment implements View.OnClickListener {

    /**
     * Created in onCreateView and used by every UI method, so none of them may run before
     * onCreateView.
     */
    private MineFragmentMainBinding mBinding;

    // 缓存的用户信息
    private UserInfoDTO mUserInfo;

    /**
     * Both are assigned by ARouter's inject call in onCreateView and stay null until then; they
     * have package access so the injector in this package can set them.
     */
    IMessageFunction mMessageFunction;
    IMineFunction mMineFunction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = MineFragmentMainBinding.inflate(inflater);
        mBinding.setHost(this);
        // Must come before initialize(), because loadAttendAndFans there calls
        // mMineFunction.isLogin() and would fail on a null field.
        ARouter.getInstance().inject(this);
        // Called by hand so the first display gets the same status-bar style; the framework calls
        // onHiddenChanged only on later show and hide changes.
        onHiddenChanged(false);
        initialize();
        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only a visible tab restyles the status bar, so a hidden tab leaves another tab's style
        // alone.
        if (!hidden) {
            StatusBarTools.setStatusBarForegroundDark(getActivity(), false);
            StatusBarTools.setStatusBarBackgroundTransparent(getActivity(), 0, mBinding.ibSetting);
        }
    }

    private void initialize() {
        // Each row is an included layout with ivIcon, tvTitle and tvContent; only the real-name
        // row uses tvContent, which starts empty and is filled by inflateUserInfoToUi.
        mBinding.optionMyWallet.ivIcon.setImageResource(R.drawable.mine_ic_menu_wallet);
        mBinding.optionMyWallet.tvTitle.setText(getString(R.string.mine_my_wallet));
        mBinding.optionMyOrder.ivIcon.setImageResource(R.drawable.mine_ic_menu_my_order);
        mBinding.optionMyOrder.tvTitle.setText(getString(R.string.mine_my_order));
        mBinding.optionMyFootprint.ivIcon.setImageResource(R.drawable.mine_ic_menu_footprint);
        mBinding.optionMyFootprint.tvTitle.setText("我的创作");
        mBinding.optionMyFavorites.ivIcon.setImageResource(R.drawable.mine_ic_menu_favorites);
        mBinding.optionMyFavorites.tvTitle.setText(getString(R.string.mine_my_favorites));
        mBinding.optionRealNameCertified.ivIcon.setImageResource(R.drawable.mine_ic_menu_real_name_certified);
        mBinding.optionRealNameCertified.tvTitle.setText(getString(R.string.mine_real_name_certified));
        mBinding.optionRealNameCertified.tvContent.setText("");
        mBinding.optionFeedback.ivIcon.setImageResource(R.drawable.mine_ic_menu_feedback);
        mBinding.optionFeedback.tvTitle.setText(getString(R.string.mine_feedback));

        // All six rows share this fragment as listener, and onClick tells them apart by root view
        // id.
        mBinding.optionMyWallet.getRoot().setOnClickListener(this);
        mBinding.optionMyOrder.getRoot().setOnClickListener(this);
        mBinding.optionMyFootprint.getRoot().setOnClickListener(this);
        mBinding.optionMyFavorites.getRoot().setOnClickListener(this);
        mBinding.optionRealNameCertified.getRoot().setOnClickListener(this);
        mBinding.optionFeedback.getRoot().setOnClickListener(this);

        // 登录后加载用户信息
        boolean isLogin = new UserAuthRepository().isLogin();
        // onResume, which follows onCreateView, runs the same check, so a fresh logged-in fragment
        // starts both requests twice.
        if (isLogin) {
            loadUserInfo(false);
            loadAttendAndFans();
        } else {
            // A logged-out start shows placeholders, the login prompt and "-" counts.
            inflateUserInfoToUi(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume so a login or logout on another screen shows up on return; the
        // logged-out branch also drops the cache, which sends edit and real-name clicks to the
        // login screen.
        boolean isLogin = new UserAuthRepository().isLogin();
        if (isLogin) {
            loadUserInfo(false);
            loadAttendAndFans();
        } else {
            mUserInfo = null;
            inflateUserInfoToUi(null);
        }
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo(final boolean forceRefresh) {
        // Callers pass true after a login, profile edit or certification and false on ordinary
        // loads; the flag goes straight to MineRepository.getUserInfo.
        new MineRepository()
                .getUserInfo(forceRefresh)
                .compose(new AutoIoScheduler<UserInfoDTO>())
                .compose(new ResponseFailInfoPrinter<UserInfoDTO>(this))//打印错误信息
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<UserInfoDTO>() {
                    @Override
                    public void accept(UserInfoDTO userInfo) throws Exception {
                        // This runs only on success, so a failed request keeps the earlier
                        // mUserInfo and UI.
                        mUserInfo = userInfo;
                        inflateUserInfoToUi(mUserInfo);
                    }
                });
    }

    /**
     * 加载关注数量和粉丝数量
     */
    private void loadAttendAndFans() {
        // This check uses mMineFunction, not UserAuthRepository, and when it reports logged out
        // the login screen opens instead, even when the call came from onResume.
        if (!mMineFunction.isLogin()) {
            ARouter.getInstance().build("/mine/login").navigation();
            return;
        }
        ApiManager
                .getInstance()
                .getApiService(MineApiService.class)
                .requestAttendanceAndFans()
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))//打印错误信息
                .map(new ResponseDTOFunction<>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<AttendanceAndFans>() {
                    @Override
                    public void accept(AttendanceAndFans attendanceAndFans) throws Exception {
                        // String.valueOf makes the counts text, so a number never reaches the
                        // setText(int) overload, which TextView reads as a resource id.
                        mBinding.tvAttentionCount.setText(String.valueOf(attendanceAndFans.followNum));
                        mBinding.tvFansCount.setText(String.valueOf(attendanceAndFans.fansNum));
                    }
                });
    }

    /**
     * 填充用户信息到UI
     *
     * @param userInfo 用户信息
     */
    private void inflateUserInfoToUi(UserInfoDTO userInfo) {
        // Null means logged out or reset by logout. The counts are reset only here, because for a
        // real user they come from the separate loadAttendAndFans request.
        if (userInfo == null) {
            mBinding.ivUserBg.setImageResource(R.drawable.mine_ic_placeholder_profile);
            mBinding.civHeader.setImageResource(R.drawable.ic_placeholder_header);
            mBinding.tvNickname.setText("登录/注册");
            mBinding.tvIntro.setText("");
            mBinding.optionRealNameCertified.tvContent.setText("");
            mBinding.tvAttentionCount.setText("-");
            mBinding.tvFansCount.setText("-");
            return;
        }
        // A null or failed image URL shows the same placeholder as the logged-out state, and
        // Glide.with(this) ties the loads to this fragment.
        Glide.with(this).load(userInfo.bgImage)
                .placeholder(R.drawable.mine_ic_placeholder_profile).error(R.drawable.mine_ic_placeholder_profile)
                .into(mBinding.ivUserBg);
        Glide.with(this).load(userInfo.avatar)
                .placeholder(R.drawable.ic_placeholder_header).error(R.drawable.ic_placeholder_header)
                .into(mBinding.civHeader);
        mBinding.tvNickname.setText(userInfo.nickname);
        mBinding.tvIntro.setText(userInfo.intro);
        // The same faceAuth > 0 test in onRealNameClick decides between the certified view and the
        // certification flow; zero or below counts as uncertified.
        if (userInfo.faceAuth > 0) {
            mBinding.optionRealNameCertified.tvContent.setText(userInfo.name);
        } else {
            mBinding.optionRealNameCertified.tvContent.setText("未认证");
        }
    }

    /**
     * 点击设置
     */
    public void onSettingClick() {
        // Only SettingActivity.ACTION_LOGOUT clears the cache and resets the UI here; on any
        // return, onResume also rechecks the login.
        RxStartActivityForResult.from(this)
                .startActivityForResult(getActivity(),
                        ARouter.getInstance().build("/mine/setting"),
                        1001)
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
                )
                .subscribe(
                        new Consumer<ActivityResult>() {
                            @Override
                            public void accept(ActivityResult activityResult) throws Exception {
                                if (activityResult.getResultCode() == SettingActivity.ACTION_LOGOUT) {
                                    mUserInfo = null;
                                    inflateUserInfoToUi(mUserInfo);
                                }
                            }
                        }
                );
    }

    /**
     * 点击编辑资料
     */
    public void onEditProfileClick() {
        boolean isLogin = mMineFunction.isLogin();
        // Editing needs both a cached profile and a login. If either is missing, the login screen
        // opens, and a RESULT_OK return force-reloads the profile and counts instead of opening
        // the editor.
        if (mUserInfo == null || !isLogin) {
            RxStartActivityForResult.from(this)
                    .startActivityForResult(getActivity(),
                            ARouter.getInstance().build("/mine/login"),
                            1001)
                    .as(
                            AutoDispose.autoDisposable(
                                    AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                            )
                    )
                    .subscribe(new Consumer<ActivityResult>() {
                        @Override
                        public void accept(ActivityResult activityResult) throws Exception {
                            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                                loadUserInfo(true);
                                loadAttendAndFans();
                            }
                        }
                    });
            return;
        }
        // The four current values go in as extras so the editor starts filled in. The result is
        // read back under the same four keys.
        RxStartActivityForResult.from(this)
                .startActivityForResult(getActivity(),
                        ARouter.getInstance().build("/mine/user_profile_edit")
                                .withString("nickname", mUserInfo.nickname)
                                .withString("intro", mUserInfo.intro)
                                .withString("user_bg", mUserInfo.bgImage)
                                .withString("user_header", mUserInfo.avatar),
                        1001)
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<ActivityResult>() {
                    @Override
                    public void accept(ActivityResult activityResult) throws Exception {
                        // Any result other than RESULT_OK, such as a back press, changes nothing.
                        if (activityResult.getResultCode() != Activity.RESULT_OK) {
                            return;
                        }
                        // Only non-empty image extras are queued for upload, background first and
                        // header second.
                        List<Uri> paths = new ArrayList<>();
                        final String nickname = activityResult.getData().getStringExtra("nickname");
                        final String intro = activityResult.getData().getStringExtra("intro");
                        final String userBgUri = activityResult.getData().getStringExtra("user_bg");
                        final String userHeaderUri = activityResult.getData().getStringExtra("user_header");
                        if (!TextUtils.isEmpty(userBgUri)) {
                            paths.add(Uri.parse(userBgUri));
                        }
                        if (!TextUtils.isEmpty(userHeaderUri)) {
                            paths.add(Uri.parse(userHeaderUri));
                        }
                        Observable<Map<Uri, String>> uploadObservable;
                        // With no images, an empty map keeps the chain the same, so the flatMap
                        // below still runs and sends null for both image URLs.
                        if (paths.isEmpty()) {
                            //无需上传图片，直接返回空的结果
                            uploadObservable = Observable.<Map<Uri, String>>just(new HashMap<Uri, String>());
                        } else {
                            //压缩并上传图片
                            uploadObservable = new UploadRepository()
                                    .uploadImages(new ImageZipTools(MineMainFragment.class.toString(), MineMainFragment.this), paths);
                        }
                        uploadObservable
                                .subscribeOn(Schedulers.io())
                                .flatMap(new Function<Map<Uri, String>, ObservableSource<JsonElement>>() {
                                    @Override
                                    public ObservableSource<JsonElement> apply(Map<Uri, String> uriStringMap) throws Exception {
                                        String userBgUrl = null;
                                        String userHeaderUrl = null;
                                        // The keys are found by parsing the same strings again;
                                        // Android Uri equality compares string forms, so the
                                        // lookup matches the Uris added above. A missing entry
                                        // gives null for that image.
                                        if (!TextUtils.isEmpty(userBgUri)) {
                                            userBgUrl = uriStringMap.get(Uri.parse(userBgUri));
                                        }
                                        if (!TextUtils.isEmpty(userHeaderUri)) {
                                            userHeaderUrl = uriStringMap.get(Uri.parse(userHeaderUri));
                                        }
                                        //数据存到服务器
                                        return ApiManager.getInstance()
                                                .getApiService(MineApiService.class)
                                                .setUserProfile(nickname, intro, userBgUrl, userHeaderUrl)
                                                .map(new ResponseDTOFunction<JsonElement>());
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(new ResponseFailInfoPrinter<JsonElement>(MineMainFragment.this))//打印错误信息
                                .doFinally(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        Log.i("AzDebug", "run: finally");
                                    }
                                })
                                .doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        Log.i("AzDebug", "accept: error" + throwable);
                                    }
                                })
                                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(MineMainFragment.this)))
                                .subscribe(new Consumer<JsonElement>() {
                                    @Override
                                    public void accept(JsonElement jsonElement) throws Exception {
                                        // Force-reloads so the UI shows what the server stored,
                                        // then starts an IM sync that is not tied to this
                                        // fragment's lifecycle.
                                        loadUserInfo(true);
                                        // 同步用户信息到IM
                                        mMessageFunction.updateUserInfoToIm().subscribe();
                                    }
                                });
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The branches compare against each row root's id, so the rows need distinct ids. Feedback
        // is the only row without a login check.
        int id = v.getId();
        if (id == mBinding.optionMyWallet.getRoot().getId()) {//我的钱包
            if (!mMineFunction.isLogin()) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            ARouter.getInstance().build("/mine/my_wallet").navigation(getActivity());
        } else if (id == mBinding.optionMyOrder.getRoot().getId()) {//我的订单
            if (!mMineFunction.isLogin()) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            ARouter.getInstance().build("/footprint/together_order_preview_list").navigation(getActivity());
        } else if (id == mBinding.optionMyFootprint.getRoot().getId()) {//我的创作
            if (!mMineFunction.isLogin()) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            ARouter.getInstance().build("/footprint/mine_works").navigation(getActivity());
        } else if (id == mBinding.optionMyFavorites.getRoot().getId()) {//我的收藏
            if (!mMineFunction.isLogin()) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            ARouter.getInstance().build("/mine/my_favorites").navigation(getActivity());
        } else if (id == mBinding.optionRealNameCertified.getRoot().getId()) {//实名认证
            if (!mMineFunction.isLogin()) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            // onRealNameClick also checks mUserInfo, so a logged-in user whose profile has not
            // loaded yet is still sent to login.
            onRealNameClick();
        } else if (id == mBinding.optionFeedback.getRoot().getId()) {//意见反馈
            onFeedbackClick();
        }
    }

    /**
     * 点击关注
     */
    public void onAttentionClick() {
        // This page and the fans page share one route; the data_type extra picks which list it
        // shows.
        if (!mMineFunction.isLogin()) {
            ARouter.getInstance().build("/mine/login").navigation();
            return;
        }
        ARouter.getInstance()
                .build("/mine/attention_or_fans")
                .withInt("data_type", AttentionOrFansActivity.TYPE_ATTENTION)
                .navigation(getActivity());
    }

    /**
     * 点击粉丝
     */
    public void onFansClick() {
        if (!mMineFunction.isLogin()) {
            ARouter.getInstance().build("/mine/login").navigation();
            return;
        }
        // Same route as onAttentionClick, with TYPE_FANS selecting the fan list.
        ARouter.getInstance()
                .build("/mine/attention_or_fans")
                .withInt("data_type", AttentionOrFansActivity.TYPE_FANS)
                .navigation(getActivity());
    }

    /**
     * 点击实名认证
     */
    private void onRealNameClick() {
        // A null cache opens login for a result, and RESULT_OK reloads both the profile and the
        // counts.
        if (mUserInfo == null) {//没有user，去登录
            RxStartActivityForResult.from(this)
                    .startActivityForResult(getActivity(),
                            ARouter.getInstance().build("/mine/login"),
                            1001)
                    .as(AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
                    )
                    .subscribe(
                            new Consumer<ActivityResult>() {
                                @Override
                                public void accept(ActivityResult activityResult) throws Exception {
                                    if (activityResult.getResultCode() == Activity.RESULT_OK) {
                                        loadUserInfo(true);
                                        loadAttendAndFans();
                                    }
                                }
                            }
                    );
            return;
        }
        // A certified user gets a view-only screen with no result handling. Otherwise the
        // certification flow opens for a result, and RESULT_OK force-reloads so faceAuth and the
        // shown name update.
        if (mUserInfo.faceAuth > 0) {//实名认证后变成显示认证信息
            ARouter.getInstance().build("/mine/real_name").navigation();
        } else {
            RxStartActivityForResult.from(this)
                    .startActivityForResult(getActivity(),
                            ARouter.getInstance().build("/mine/real_name_certificate"),
                            1001)
                    .as(
                            AutoDispose.autoDisposable(
                                    AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
                    )
                    .subscribe(
                            new Consumer<ActivityResult>() {
                                @Override
                                public void accept(ActivityResult activityResult) throws Exception {
                                    if (activityResult.getResultCode() == Activity.RESULT_OK) {
                                        loadUserInfo(true);
                                    }
                                }
                            }
                    );
        }
    }

    /**
     * 点击意见反馈
     */
    private void onFeedbackClick() {
        // The feedback route opens without a login check.
        ARouter.getInstance().build("/mine/feedback").navigation();
    }

    /**
     * 点击头像
     */
    public void onHeaderClick() {
        if (mMineFunction.isLogin()) {
            // The profile comes through mMineFunction, not MineRepository, and only its user id is
            // passed on as key_user_id to the preview screen.
            mMineFunction.getUserInfo(false)
                    .compose(new AutoIoScheduler<IUserInfo>())
                    .compose(new ResponseFailInfoPrinter<IUserInfo>(this))//打印错误信息
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new Consumer<IUserInfo>() {
                        @Override
                        public void accept(IUserInfo userInfo) throws Exception {
                            ARouter.getInstance()
                                    .build("/mine/user_info_preview")
                                    .withString("key_user_id", userInfo.getUserId())
                                    .navigation();
                        }
                    });
        } else {
            ARouter.getInstance().build("/mine/login").navigation();
        }
    }

    /**
     * 点击昵称
     */
    public void onNicknameClick() {
        // Acts only when logged out; for a logged-in user the tap does nothing.
        if (!mMineFunction.isLogin()) {
            ARouter.getInstance().build("/mine/login").navigation();
        }
    }


}
