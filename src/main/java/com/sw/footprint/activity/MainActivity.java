package com.sw.footprint.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.Base;
import com.sw.footprint.R;
import com.sw.footprint.databinding.AppActivityMainBinding;
import com.sw.part.attendance.catalog.IAttendanceFunction;
import com.sw.part.footprint.fragment.FootprintMainFragment;
import com.sw.part.home.fragment.HomeMainFragment;
import com.sw.part.message.catalog.IMessageFunction;
import com.sw.part.message.fragment.MessageMainFragment;
import com.sw.part.mine.catalog.IMineFunction;
import com.sw.part.mine.fragment.MineMainFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Set;

/**
 * Bottom-tab host with four page fragments stacked in one container. Only the selected page is
 * shown at a time.
 */
@Route(path = "/app/main")
public class MainActivity extends AppCompatActivity {

    private AppActivityMainBinding mBinding;
    /**
     * Pairs each tab view with its page. showFragment matches a page by reference, not by equals.
     */
    private Set<Pair<View, Fragment>> mFragmentSet;
    private Fragment mHomeMainFragment;
    private Fragment mFootprintMainFragment;
    private Fragment mMessageMainFragment;
    private Fragment mMineMainFragment;

    @Autowired
    IAttendanceFunction mAttendanceFunction;
    @Autowired
    IMessageFunction mMessageFunction;
    @Autowired
    IMineFunction mMineFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window background and flags are set before super.onCreate and before the content view is
        // inflated.
        getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.bc1)));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.app_activity_main);
        mBinding.setHost(this);
        // ARouter注入
        ARouter.getInstance().inject(this);
        // Injection must come before this call and before onResume, which dereferences
        // mMineFunction without a null check.
        initialize();
        onHomeClick();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When logged out, the badge is hidden without subscribing.
        if(!mMineFunction.isLogin()) {
            mBinding.tvConversationUnreadCount.setVisibility(View.GONE);
        } else {
            mMessageFunction.getConversationUnreadCountObservable()
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(MainActivity.this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer unreadCount) throws Exception {
                            // Badge rule: 0 or less is hidden with empty text, 1 to 99 shows the
                            // number (for example 42 shows "42"), and above 99 shows "99+" (150
                            // shows "99+").
                            if(unreadCount <= 0) {
                                mBinding.tvConversationUnreadCount.setText("");
                                mBinding.tvConversationUnreadCount.setVisibility(View.GONE);
                            } else if(unreadCount > 99) {
                                mBinding.tvConversationUnreadCount.setText("99+");
                                mBinding.tvConversationUnreadCount.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.tvConversationUnreadCount.setText(String.valueOf(unreadCount));
                                mBinding.tvConversationUnreadCount.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
    }

    /**
     * Must run after the binding is set and the fields are injected. It starts the badge hidden
     * until onResume decides.
     */
    private void initialize() {
        mFragmentSet = new HashSet<>();
        mBinding.ibAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAttendanceClick();
            }
        });
        // The debug screen is reachable only through this long press, and only in debug.
        if(Base.getInstance().debug()) {
            mBinding.llHome.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ARouter.getInstance().build("/app/debug").navigation(MainActivity.this);
                    return true;
                }
            });
        }
        loadAllPage();
        onHomeClick();
        mBinding.tvConversationUnreadCount.setText("");
        mBinding.tvConversationUnreadCount.setVisibility(View.GONE);
    }

    /**
     * Creates all four pages and puts each into mFragmentSet with its tab view.
     */
    public void loadAllPage() {
        mHomeMainFragment = new HomeMainFragment();
        mFragmentSet.add(new Pair<View, Fragment>(mBinding.llHome, mHomeMainFragment));

        mFootprintMainFragment = new FootprintMainFragment();
        mFragmentSet.add(new Pair<View, Fragment>(mBinding.llFootprint, mFootprintMainFragment));

        mMessageMainFragment = new MessageMainFragment();
        mFragmentSet.add(new Pair<View, Fragment>(mBinding.llMessage, mMessageMainFragment));

        mMineMainFragment = new MineMainFragment();
        mFragmentSet.add(new Pair<View, Fragment>(mBinding.llMine, mMineMainFragment));

        // commitNow adds the pages synchronously, so isAdded is already true when showFragment
        // runs next.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Pages restored after a recreation would stay under the new ones, so they are removed.
        for(Fragment restored : getSupportFragmentManager().getFragments()) {
            if(restored.getId() == R.id.fl_page_container) transaction.remove(restored);
        }
        transaction.add(R.id.fl_page_container, mHomeMainFragment);
        transaction.add(R.id.fl_page_container, mFootprintMainFragment);
        transaction.add(R.id.fl_page_container, mMessageMainFragment);
        transaction.add(R.id.fl_page_container, mMineMainFragment);
        transaction.commitNow();
    }

    /**
     * The null check creates the page only if loadAllPage has not. After loadAllPage the field is
     * non-null.
     */
    public void onHomeClick() {
        if(mHomeMainFragment == null) {
            mHomeMainFragment = new HomeMainFragment();
            mFragmentSet.add(new Pair<View, Fragment>(mBinding.llHome, mHomeMainFragment));
        }
        showFragment(mHomeMainFragment);
    }

    public void onFootprintClick() {
        if(mFootprintMainFragment == null) {
            mFootprintMainFragment = new FootprintMainFragment();
            mFragmentSet.add(new Pair<View, Fragment>(mBinding.llFootprint, mFootprintMainFragment));
        }
        showFragment(mFootprintMainFragment);
    }

    public void onAttendanceClick() {
        mAttendanceFunction.showTravelOrSiteCreateDialog(getSupportFragmentManager(), "TravelOrSiteCreateDialog");
    }

    /**
     * Messages require login. Otherwise the user is routed to login and the current page stays
     * selected.
     */
    public void onMessageClick() {
        if(mMineFunction.isLogin()) {
            if(mMessageMainFragment == null) {
                mMessageMainFragment = new MessageMainFragment();
                mFragmentSet.add(new Pair<View, Fragment>(mBinding.llMessage, mMessageMainFragment));
            }
            showFragment(mMessageMainFragment);
        } else {
            ARouter.getInstance().build("/mine/login").navigation(this);
        }

    }

    public void onMineClick() {
        if(mMineMainFragment == null) {
            mMineMainFragment = new MineMainFragment();
            mFragmentSet.add(new Pair<View, Fragment>(mBinding.llMine, mMineMainFragment));
        }
        showFragment(mMineMainFragment);
    }

    /**
     * Shows the target page, adding it if it was never added, and marks its tab selected. Every
     * other page is hidden and its tab deselected, all in one transaction.
     */
    private void showFragment(final Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for(Pair<View, Fragment> p : mFragmentSet) {
            if(p.second == fragment) {
                if(p.second.isAdded()) {
                    transaction.show(p.second);
                } else {
                    transaction.add(R.id.fl_page_container, p.second);
                }
                p.first.setSelected(true);
            } else {
                safeHideFragment(transaction, p.second);
                p.first.setSelected(false);
            }
        }
        // commit, not commitNow, so the show and hide changes apply asynchronously.
        transaction.commit();
    }

    /**
     * Skips null pages, pages not yet added, and pages already hidden, so hide is queued only for
     * a visible, added fragment.
     */
    private void safeHideFragment(FragmentTransaction transaction, Fragment fragment) {
        if(fragment == null) {
            return;
        }
        if(!fragment.isAdded()) {
            return;
        }
        if(!fragment.isHidden()) {
            transaction.hide(fragment);
        }
    }
}
