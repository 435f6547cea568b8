/*
 * Builds the buyer's side of an on-site escort order detail screen, with one inflate method for
 * each order state. Each method overrides a base-class hook and calls super first. It then sets
 * the header status and contact hint, rebuilds the stacked content parts with clearAllPart and
 * addPart, and wires the bottom action button. The order DTO mOrder, the view binding, the
 * countdown timer and the pay-result flag are shared with the base class. The pay-way adapter is
 * created only while the waiting-for-payment view is built, and only the pay button set up in that
 * same view reads it. Network actions end by calling the base class's refreshOrderStatus or
 * finishOrder, which brings the screen back to the server state.
 */
package com.sw.part.footprint.delegate;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.NetworkLoadingTransformer;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.function.ResponseSuccessInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.pay.PayRepository;
import com.sw.base.pay.PayResult;
import com.sw.base.tools.InternationalTools;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.base.ui.interactive.dialog.SimpleDialog;
import com.sw.base.ui.widget.MaxHeightRecyclerView;
import com.sw.part.footprint.R;
import com.sw.part.footprint.adapter.PayWayAdapter;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.databinding.FootprintActivityTogetherOrderDetailBinding;
import com.sw.part.footprint.model.PayWayBean;
import com.sw.part.footprint.model.dto.BreakContractInfoBeforeFinishDTO;
import com.sw.part.footprint.model.dto.SiteEscortOderDetailDTO;
import com.sw.part.footprint.model.dto.SiteOrderCreatedDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Buyer-facing state renderer: the counterpart shown in the header, on profile taps and in chat is
 * always the seller taken from mOrder.
 */
public class BuyerSiteEscortOrderDelegate extends AbsSiteEscortOrderDelegate {

    /**
     * Assigned only in createPayWeySelectorView, which only inflateWaitPay calls. onPayNowClick
     * reads it and is reached only from the button set in that same method, so the adapter exists
     * whenever it is used.
     */
    private PayWayAdapter mPayWayAdapter;

    public BuyerSiteEscortOrderDelegate(FragmentActivity activity, LifecycleOwner lifecycleOwner, FootprintActivityTogetherOrderDetailBinding binding, SiteEscortOderDetailDTO order, boolean payResult) {
        super(activity, lifecycleOwner, binding, order, payResult);
    }

    @Override
    protected void inflateCommunal() {
        super.inflateCommunal();
        // The same placeholder drawable serves as the image while the avatar loads and as the
        // image when loading fails.
        Glide.with(mActivity)
                .load(mOrder.sellerUserAvatar)
                .placeholder(R.drawable.ic_placeholder_header)
                .error(R.drawable.ic_placeholder_header)
                .into(mBinding.civOtherHeader);
        mBinding.tvNickname.setText(mOrder.sellerUserNickname);
        // INVISIBLE rather than GONE, so the title keeps its space and the nickname row does not
        // shift.
        mBinding.tvUserTitle.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void inflateWaitPay() {
        super.inflateWaitPay();
        adjustHeaderToNormal();
        mBinding.tvStatus.setText("待支付");
        // Nothing is drawn beside the status text when the drawable cannot be resolved.
        Drawable drawable = ContextCompat.getDrawable(mActivity, R.drawable.ic_timer);
        if (null != drawable) {
            // mutate() gives this view its own drawable state, so changing the bounds does not
            // affect other users of the same resource. setCompoundDrawables draws nothing without
            // explicit bounds, which is why the 24dp square is set first.
            Drawable wrap = DrawableCompat.wrap(drawable.mutate());
            int size = ScreenSizeTools.dpToPx(mActivity, 24);
            wrap.setBounds(0, 0, size, size);
            mBinding.tvStatusDescription.setCompoundDrawables(wrap, null, null, null);
        }
        // Placeholder text shown until the timer's first tick replaces it.
        mBinding.tvStatusDescription.setText("请在-:-内完成支付");
        // The 1000L literal makes the multiplication long, so large expireSecond values cannot
        // overflow int. The 500 ms tick is shorter than a second, so the minute:second display
        // keeps up even when a tick arrives late.
        mCountDownTimer = new CountDownTimer(mOrder.expireSecond * 1000L, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are split into minutes and seconds. For example,
                // millisUntilFinished 125400 gives 125 s, shown as 02:05. Formatting uses the
                // app's chosen locale.
                mBinding.tvStatusDescription.setText(String.format(InternationalTools.getInstance().getLocal(), "请在%02d:%02d内完成支付", (millisUntilFinished / 1000) / 60, (millisUntilFinished / 1000) % 60));
            }

            @Override
            public void onFinish() {
                // When the window runs out, the order is reloaded so the screen moves to whatever
                // state the server reports, such as cancelled for a timeout.
                refreshOrderStatus();
            }
        }.start();
        mBinding.tvStatusDescription.setVisibility(View.VISIBLE);
        mBinding.tvContactExtra.setBackground(null);
        mBinding.tvContactExtra.setTextColor(ContextCompat.getColor(mActivity, R.color.tc4));
        mBinding.tvContactExtra.setText("可以跟卖家发起聊天哦~");

        // Parts are rebuilt from scratch: site info goes flush at the top, and the reservation
        // info and pay-way selector follow, each 10dp apart.
        clearAllPart();
        addPart(createSiteInfoView(), 0);
        addPart(createOrderEscortReserveInfoView(), ScreenSizeTools.dpToPx(mActivity, 10));
        addPart(createPayWeySelectorView(), ScreenSizeTools.dpToPx(mActivity, 10));
        mBinding.llScore.setVisibility(View.GONE);

        // The text reads "agree" followed by the payment agreement title. The agree prefix starts
        // at index 0 and is 2 chars long, and the bracketed title starts at index 2 and is 10
        // chars long, brackets included. The hard-coded lengths in the setSpan calls below depend
        // on these exact strings.
        SpannableString spannableString = new SpannableString("同意" + "《线下伴游支付协议》");
        ForegroundColorSpan agreeColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.tc2));
        spannableString.setSpan(agreeColorSpan, spannableString.toString().indexOf("同意"), spannableString.toString().indexOf("同意") + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                onPayProtocolClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mActivity, R.color.tc4));
            }
        };
        spannableString.setSpan(clickableSpan, spannableString.toString().indexOf("《线下伴游支付协议》"), spannableString.toString().indexOf("《线下伴游支付协议》") + 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView ignores taps on the ClickableSpan.
        mBinding.tvActionExtra.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvActionExtra.setText(spannableString);


        mBinding.btAction.setBackgroundResource(R.drawable.bgs_bt_round_fill_c1);
        // The amount string from the DTO is inserted as it is, after the currency sign.
        mBinding.btAction.setText(String.format("立即支付 ¥%s", mOrder.totalAmount));
        mBinding.btAction.setOnClickListener(v -> {
            onPayNowClick();
        });

        mBinding.tvActionExtra.setVisibility(View.VISIBLE);
        mBinding.btAction.setVisibility(View.VISIBLE);
    }

    @Override
    protected void inflateWaitPaying() {
        // A payment that is still in progress shows the same screen as one not yet started,
        // including a fresh countdown from mOrder.expireSecond.
        super.inflateWaitPaying();
        inflateWaitPay();
    }

    @Override
    protected void inflateCanceled() {
        super.inflateCanceled();
        adjustHeaderToNormal();
        mBinding.tvStatus.setText("已取消");
        String description;
        // Maps closeReason to the status text. 0 means a timeout, 1 a cancellation by the buyer, 2
        // a cancellation by the seller, and 3 is decided from both parties' statuses. Any other
        // value shows a generic message with the raw reason code.
        switch (mOrder.closeReason) {
            default:
                description = String.format("订单已取消(%s)", mOrder.closeReason);
                break;
            case 0:
                description = "订单超时已取消";
                break;
            case 1:
                float breakContractAmount = 0.0F;
                try {
                    // A breakAmount that cannot be parsed counts as 0. The text then says the full
                    // fee is refunded instead of "the remaining fee".
                    breakContractAmount = Float.parseFloat(mOrder.breakAmount);
                } catch (Exception e) {
                }
                if (breakContractAmount == 0) {
                    description = String.format("您已取消订单，该订单费用%s元将在3个工作日内返回", mOrder.buyerInAmount);
                } else {
                    description = String.format("您已取消订单，该订单剩余费用%s元将在3个工作日内返回", mOrder.buyerInAmount);
                }
                break;
            case 2:
                float sellerCancelProcessAmount = 0.0F;
                try {
                    // Here buyerInAmount decides the wording. When it is zero or cannot be parsed,
                    // only "seller cancelled" is shown, with no refund sentence.
                    sellerCancelProcessAmount = Float.parseFloat(mOrder.buyerInAmount);
                } catch (Exception e) {
                }
                if (sellerCancelProcessAmount == 0) {
                    description = "卖家取消";
                } else {
                    description = String.format("卖家取消订单，该订单结算费用%s元将在3个工作日内返回", mOrder.buyerInAmount);
                }
                break;
            case 3: {
                // The branches are checked in order. For example, sellerStatus 1 and buyerStatus 0
                // skips the first two and reports a buyer cancellation. sellerStatus -1 and
                // buyerStatus 1 matches none of the three and falls to the generic message.
                if (mOrder.sellerStatus <= 0 && mOrder.buyerStatus <= 0) {
                    description = String.format("订单已自动取消，该订单费用%s元将在3个工作日内返回", mOrder.totalAmount);
                } else if (mOrder.sellerStatus == 0) {
                    description = String.format("卖家取消订单，该订单结算费用%s元将在3个工作日内返回", mOrder.totalAmount);
                } else if (mOrder.buyerStatus == 0) {
                    description = String.format("您已取消订单，该订单剩余费用%s元将在3个工作日内返回", mOrder.totalAmount);
                } else {
                    description = String.format("订单已取消(%s)", mOrder.closeReason);
                }
                break;
            }
        }

        mBinding.tvStatusDescription.setText(description);
        mBinding.tvStatusDescription.setCompoundDrawables(null, null, null, null);
        mBinding.tvStatusDescription.setVisibility(View.VISIBLE);
        mBinding.tvContactExtra.setBackground(null);
        mBinding.tvContactExtra.setTextColor(ContextCompat.getColor(mActivity, R.color.tc4));
        mBinding.tvContactExtra.setText("可以跟卖家发起聊天哦~");
        mBinding.tvContactExtra.setVisibility(View.VISIBLE);

        clearAllPart();
        addPart(createSiteInfoView(), 0);
        // Each pair is one label/value row in the order info part. Rows appear in the order they
        // are added.
        List<Pair<CharSequence, CharSequence>> orderInfo = new ArrayList<>();
        orderInfo.add(new Pair<>("订单编号:", mOrder.orderNo));
        orderInfo.add(new Pair<>("下单时间:", mOrder.createTime));
        orderInfo.add(new Pair<>("预约时间:", String.format("%s %s-%s", mOrder.day, mOrder.startTime, mOrder.endTime)));
        orderInfo.add(new Pair<>("见面时间:", mOrder.joinTime));
        orderInfo.add(new Pair<>("取消时间:", mOrder.closeTime));
        orderInfo.add(new Pair<>("订单金额:", String.format("%s元", mOrder.totalAmount)));
        if (mOrder.closeReason == 1 || mOrder.closeReason == 3) {
            // The default is -1, so an unparsable breakAmount, like an explicit zero, leaves out
            // the penalty row. Only a positive amount is listed, and only for close reasons 1 and
            // 3.
            float breakContractAmount = -1;
            try {
                breakContractAmount = Float.parseFloat(mOrder.breakAmount);
            } catch (Exception e) {
            }
            if (breakContractAmount > 0) {
                orderInfo.add(new Pair<>("违约金额:", String.format("%s元", mOrder.breakAmount)));
            }
        }
        addPart(createOrderInfoClip(orderInfo), ScreenSizeTools.dpToPx(mActivity, 10));
        mBinding.llScore.setVisibility(View.GONE);
        mBinding.tvActionExtra.setVisibility(View.GONE);
        mBinding.btAction.setVisibility(View.GONE);
    }

    @Override
    protected void inflateWaitTravel() {
        super.inflateWaitTravel();
        // Uses the header layout that has the check-in button, unlike the other states.
        adjustHeaderToAttendance();
        mBinding.tvStatus.setText("待出行");
        mBinding.tvStatusDescription.setText("请按时前往伴游景点打卡");
        mBinding.tvStatusDescription.setCompoundDrawables(null, null, null, null);
        mBinding.tvStatusDescription.setVisibility(View.VISIBLE);
        // buyerStatus 0 means the buyer has not checked in, so the button is live. Any other value
        // shows it as done and removes the listener, which stops repeat check-ins.
        if (mOrder.buyerStatus == 0) {
            mBinding.btAttendance.setText("打卡");
            mBinding.btAttendance.setOnClickListener(v -> {
                onAttendanceClick();
            });
        } else {
            mBinding.btAttendance.setText("已打卡");
            mBinding.btAttendance.setOnClickListener(null);
        }
        mBinding.tvContactExtra.setBackgroundResource(R.drawable.bg_round_border1_c4);
        mBinding.tvContactExtra.setTextColor(ContextCompat.getColor(mActivity, R.color.c4));
        // A non-zero sellerStatus shows a bordered "checked in" badge for the seller in the
        // contact hint area. Otherwise the area is hidden.
        if (mOrder.sellerStatus == 0) {
            mBinding.tvContactExtra.setText("");
            mBinding.tvContactExtra.setVisibility(View.GONE);
        } else {
            mBinding.tvContactExtra.setText("已打卡");
            mBinding.tvContactExtra.setVisibility(View.VISIBLE);
        }

        clearAllPart();
        // Reservation info comes first here. Site navigation is built with false, whereas the
        // in-progress state passes true.
        addPart(createOrderEscortReserveInfoView(), 0);
        addPart(createSiteDetailLinkView(), ScreenSizeTools.dpToPx(mActivity, 10));
        addPart(createSiteNavigateInfoView(false), ScreenSizeTools.dpToPx(mActivity, 10));
        mBinding.llScore.setVisibility(View.GONE);

        mBinding.tvActionExtra.setVisibility(View.GONE);
        mBinding.btAction.setBackgroundResource(R.drawable.bgs_bt_round_fill_c1_a20_border_c1);
        mBinding.btAction.setText("取消订单");
        mBinding.btAction.setVisibility(View.VISIBLE);
        // Cancelling first asks the server for the penalty so the confirmation dialog can show it.
        mBinding.btAction.setOnClickListener(v -> {
            onCancelOrderClick();
        });
    }

    @Override
    protected void inflateProcessing() {
        super.inflateProcessing();
        adjustHeaderToNormal();
        mBinding.tvStatus.setText("伴游进行中");
        mBinding.tvStatusDescription.setText(null);
        mBinding.tvStatusDescription.setCompoundDrawables(null, null, null, null);
        mBinding.tvStatusDescription.setVisibility(View.GONE);
        mBinding.tvContactExtra.setBackground(null);
        mBinding.tvContactExtra.setTextColor(ContextCompat.getColor(mActivity, R.color.tc4));
        mBinding.tvContactExtra.setText("可以跟卖家发起聊天哦~");
        mBinding.tvContactExtra.setVisibility(View.VISIBLE);

        clearAllPart();
        List<Pair<CharSequence, CharSequence>> orderInfo = new ArrayList<>();
        orderInfo.add(new Pair<>("订单编号:", mOrder.orderNo));
        orderInfo.add(new Pair<>("预约时间:", String.format("%s %s-%s", mOrder.day, mOrder.startTime, mOrder.endTime)));
        addPart(createOrderInfoClip(orderInfo), 0);
        addPart(createSiteDetailLinkView(), ScreenSizeTools.dpToPx(mActivity, 10));
        // Same part layout as the waiting-to-travel state, but navigation info is built with true
        // and the order info clip replaces the reservation view.
        addPart(createSiteNavigateInfoView(true), ScreenSizeTools.dpToPx(mActivity, 10));
        mBinding.llScore.setVisibility(View.GONE);

        mBinding.tvActionExtra.setVisibility(View.GONE);
        mBinding.btAction.setBackgroundResource(R.drawable.bgs_bt_round_fill_c1_a20_border_c1);
        // The button turns into "end early". Only its background, text and listener change here.
        mBinding.btAction.setText("提前结束");
        mBinding.btAction.setOnClickListener(v -> {
            onBeforeFinishClick();
        });
    }

    @Override
    protected void inflateCompleted() {
        super.inflateCompleted();
        adjustHeaderToNormal();
        mBinding.tvStatus.setText("已完成");
        mBinding.tvStatusDescription.setText("");
        mBinding.tvStatusDescription.setCompoundDrawables(null, null, null, null);
        mBinding.tvStatusDescription.setVisibility(View.GONE);
        mBinding.tvContactExtra.setBackground(null);
        mBinding.tvContactExtra.setTextColor(ContextCompat.getColor(mActivity, R.color.tc4));
        mBinding.tvContactExtra.setText("可以跟卖家发起聊天哦~");
        mBinding.tvContactExtra.setVisibility(View.VISIBLE);

        clearAllPart();
        addPart(createSiteInfoView(), 0);
        List<Pair<CharSequence, CharSequence>> orderInfo = new ArrayList<>();
        orderInfo.add(new Pair<>("订单编号:", mOrder.orderNo));
        orderInfo.add(new Pair<>("下单时间:", mOrder.createTime));
        orderInfo.add(new Pair<>("预约时间:", String.format("%s %s-%s", mOrder.day, mOrder.startTime, mOrder.endTime)));
        orderInfo.add(new Pair<>("订单金额:", String.format("%s元", mOrder.totalAmount)));
        addPart(createOrderInfoClip(orderInfo), ScreenSizeTools.dpToPx(mActivity, 10));
        mBinding.llScore.setVisibility(View.VISIBLE);
        // A null evaluationScore means no rating has been submitted. The bar is then editable and
        // starts at 0, and the submit button stays disabled until the bar changes.
        if (mOrder.evaluationScore == null) {
            mBinding.crbScore.setRating(0);
            mBinding.crbScore.setIsIndicator(false);
            mBinding.tvScore.setText("0");
            mBinding.crbScore.setOnRatingChangeListener((customRatingBar, rating) -> {
                mBinding.tvScore.setText(String.valueOf(rating));
                // Submission is enabled only for a rating strictly above 1. For example, 1.5
                // enables the button, while 1.0 leaves it disabled.
                mBinding.btAction.setEnabled(rating > 1);
            });
            mBinding.btAction.setBackgroundResource(R.drawable.bgs_bt_round_fill_c1);
            mBinding.btAction.setText("发表评价");
            mBinding.btAction.setEnabled(false);
            mBinding.btAction.setOnClickListener(v -> onSubmitAppraiseClick());
            mBinding.btAction.setVisibility(View.VISIBLE);
        } else {
            // A submitted score is shown read-only, and the submit button is hidden.
            mBinding.crbScore.setRating(mOrder.evaluationScore);
            mBinding.crbScore.setIsIndicator(true);
            mBinding.tvScore.setText(String.valueOf(mOrder.evaluationScore));
            mBinding.btAction.setVisibility(View.GONE);
        }
        mBinding.tvActionExtra.setVisibility(View.GONE);
    }

    @Override
    protected void inflatePayResult() {
        super.inflatePayResult();
        adjustHeaderToNormal();
        mBinding.tvStatus.setText("支付成功");
        mBinding.tvStatusDescription.setText(String.format("订单编号: %s", mOrder.orderNo));
        mBinding.tvStatusDescription.setCompoundDrawables(null, null, null, null);
        mBinding.tvStatusDescription.setVisibility(View.VISIBLE);
        mBinding.tvContactExtra.setBackground(null);
        mBinding.tvContactExtra.setTextColor(ContextCompat.getColor(mActivity, R.color.tc4));
        mBinding.tvContactExtra.setText("可以跟卖家发起聊天哦~");

        clearAllPart();
        addPart(createSiteInfoView(), 0);
        addPart(createOrderEscortReserveInfoView(), ScreenSizeTools.dpToPx(mActivity, 10));
        // The hint says check-in happens on the footprint order page, and that cancelling within a
        // day of the trip costs a 20% penalty.
        addPart(createHint("请在足迹订单页面中进行打卡\n行程前一天内取消订单将支付20%违约费用"), ScreenSizeTools.dpToPx(mActivity, 10));
        mBinding.llScore.setVisibility(View.GONE);

        mBinding.tvActionExtra.setVisibility(View.GONE);
        mBinding.btAction.setBackgroundResource(R.drawable.bgs_bt_round_fill_c1);
        mBinding.btAction.setText("查看订单");
        // The flag given at construction is cleared once this success view is built. The "view
        // order" button then reloads the order through refreshOrderStatus.
        mPayResult = false;
        mBinding.btAction.setOnClickListener(v -> {
            refreshOrderStatus();
        });
        mBinding.btAction.setVisibility(View.VISIBLE);
    }

    private View createPayWeySelectorView() {
        // Each call creates a new list and a new adapter and replaces mPayWayAdapter, so the
        // adapter always matches the list currently shown.
        MaxHeightRecyclerView rvType = new MaxHeightRecyclerView(mActivity);
        rvType.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvType.setAdapter(mPayWayAdapter = new PayWayAdapter());
        // Two pay-way entries are offered. The fourth constructor argument is true only for the
        // first, so that entry starts in the selected state.
        mPayWayAdapter.putData(true, Arrays.asList(
                new PayWayBean(ContextCompat.getDrawable(mActivity, R.drawable.ic_pay_way_we_chat), "微信支付", PayWayBean.WE_CHAR_PAY, true),
                new PayWayBean(ContextCompat.getDrawable(mActivity, R.drawable.ic_pay_way_ali), "支付宝支付", PayWayBean.ALI_PAY, false)
        ));
        return rvType;
    }

    private void onPayProtocolClick() {
    }

    @Override
    public void onUserClick() {
        // Opens the seller's profile preview, passing the seller's id under key_user_id.
        ARouter.getInstance()
                .build("/mine/user_info_preview")
                .withString("key_user_id", mOrder.sellerUserId)
                .navigation(mActivity);
    }

    @Override
    public void onContactClick() {
        // Opens a chat with the seller. The seller's user id serves as the conversation id, and
        // the nickname as its title.
        ARouter.getInstance()
                .build("/message/conversation_page")
                .withString("conversation_id", mOrder.sellerUserId)
                .withString("conversation_name", mOrder.sellerUserNickname)
                .navigation(mActivity);
    }

    /**
     * Pays for an existing order. The server creates a new transaction for the order id and the
     * chosen pay way, the result goes to the matching payment SDK, and the order is reloaded.
     */
    private void onPayNowClick() {
        List<PayWayBean> selected = mPayWayAdapter.getSelected();
        // With nothing selected, a warning is shown and no request is sent.
        if (selected.isEmpty()) {
            BriefInfo.show(mActivity, BriefInfo.Type.WARN, "请选择支付方式");
            return;
        }
        // Only the first selected entry is used.
        int payWay = selected.get(0).getPayWayCode();
        // The request runs on the io scheduler. Failures are reported through
        // ResponseFailInfoPrinter and a loading dialog covers the call. ResponseDTOFunction then
        // unwraps the response body into SiteOrderCreatedDTO before the payment step.
        ApiManager.getInstance().getApiService(FootprintApiService.class)
                .reTransactionByOrder(mOrder.id, payWay)
                .subscribeOn(Schedulers.io())
                .compose(new ResponseFailInfoPrinter<>(mActivity))
                .compose(new NetworkLoadingTransformer<>(mActivity.getSupportFragmentManager()))
                .map(new ResponseDTOFunction<>())
                .flatMap(new Function<SiteOrderCreatedDTO, ObservableSource<? extends PayResult>>() {
                    @Override
                    public ObservableSource<? extends PayResult> apply(SiteOrderCreatedDTO siteOrderCreatedDTO) {
                        PayResult.Platform platform;
                        // The platform comes from the server's tradePlatform, not from the local
                        // selection. Both platforms are passed the same orderId and alipaySdkBody
                        // fields.
                        if (siteOrderCreatedDTO.tradePlatform == PayWayBean.ALI_PAY) {
                            platform = PayResult.Platform.ALI;
                        } else if (siteOrderCreatedDTO.tradePlatform == PayWayBean.WE_CHAR_PAY) {
                            platform = PayResult.Platform.WE_CHAT;
                        } else {
                            BriefInfo.show(mActivity, BriefInfo.Type.NEGATIVE, "暂不支持此支付方式");
                            // An unknown platform shows a message and completes without emitting,
                            // so the subscriber never runs and the order is not reloaded.
                            return Observable.empty();
                        }
                        return PayRepository.payBy(platform)
                                .pay(mActivity, siteOrderCreatedDTO.orderId, siteOrderCreatedDTO.alipaySdkBody);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<PayResult>() {
                    @Override
                    public void accept(PayResult payResult) {
                        // Each emitted PayResult reloads the order, whatever its content. The
                        // server status, not the SDK result, decides the next screen.
                        refreshOrderStatus();
                    }
                });
    }

    private void onCancelOrderClick() {
        // Fetches the penalty that would be withheld before asking for confirmation. In every
        // outcome, tapping confirm calls finishOrder.
        ApiManager.getInstance().getApiService(FootprintApiService.class)
                .queryBreakContractInfoBeforeFinish(mOrder.id)
                .compose(new AutoIoScheduler<>())
                .map(new ResponseDTOFunction<>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity)))
                .subscribe(new Consumer<BreakContractInfoBeforeFinishDTO>() {
                    @Override
                    public void accept(BreakContractInfoBeforeFinishDTO dto) throws Exception {
                        float breakContractAmount = 0.0F;
                        try {
                            // A withholdingAmount that cannot be parsed counts as 0, which gives
                            // the plain confirmation without a penalty line.
                            breakContractAmount = Float.parseFloat(dto.withholdingAmount);
                        } catch (Exception e) {
                        }
                        if (breakContractAmount == 0) {
                            new SimpleDialog.Builder()
                                    .setMessage("确定要取消订单么?")
                                    .addNegativeButton("确定", v -> finishOrder())
                                    .addPositiveButton("我再想想", null)
                                    .create()
                                    .show(mActivity.getSupportFragmentManager(), SimpleDialog.class.toString());
                        } else {
                            new SimpleDialog.Builder()
                                    .setMessage(String.format("确定要取消订单么？\n现在取消订单将扣除%s违约费", dto.withholdingAmount))
                                    .addNegativeButton("确定", v -> finishOrder())
                                    .addPositiveButton("我再想想", null)
                                    .create()
                                    .show(mActivity.getSupportFragmentManager(), SimpleDialog.class.toString());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // If the penalty lookup fails, the plain confirmation is still shown, so
                        // the buyer can cancel without the amount.
                        new SimpleDialog.Builder()
                                .setMessage("确定要取消订单么?")
                                .addNegativeButton("确定", v -> {
                                    finishOrder();
                                })
                                .addPositiveButton("我再想想", null)
                                .create()
                                .show(mActivity.getSupportFragmentManager(), SimpleDialog.class.toString());
                    }
                });
    }

    private void onBeforeFinishClick() {
        // Ending early also calls finishOrder. The message tells the buyer that the escort service
        // then counts as completed.
        new SimpleDialog.Builder()
                .setTitle(null)
                .setMessage("确定要结束订单么\n提前结束将视为完成伴游服务")
                .addNegativeButton("确定", v -> finishOrder())
                .addPositiveButton("取消", v -> {

                })
                .create()
                .show(mActivity.getSupportFragmentManager(), SimpleDialog.class.toString());
    }

    private void onSubmitAppraiseClick() {
        // The rating float is sent as its String.valueOf text, for example 4.5 becomes "4.5".
        // Success and failure messages are printed by the transformers, and a successful response
        // reloads the order.
        ApiManager.getInstance().getApiService(FootprintApiService.class)
                .commentDissociateSite(mOrder.id, String.valueOf(mBinding.crbScore.getRating()))
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(mActivity))
                .compose(new ResponseSuccessInfoPrinter<>(mActivity))
                .compose(new NetworkLoadingTransformer<>(mActivity.getSupportFragmentManager()))
                .map(new ResponseDTOFunction<>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity)))
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {
                        refreshOrderStatus();
                    }
                });
    }

    private void onShowOrderClick() {
        // Opens the order preview list route, with no arguments.
        ARouter.getInstance()
                .build("/footprint/together_order_preview_list")
                .navigation(mActivity);
    }
}
