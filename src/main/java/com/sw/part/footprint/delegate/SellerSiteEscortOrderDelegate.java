/*
 * Renders the seller's side of an escort order detail screen by filling one shared activity
 * binding for the order's current state. Each inflate override handles one state. It first calls
 * its super version, then sets the header, status text, contact hint and bottom action button from
 * fields of mOrder, and rebuilds the stack of parts with clearAllPart followed by addPart calls.
 * The same views are reused across states, so each method resets the text, backgrounds, colors and
 * visibilities that another state may have changed. Buttons open confirmation dialogs that call
 * finishOrder, and the payment countdown calls refreshOrderStatus when it ends.
 */
package com.sw.part.footprint.delegate;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.Pair;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sw.base.tools.InternationalTools;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.interactive.dialog.ConfirmDialog;
import com.sw.base.ui.interactive.dialog.SimpleDialog;
import com.sw.part.footprint.R;
import com.sw.part.footprint.databinding.FootprintActivityTogetherOrderDetailBinding;
import com.sw.part.footprint.databinding.FootprintPartOrderBuyerAppraiseBinding;
import com.sw.part.footprint.model.dto.SiteEscortOderDetailDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 卖家-订单详情
 */
public class SellerSiteEscortOrderDelegate extends AbsSiteEscortOrderDelegate {

    /**
     * All arguments go unchanged to the base constructor; this class stores nothing of its own.
     */
    public SellerSiteEscortOrderDelegate(FragmentActivity activity, LifecycleOwner lifecycleOwner,
                                         FootprintActivityTogetherOrderDetailBinding binding,
                                         SiteEscortOderDetailDTO order,
                                         boolean payResult) {
        super(activity, lifecycleOwner, binding, order, payResult);
    }

    @Override
    protected void inflateCommunal() {
        super.inflateCompleted();
        mBinding.tvUserTitle.setVisibility(View.VISIBLE);
        // On the seller's side the header always shows the buyer. Glide shows the placeholder
        // avatar while loading and the same image if the load fails.
        Glide.with(mActivity)
                .load(mOrder.buyerUserAvatar)
                .placeholder(R.drawable.ic_placeholder_header)
                .error(R.drawable.ic_placeholder_header)
                .into(mBinding.civOtherHeader);
        mBinding.tvNickname.setText(mOrder.buyerUserNickname);
    }

    @Override
    protected void inflateWaitPay() {
        super.inflateWaitPay();
        adjustHeaderToNormal();
        mBinding.tvStatus.setText("待支付");
        // The drawable is mutated before wrapping so that setting its bounds does not touch state
        // shared with other uses of the same resource. Bounds must be set because
        // setCompoundDrawables draws with the drawable's current bounds rather than its intrinsic
        // size. If the lookup returns null, the text is shown without an icon.
        Drawable timerDrawable = ContextCompat.getDrawable(mActivity, R.drawable.ic_timer);
        if (timerDrawable != null) {
            Drawable wrapDrawable = DrawableCompat.wrap(timerDrawable.mutate());
            int wh = ScreenSizeTools.dpToPx(mActivity, 24f);
            wrapDrawable.setBounds(0, 0, wh, wh);
            mBinding.tvStatusDescription.setCompoundDrawables(wrapDrawable, null, null, null);
        }
        // This placeholder covers the gap before the first onTick replaces it.
        mBinding.tvStatusDescription.setText("-:-后未支付将自动取消订单");
        // expireSecond is scaled to milliseconds, and the long literal makes the multiplication
        // happen in long arithmetic. Ticking every 500 ms keeps the displayed second from lagging.
        // Example: expireSecond 125 gives 125000 ms; a tick at 125000 prints 125000/1000/60 = 2
        // minutes and 125 % 60 = 5 seconds, shown as "02:05".
        mCountDownTimer = new CountDownTimer(mOrder.expireSecond * 1000L, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvStatusDescription.setText(String.format(
                        InternationalTools.getInstance().getLocal(),
                        "%02d:%02d后未支付将自动取消订单",
                        millisUntilFinished / 1000 / 60,
                        millisUntilFinished / 1000 % 60));
            }

            @Override
            public void onFinish() {
                // The view is not switched to a canceled state here; refreshOrderStatus decides
                // what is shown next.
                refreshOrderStatus();
            }
        };
        mCountDownTimer.start();
        mBinding.tvStatusDescription.setVisibility(View.VISIBLE);

        // Clears the border background and color that the waiting-to-travel state sets when it
        // reuses this view as a checked-in badge.
        mBinding.tvContactExtra.setBackground(null);
        mBinding.tvContactExtra.setTextColor(ContextCompat.getColor(mActivity, R.color.tc4));
        mBinding.tvContactExtra.setText("可以跟买家发起聊天哦~");

        // Parts are appended in call order after the container is cleared. The second addPart
        // argument is a pixel value from dpToPx, and it is 0 for the first part.
        clearAllPart();
        List<Pair<CharSequence, CharSequence>> infoDatas = new ArrayList<>();
        infoDatas.add(new Pair<>("订单编号:", mOrder.orderNo));
        infoDatas.add(new Pair<>("下单时间:", mOrder.createTime));
        // The appointment line joins day, start and end times; for example, day "Mon", start
        // "09:00" and end "11:00" give "Mon 09:00-11:00".
        infoDatas.add(new Pair<>("预约时间:", String.format("%s %s-%s", mOrder.day, mOrder.startTime, mOrder.endTime)));
        infoDatas.add(new Pair<>("见面时间:", mOrder.joinTime));
        addPart(createOrderInfoClip(infoDatas), 0);
        addPart(createTitleView("下单印记"), ScreenSizeTools.dpToPx(mActivity, 10f));
        addPart(createSiteInfoView(), ScreenSizeTools.dpToPx(mActivity, 10f));

        mBinding.llScore.setVisibility(View.GONE);
        mBinding.tvActionExtra.setText(null);
        mBinding.tvActionExtra.setVisibility(View.GONE);

        // Tapping the button only opens a confirmation dialog; nothing changes until the user
        // confirms there.
        mBinding.btAction.setBackgroundResource(R.drawable.bgs_bt_round_fill_c1_a20_border_c1);
        mBinding.btAction.setText("取消订单");
        mBinding.btAction.setOnClickListener(v -> onCancelOrderClick());
    }

    @Override
    protected void inflateWaitPaying() {
        super.inflateWaitPaying();
        // Both payment-waiting states render the same screen, so after its own super call this
        // reruns inflateWaitPay, which also calls its super version.
        inflateWaitPay();
    }

    @Override
    protected void inflateCanceled() {
        super.inflateCanceled();
        adjustHeaderToNormal();
        mBinding.tvStatus.setText("已取消");
        String tips;
        // closeReason: 0 超时, 1 买家取消, 2 卖家取消, 3 自动取消
        switch (mOrder.closeReason) {
            default:
                tips = "订单以取消(" + mOrder.closeReason + ")";
                break;
            case 0:
                tips = "订单超时已取消";
                break;
            case 2:
                tips = "您已取消订单";
                break;
            case 3:
                tips = "订单已自动取消";
                break;
            case 1:
                // sellerInAmount is a string. A null or unparsable value throws, the exception is
                // caught and ignored, and amount stays 0, so the short text is shown. Example:
                // "12.50" produces the longer message with "12.50" inserted as-is, while "0" or
                // "abc" produces the short one.
                float amount = 0;
                try {
                    amount = Float.parseFloat(mOrder.sellerInAmount);
                } catch (Exception ignored) {
                }
                if (amount == 0) {
                    tips = "买家取消订单";
                } else {
                    tips = String.format("买家取消订单，该订单结算费用%s元将在3个工作日内转入钱包", mOrder.sellerInAmount);
                }
                break;
        }
        mBinding.tvStatusDescription.setText(tips);
        // Removes the timer icon that the payment state may have left on this view.
        mBinding.tvStatusDescription.setCompoundDrawables(null, null, null, null);
        mBinding.tvStatusDescription.setVisibility(View.VISIBLE);

        mBinding.tvContactExtra.setBackground(null);
        mBinding.tvContactExtra.setTextColor(ContextCompat.getColor(mActivity, R.color.tc4));
        mBinding.tvContactExtra.setText("可以跟买家发起聊天哦~");
        mBinding.tvContactExtra.setVisibility(View.VISIBLE);

        clearAllPart();
        // In this state the site info part comes first and the info list follows it with a gap,
        // unlike the other states.
        addPart(createSiteInfoView(), 0);

        List<Pair<CharSequence, CharSequence>> infoDatas = new ArrayList<>();
        infoDatas.add(new Pair<>("订单编号:", mOrder.orderNo));
        infoDatas.add(new Pair<>("下单时间:", mOrder.createTime));
        infoDatas.add(new Pair<>("预约时间:", String.format("%s %s-%s", mOrder.day, mOrder.startTime, mOrder.endTime)));
        infoDatas.add(new Pair<>("见面时间:", mOrder.joinTime));
        infoDatas.add(new Pair<>("取消时间:", mOrder.closeTime));
        infoDatas.add(new Pair<>("订单金额:", String.format("%s元", mOrder.totalAmount)));
        addPart(createOrderInfoClip(infoDatas), ScreenSizeTools.dpToPx(mActivity, 10f));

        mBinding.llScore.setVisibility(View.GONE);
        mBinding.tvActionExtra.setVisibility(View.GONE);
        mBinding.btAction.setVisibility(View.GONE);
    }

    @Override
    protected void inflateWaitTravel() {
        super.inflateWaitTravel();
        adjustHeaderToAttendance();
        mBinding.tvStatus.setText("待出行");
        mBinding.tvStatusDescription.setText("请按时前往伴游景点打卡");
        mBinding.tvStatusDescription.setCompoundDrawables(null, null, null, null);
        mBinding.tvStatusDescription.setVisibility(View.VISIBLE);

        // sellerStatus 0 shows the check-in action. Any other value shows the checked-in label and
        // clears the listener, so taps do nothing.
        if (mOrder.sellerStatus == 0) {
            mBinding.btAttendance.setText("打卡");
            mBinding.btAttendance.setOnClickListener(v -> onAttendanceClick());
        } else {
            mBinding.btAttendance.setText("已打卡");
            mBinding.btAttendance.setOnClickListener(null);
        }

        // In this state tvContactExtra becomes a bordered badge for the buyer's check-in. It is
        // emptied and hidden while buyerStatus is 0.
        mBinding.tvContactExtra.setBackgroundResource(R.drawable.bg_round_border1_c4);
        mBinding.tvContactExtra.setTextColor(ContextCompat.getColor(mActivity, R.color.c4));
        if (mOrder.buyerStatus == 0) {
            mBinding.tvContactExtra.setText("");
            mBinding.tvContactExtra.setVisibility(View.GONE);
        } else {
            mBinding.tvContactExtra.setText("已打卡");
            mBinding.tvContactExtra.setVisibility(View.VISIBLE);
        }

        clearAllPart();
        addPart(createOrderEscortReserveInfoView(), 0);
        List<Pair<CharSequence, CharSequence>> infoDatas = new ArrayList<>();
        infoDatas.add(new Pair<>("订单编号:", mOrder.orderNo));
        infoDatas.add(new Pair<>("下单时间:", mOrder.createTime));
        infoDatas.add(new Pair<>("订单金额:", String.format("%s元", mOrder.totalAmount)));
        addPart(createOrderInfoClip(infoDatas), ScreenSizeTools.dpToPx(mActivity, 10f));

        addPart(createTitleView("下单印记"), ScreenSizeTools.dpToPx(mActivity, 10f));
        addPart(createSiteInfoView(), ScreenSizeTools.dpToPx(mActivity, 10f));

        mBinding.llScore.setVisibility(View.GONE);
        mBinding.tvActionExtra.setVisibility(View.GONE);
        // The cancel button is shown explicitly because the canceled and completed states hide it
        // on the same binding.
        mBinding.btAction.setBackgroundResource(R.drawable.bgs_bt_round_fill_c1_a20_border_c1);
        mBinding.btAction.setText("取消订单");
        mBinding.btAction.setVisibility(View.VISIBLE);
        mBinding.btAction.setOnClickListener(v -> onCancelOrderClick());
    }

    @Override
    protected void inflateProcessing() {
        super.inflateProcessing();
        adjustHeaderToNormal();
        mBinding.tvStatus.setText("伴游进行中");
        mBinding.tvStatusDescription.setText(null);
        mBinding.tvStatusDescription.setCompoundDrawables(null, null, null, null);
        mBinding.tvStatusDescription.setText("请陪同买家在伴游景点游览");

        mBinding.tvContactExtra.setBackground(null);
        mBinding.tvContactExtra.setTextColor(ContextCompat.getColor(mActivity, R.color.tc4));
        mBinding.tvContactExtra.setText("可以跟买家发起聊天哦~");
        mBinding.tvContactExtra.setVisibility(View.VISIBLE);

        clearAllPart();
        List<Pair<CharSequence, CharSequence>> infoDatas = new ArrayList<>();
        infoDatas.add(new Pair<>("订单编号:", mOrder.orderNo));
        infoDatas.add(new Pair<>("预约时间:", String.format("%s %s-%s", mOrder.day, mOrder.startTime, mOrder.endTime)));
        addPart(createOrderInfoClip(infoDatas), 0);
        // While the escort is under way, the site detail link and navigation info replace the
        // plain site info part.
        addPart(createSiteDetailLinkView(), ScreenSizeTools.dpToPx(mActivity, 10f));

        addPart(createSiteNavigateInfoView(true), ScreenSizeTools.dpToPx(mActivity, 10f));

        mBinding.llScore.setVisibility(View.GONE);
        mBinding.tvActionExtra.setVisibility(View.GONE);

        mBinding.btAction.setBackgroundResource(R.drawable.bgs_bt_round_fill_c1);
        mBinding.btAction.setText("完成伴游");
        // onFinishEscortClick asks for confirmation before finishOrder runs.
        mBinding.btAction.setOnClickListener(v -> onFinishEscortClick());
    }

    @Override
    protected void inflateCompleted() {
        super.inflateCompleted();
        adjustHeaderToNormal();
        mBinding.tvStatus.setText("已完成");
        // sellerInAmount is inserted verbatim without the parsing the canceled state does, so a
        // null value prints as "null".
        mBinding.tvStatusDescription.setText(String.format("该订单结算费用%s元将在3个工作日内转入钱包", mOrder.sellerInAmount));
        mBinding.tvStatusDescription.setCompoundDrawables(null, null, null, null);
        mBinding.tvStatusDescription.setVisibility(View.VISIBLE);

        mBinding.tvContactExtra.setBackground(null);
        mBinding.tvContactExtra.setTextColor(ContextCompat.getColor(mActivity, R.color.tc4));
        mBinding.tvContactExtra.setText("可以跟买家发起聊天哦~");
        mBinding.tvContactExtra.setVisibility(View.VISIBLE);

        clearAllPart();
        List<Pair<CharSequence, CharSequence>> infoDatas = new ArrayList<>();
        infoDatas.add(new Pair<>("订单编号:", mOrder.orderNo));
        infoDatas.add(new Pair<>("下单时间:", mOrder.createTime));
        infoDatas.add(new Pair<>("预约时间:", String.format("%s %s-%s", mOrder.day, mOrder.startTime, mOrder.endTime)));
        infoDatas.add(new Pair<>("订单金额:", String.format("%s元", mOrder.totalAmount)));
        // dpToPx of 0 is 0, so the info list sits directly at the top of the parts.
        addPart(createOrderInfoClip(infoDatas), ScreenSizeTools.dpToPx(mActivity, 0f));

        addPart(createTitleView("下单印记"), ScreenSizeTools.dpToPx(mActivity, 10f));
        addPart(createSiteInfoView(), ScreenSizeTools.dpToPx(mActivity, 10f));
        // The buyer's appraisal is appended last, below the site info.
        addPart(createBuyerAppraiseView(), ScreenSizeTools.dpToPx(mActivity, 10f));

        mBinding.llScore.setVisibility(View.GONE);
        mBinding.tvActionExtra.setVisibility(View.GONE);

        mBinding.btAction.setVisibility(View.GONE);
    }

    private View createBuyerAppraiseView() {
        // Builds a standalone part from its own binding, inflated with the delegate's layout
        // inflater. The returned root is placed in the screen only by addPart.
        FootprintPartOrderBuyerAppraiseBinding buyerAppraiseBinding = FootprintPartOrderBuyerAppraiseBinding.inflate(getLayoutInflater());
        Glide.with(mActivity)
                .load(mOrder.buyerUserAvatar)
                .placeholder(R.drawable.ic_placeholder_header)
                .error(R.drawable.ic_placeholder_header)
                .into(buyerAppraiseBinding.civHeader);
        buyerAppraiseBinding.tvNickname.setText(mOrder.buyerUserNickname);
        // A null evaluationScore means the buyer has not rated yet: the date and stars are hidden
        // and muted placeholder text is shown. Otherwise the boxed score is unboxed for setRating
        // and also shown as its String.valueOf text.
        if (mOrder.evaluationScore == null) {
            buyerAppraiseBinding.tvDate.setVisibility(View.GONE);
            buyerAppraiseBinding.rbStar.setVisibility(View.GONE);
            buyerAppraiseBinding.tvScore.setTextColor(ContextCompat.getColor(mActivity, R.color.tc4));
            buyerAppraiseBinding.tvScore.setText("买家还未评价");
        } else {
            buyerAppraiseBinding.tvDate.setText(mOrder.evaluationTime);
            buyerAppraiseBinding.tvDate.setVisibility(View.VISIBLE);
            buyerAppraiseBinding.rbStar.setRating(mOrder.evaluationScore);
            buyerAppraiseBinding.rbStar.setVisibility(View.VISIBLE);
            buyerAppraiseBinding.tvScore.setTextColor(ContextCompat.getColor(mActivity, R.color.tc2));
            buyerAppraiseBinding.tvScore.setText(String.valueOf(mOrder.evaluationScore));
        }
        return buyerAppraiseBinding.getRoot();
    }

    // 事件方法
    @Override
    public void onUserClick() {
        // Opens the profile preview route through ARouter and passes the buyer's id under
        // key_user_id.
        ARouter.getInstance()
                .build("/mine/user_info_preview")
                .withString("key_user_id", mOrder.buyerUserId)
                .navigation(mActivity);
    }

    @Override
    public void onContactClick() {
        // The chat page opens with buyerUserId as the conversation id and the buyer's nickname as
        // its name.
        ARouter.getInstance()
                .build("/message/conversation_page")
                .withString("conversation_id", mOrder.buyerUserId)
                .withString("conversation_name", mOrder.buyerUserNickname)
                .navigation(mActivity);
    }

    /**
     * 取消订单
     */
    private void onCancelOrderClick() {
        // The confirm label is wired to the negative button, which runs finishOrder. The positive
        // "think again" button has no listener of its own. The fragment tag is the dialog class's
        // toString, so every dialog shown here uses the same tag.
        new SimpleDialog.Builder()
                .setMessage("确定要取消订单么?")
                .addNegativeButton("确定", v -> finishOrder())
                .addPositiveButton("我再想想", null)
                .create()
                .show(mActivity.getSupportFragmentManager(), SimpleDialog.class.toString());
    }

    /**
     * 完成伴游-确认
     */
    private void onFinishEscortClick() {
        // The dialog can be left through back, an outside tap or the close button without any
        // action. Only the confirm click calls finishOrder, and it then dismisses the dialog.
        new ConfirmDialog.Builder()
                .setTitle("完成伴游")
                .setMessage("确定要完成伴游服务吗?")
                .setCancelable(true)
                .setCancelOnTouchOutside(true)
                .setShowCloseButton(true)
                .setConfirmText("确定")
                .setConfirmClickListener(new ConfirmDialog.OnViewClickListener() {
                    @Override
                    public void onViewClick(ConfirmDialog dialog, View view) {
                        // finishOrder runs before dismiss, so the dialog stays visible while the
                        // call is made.
                        finishOrder();
                        dialog.dismiss();
                    }
                })
                .create()
                .show(mActivity.getSupportFragmentManager(), ConfirmDialog.class.toString());
    }

}
