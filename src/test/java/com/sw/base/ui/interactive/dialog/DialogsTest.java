/*
 * Robolectric tests that build each dialog type through its builder and show it on a
 * FragmentActivity's fragment manager. They then check the text each dialog renders, the callbacks
 * its buttons fire, its dismissal, its return after the activity is recreated, and whether its
 * arguments can be parceled. setUp runs before every test and sets mFm, which show() uses. Click
 * callbacks append labels to mClicks, so a test can assert both which callbacks fired and their
 * order. ShowText.find reaches buttons by their visible words rather than by id.
 */
package com.sw.base.ui.interactive.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.base.R;
import com.sw.base.function.NetworkLoadingTransformer;
import com.sw.footprint.TestSupport;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * The host activity's fragment manager; show() adds every dialog here under the same tag.
     */
    private FragmentManager mFm;
    /**
     * JUnit creates a new test instance for each method, so this list starts empty in every test
     * and only collects one test's clicks.
     */
    private final List<String> mClicks = new ArrayList<>();

    @Before
    public void setUp() {
        // Starts the backend and sets up Base and ARouter against this test's Application before
        // any dialog is built.
        TestSupport.init();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        mFm = host.getSupportFragmentManager();
    }

    /**
     * DialogFragment.show only schedules a fragment transaction, so idling the main looper runs it
     * and creates the view; without this, requireView would throw. The dialog comes back typed as
     * its own class, so callers can keep using builder results.
     */
    private <D extends DialogFragment> D show(D dialog) {
        dialog.show(mFm, "dialog");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Fails with a cast or null error if the id is missing or is not a TextView, which makes the
     * failing test point at the wrong view.
     */
    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void confirmSimpleAndOptionDialogsShowTheirTextsAndReportClicks() {
        ConfirmDialog confirm = show(new ConfirmDialog.Builder().setTitle("提示").setMessage("确定删除吗?")
                .setConfirmClickListener((dlg, v) -> mClicks.add("confirm")).create());
        assertEquals("确定删除吗?", text(confirm, R.id.tv_message));
        // The cast means the confirm words must sit on a Button; a plain TextView would fail here.
        Button ok = (Button) ShowText.find(confirm.requireView(), "确定");
        ok.performClick();
        assertEquals(Arrays.asList("confirm"), mClicks);

        SimpleDialog simple = show(new SimpleDialog.Builder().setTitle("更新应用").setMessage("去设置?")
                .addNegativeButton().addPositiveButton("去设置", v -> mClicks.add("positive")).create());
        assertEquals("去设置?", text(simple, R.id.tv_message));
        assertTrue(ShowText.find(simple.requireView(), "取消").isShown());
        ShowText.find(simple.requireView(), "去设置").performClick();
        // Index 1, because "confirm" was added first; clicks accumulate across the three dialogs
        // in this test.
        assertEquals("positive", mClicks.get(1));

        OptionDialog option = show(new OptionDialog.Builder().setTitle("举报").setMessage("选择原因")
                .addButton("广告", Color.BLACK, 40, dlg -> mClicks.add("广告"))
                .addButton("色情", Color.BLACK, 40, dlg -> mClicks.add("色情")).create());
        LinearLayout buttons = option.requireView().findViewById(R.id.ll_button_container);
        // Only two buttons were added, yet four children are expected, so the container holds
        // children besides the added buttons.
        assertEquals(4, buttons.getChildCount());
        ShowText.find(buttons, "色情").performClick();
        assertEquals("色情", mClicks.get(2));
    }

    @Test
    public void builtDialogsComeBackWhenTheActivityIsRecreated() {
        // An ActivityController is used instead of setupActivity because only the controller can
        // recreate the activity.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentManager fm = controller.get().getSupportFragmentManager();
        // Each dialog gets its own tag so that each can be looked up separately after recreation.
        new ConfirmDialog.Builder().setMessage("确定删除吗?").create().show(fm, "confirm");
        new SimpleDialog.Builder().setMessage("去设置?").addNegativeButton().create().show(fm, "simple");
        new OptionDialog.Builder().addButton("取消", Color.BLACK, 40, dlg -> dlg.dismiss()).create().show(fm, "option");
        // Commits all three transactions; a dialog not yet added would not be saved and restored.
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        // recreate() gives a new activity, so the fragment manager has to be fetched again; the
        // old one belongs to the destroyed instance.
        fm = controller.get().getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag("confirm") instanceof ConfirmDialog);
        assertTrue(fm.findFragmentByTag("simple") instanceof SimpleDialog);
        assertTrue(fm.findFragmentByTag("option") instanceof OptionDialog);
    }

    /** Parcels a shown dialog's arguments, as the system does when the app goes to the background. */
    private static void parcelArguments(DialogFragment dialog) {
        // Bundle.writeToParcel throws when an argument cannot be marshalled, so the test fails if
        // a builder stored an unparcelable value.
        Parcel parcel = Parcel.obtain();
        dialog.requireArguments().writeToParcel(parcel, 0);
        parcel.recycle();
    }

    @Test
    public void dialogsWithAnImageOrAnActionCanBeSavedWhenTheAppIsLeft() {
        // A 4x4 bitmap keeps the parceled payload small while still putting a Bitmap into the
        // arguments.
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        parcelArguments(show(new AutoDismissImageDialog.Builder().setImage(image).setTitle("打卡失败").build()));
        // Checks that a stored click action does not stop the arguments from being parceled.
        parcelArguments(show(new MultiplePartContentDialog.Builder(ApplicationHolder.get()).addContent("一、线下见面")
                .setButtonAction(dlg -> mClicks.add("parts")).builder()));
    }

    @Test
    public void bottomSelectorReportsThePickedOptionAndCancels() {
        BottomSelectorDialog<BottomSelectorDialog.IOption> selector = new BottomSelectorDialog<>();
        selector.setData(Arrays.asList(new BottomSelectorDialog.Option("男"), new BottomSelectorDialog.Option("女")));
        selector.setOnOptionSelectedListener(o -> mClicks.add(o.getOptionText().toString()));
        // onOptionSelected is left empty, yet the pick is still expected in mClicks through the
        // listener set above. onCancelClick must dismiss the dialog itself for the later null
        // check to pass.
        selector.setCancelText("取消").setOnUiClickListener(new BottomSelectorDialog.OnUiClickListener<BottomSelectorDialog.IOption>() {
            @Override
            public void onOptionSelected(BottomSelectorDialog<BottomSelectorDialog.IOption> dialog, BottomSelectorDialog.IOption option) {
            }

            @Override
            public void onCancelClick(BottomSelectorDialog<BottomSelectorDialog.IOption> dialog) {
                dialog.dismiss();
            }
        });
        show(selector);
        RecyclerView options = selector.requireView().findViewById(R.id.rv_options);
        // Row 1 is the second option, "女", so mClicks should receive exactly that text.
        options.getChildAt(1).findViewById(R.id.bt_option).performClick();
        assertEquals(Arrays.asList("女"), mClicks);
        ShowText.find(selector.requireView(), "取消").performClick();
        // Dismissal is also a fragment transaction, so the looper must run before the tag lookup
        // can return null.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(mFm.findFragmentByTag("dialog"));
    }

    @Test
    public void bottomSelectorShowsTheTitleItWasGiven() {
        BottomSelectorDialog<BottomSelectorDialog.IOption> selector = new BottomSelectorDialog<>();
        // setData and setTitleText return the selector itself, so the chain can be passed straight
        // to show.
        show(selector.setData(Arrays.asList(new BottomSelectorDialog.Option("男"))).setTitleText("性别"));
        assertEquals("性别", text(selector, R.id.tv_title));
        assertEquals(View.VISIBLE, selector.requireView().findViewById(R.id.tv_title).getVisibility());
    }

    @Test
    public void contentDialogsShowTheirPartsAndCloseThemselves() {
        MultiplePartContentDialog parts = show(new MultiplePartContentDialog.Builder(ApplicationHolder.get())
                .addContent("一、线下见面").addContent("二、注意安全").setButtonText("我知道了")
                .setButtonAction(dlg -> mClicks.add("parts")).builder());
        View contents = parts.requireView().findViewById(R.id.ll_contents);
        // Both added parts must appear inside ll_contents, not merely somewhere in the dialog.
        assertTrue(ShowText.find(contents, "一、线下见面") != null && ShowText.find(contents, "二、注意安全") != null);
        // Fires the "parts" action; the assertion comes after the second dialog, so both actions
        // are checked in order.
        ShowText.find(parts.requireView(), "我知道了").performClick();

        ImageHeaderDialog header = show(new ImageHeaderDialog.Builder().setTitle("认证失败").setContent("请重试")
                .setButtonText("重试").setButtonAction(dlg -> mClicks.add("header")).builder());
        assertEquals("认证失败", text(header, R.id.tv_title));
        ShowText.find(header.requireView(), "重试").performClick();
        assertEquals(Arrays.asList("parts", "header"), mClicks);

        // Dismisses itself after the given 1000 ms.
        AutoDismissImageDialog auto = show(new AutoDismissImageDialog.Builder().setTitle("打卡成功").setDuration(1000).build());
        assertEquals("打卡成功", text(auto, R.id.tv_title));
        assertTrue(auto.isAdded());
        // Advances the looper clock by 1500 ms, past the 1000 ms duration, so the timed dismissal
        // runs before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(auto.isAdded());
    }

    @Test
    public void loadingDialogShowsWhileTheStreamRuns() {
        PublishSubject<String> request = PublishSubject.create();
        // Subscribing puts a LoadingDialogFragment on mFm under the tag Class.toString() gives,
        // that is "class " followed by the full name.
        request.compose(new NetworkLoadingTransformer<>(mFm)).subscribe();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mFm.findFragmentByTag(LoadingDialogFragment.class.toString()) instanceof LoadingDialogFragment);
        // Completing the stream removes the loading dialog; the idle lets that removal commit.
        request.onComplete();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(mFm.findFragmentByTag(LoadingDialogFragment.class.toString()));
    }

    @Test
    public void timeSelectorReturnsTheWheelsTime() {
        // An array, because the lambda can only write through an effectively final reference.
        int[] picked = new int[2];
        TimeSelectorBottomDialog dialog = new TimeSelectorBottomDialog().setTimeRange("09:00-18:00")
                .setInitiallyTime(9, 30).setOnTimeSelectedListener((hour, minute) -> {
                    picked[0] = hour;
                    picked[1] = minute;
                });
        show(dialog);
        assertEquals("可预约时间:09:00-18:00", text(dialog, R.id.tv_title));
        // No wheel was moved, so the confirm click must report the initial 9:30.
        ShowText.find(dialog.requireView(), "确定").performClick();
        assertEquals(9, picked[0]);
        assertEquals(30, picked[1]);
    }

    /** Finds the view showing a text. */
    static final class ShowText {
        /**
         * A depth-first search in child order that returns the first exact text match, or null. It
         * does not check visibility, which is why callers test isShown separately.
         */
        static View find(View view, String text) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = find(((ViewGroup) view).getChildAt(i), text);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Returns the test's Robolectric application as the Context some builders take.
     */
    static final class ApplicationHolder {
        static android.content.Context get() {
            return org.robolectric.RuntimeEnvironment.getApplication();
        }
    }
}
