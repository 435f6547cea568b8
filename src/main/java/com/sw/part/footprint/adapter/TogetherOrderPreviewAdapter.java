/*
 * Binds together-order previews into list rows and, for orders awaiting payment, runs a one-second
 * countdown that shows the time left to pay and removes the row when it reaches zero. Each row
 * holder owns at most one running timer, which is cancelled whenever the holder is rebound, so
 * recycled rows never have two timers writing to the same views. The adapter also keeps a set of
 * the timers it has started so that destroy can cancel those still tracked in one pass. Status
 * text and colour come from a single mapping shared by every row.
 */
package com.sw.part.footprint.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.sw.base.tools.InternationalTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.footprint.R;
import com.sw.part.footprint.databinding.FootprintCellTogetherOrderPreviewBinding;
import com.sw.part.footprint.model.dto.SiteEscortOderDetailDTO;
import com.sw.part.footprint.model.dto.TogetherOrderPreviewDTO;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class TogetherOrderPreviewAdapter extends SimpleDataRecyclerViewAdapter<TogetherOrderPreviewDTO, FootprintCellTogetherOrderPreviewBinding> {
    /**
     * Timers are added when started and removed when a rebind cancels them; destroy cancels
     * whatever is still here.
     */
    private Set<CountDownTimer> mCountDownTimerSet = new HashSet<>();

    /**
     * Creates a CountDownHolder instead of a plain holder so every row has a slot for its own
     * timer. It wires the child-click listener and, when a monitor collector is set, registers the
     * holder and binding with it.
     */
    @Override
    public SimpleDataHolder<TogetherOrderPreviewDTO, FootprintCellTogetherOrderPreviewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        FootprintCellTogetherOrderPreviewBinding binding = onCreateBinding(LayoutInflater.from(parent.getContext()), parent, viewType);
        CountDownHolder<TogetherOrderPreviewDTO, FootprintCellTogetherOrderPreviewBinding> holder = new CountDownHolder<>(binding);
        holder.setOnItemChildClickListener(mOnItemChildClickListener);
        if (mMonitorViewCollector != null) {
            mMonitorViewCollector.collectorMonitorView(holder, binding);
        }
        return holder;
    }

    @Override
    protected FootprintCellTogetherOrderPreviewBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return FootprintCellTogetherOrderPreviewBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<TogetherOrderPreviewDTO, FootprintCellTogetherOrderPreviewBinding> holder, TogetherOrderPreviewDTO data) {
        FootprintCellTogetherOrderPreviewBinding binding = holder.getBinding();
        Context context = binding.getRoot().getContext();
        // A null item is not drawn at all.
        if (data == null) {
            return;
        }
        // Joins day, start and end, e.g. day "Mon", start "09:00", end "11:00" gives "Mon
        // 09:00-11:00".
        binding.tvDatetime.setText(String.format("%s %s-%s", data.day, data.startTime, data.endTime));
        binding.tvStatus.setText(getStatusText(context, data.orderStatus));
        Glide.with(binding.ivCover)
                .load(data.imprintCoverPic)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(binding.ivCover);

        binding.tvTitle.setText(data.imprintTitle);
        // The amount is printed as-is after the yuan sign, with no rounding or scaling.
        binding.tvPrice.setText(String.format("¥ %s", data.totalAmount));

        // Both the wait-pay and the paying states count as unpaid, so both get the countdown.
        if (data.orderStatus == SiteEscortOderDetailDTO.STATUS_WAIT_PAY || data.orderStatus == SiteEscortOderDetailDTO.STATUS_PAYING) {
            binding.tvPaymentRemainingTime.setVisibility(View.VISIBLE);
            // Clamped to zero so an already expired order starts a short timer instead of one with
            // a negative length.
            long remainingTime = Math.max(0L, data.expireTimestamp - System.currentTimeMillis());

            // Holders made by this adapter are always CountDownHolder; the check only guards the
            // cast.
            if (holder instanceof CountDownHolder) {
                CountDownHolder<TogetherOrderPreviewDTO, FootprintCellTogetherOrderPreviewBinding> countDownHolder = (CountDownHolder<TogetherOrderPreviewDTO, FootprintCellTogetherOrderPreviewBinding>) holder;
                // Holders are recycled, so a timer left from the previous item must stop here.
                // Otherwise it would keep writing into this binding and its onFinish would remove
                // the old item.
                if(countDownHolder.mCountDownTimer != null){
                    countDownHolder.mCountDownTimer.cancel();
                    mCountDownTimerSet.remove(countDownHolder.mCountDownTimer);
                }
                // The first tick fires at once with slightly less than the total left. Integer
                // division floors it, so the extra second keeps the first display at the real
                // remaining time. Example: 65000 ms left gives a 66000 ms timer, the first tick
                // sees about 65999 ms, which shows 65 s as 01:05.
                countDownHolder.mCountDownTimer = new CountDownTimer(remainingTime + 1000, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        TextView tvPaymentRemainingTime = binding.tvPaymentRemainingTime;
                        Locale locale = InternationalTools.getInstance().getLocal();
                        // Splits whole seconds into minutes and seconds, e.g. 125 s shows as
                        // "02:05". The locale comes from InternationalTools.
                        long seconds = millisUntilFinished / 1000L;
                        tvPaymentRemainingTime.setText(String.format(locale,
                                "剩余支付时间 %02d:%02d",
                                seconds / 60L,
                                seconds % 60L));
                    }

                    @Override
                    public void onFinish() {
                        binding.tvPaymentRemainingTime.setVisibility(View.GONE);
                        // The item is looked up by value at finish time because its position may
                        // have moved since binding. indexOf returns -1 when the item is no longer
                        // in the list, and the check then skips the removal.
                        int index = getDataList().indexOf(data);
                        if (index >= 0 && index < getDataList().size()) {
                            getDataList().remove(index);
                            notifyItemRemoved(index);
                        }
                    }
                }.start();
                // Registered so destroy can stop it even if this holder is never rebound.
                mCountDownTimerSet.add(countDownHolder.mCountDownTimer);
            }

        } else {
            binding.tvPaymentRemainingTime.setVisibility(View.GONE);

            // A paid, closed or finished item may land in a holder that was counting down for an
            // earlier item, so that timer is stopped too.
            if (holder instanceof CountDownHolder) {
                CountDownHolder<TogetherOrderPreviewDTO, FootprintCellTogetherOrderPreviewBinding> countDownHolder = (CountDownHolder<TogetherOrderPreviewDTO, FootprintCellTogetherOrderPreviewBinding>) holder;
                if(countDownHolder.mCountDownTimer != null){
                    countDownHolder.mCountDownTimer.cancel();
                    mCountDownTimerSet.remove(countDownHolder.mCountDownTimer);
                }
            }
        }
    }

    /**
     * Cancels the timers still in the set so none keeps ticking or removes rows. The set itself is
     * not cleared.
     */
    public void destroy() {
        for (CountDownTimer countDownTimer : mCountDownTimerSet) {
            countDownTimer.cancel();
        }
    }

    /**
     * Maps an order status to a label and colour and colours the whole label. Unknown statuses
     * fall through to "-" in tc5; for example STATUS_PAYED gives "待出行" in c4.
     */
    private CharSequence getStatusText(Context context, int status) {
        CharSequence statusText = "-";
        int color = ContextCompat.getColor(context, R.color.tc5);
        switch (status) {
            case SiteEscortOderDetailDTO.STATUS_WAIT_PAY://待支付
            case SiteEscortOderDetailDTO.STATUS_PAYING://待支付
                color = ContextCompat.getColor(context, R.color.c5);
                statusText = "待支付";
                break;
            case SiteEscortOderDetailDTO.STATUS_PAYED://待出行
                color = ContextCompat.getColor(context, R.color.c4);
                statusText = "待出行";
                break;
            case SiteEscortOderDetailDTO.STATUS_CLOSED://已取消
                color = ContextCompat.getColor(context, R.color.tc5);
                statusText = "已取消";
                break;
            case SiteEscortOderDetailDTO.STATUS_PROCESSING://进行中
                color = ContextCompat.getColor(context, R.color.c4);
                statusText = "进行中";
                break;
            case SiteEscortOderDetailDTO.STATUS_COMPLETED://已完成
                color = ContextCompat.getColor(context, R.color.tc5);
                statusText = "已完成";
                break;
        }
        SpannableString statusSpannableString = new SpannableString(statusText);
        // The span covers the full text, from 0 to its length.
        statusSpannableString.setSpan(new ForegroundColorSpan(color), 0, statusSpannableString.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        return statusSpannableString;
    }

    /**
     * Row holder that adds one timer slot to the base holder.
     */
    public static class CountDownHolder<D, VB extends ViewDataBinding> extends SimpleDataHolder<D, VB> {
        /**
         * Timer currently driving this row's remaining-time label. It is null until the first
         * unpaid bind and is replaced on each later unpaid bind.
         */
        CountDownTimer mCountDownTimer;

        public CountDownHolder(VB binding) {
            super(binding);
        }

        /**
         * Only delegates to the superclass. Declaring it here puts the protected method in this
         * package, where the adapter calls it while creating holders.
         */
        @Override
        protected void setOnItemChildClickListener(OnItemChildClickListener<VB, D> onItemChildClickListener) {
            super.setOnItemChildClickListener(onItemChildClickListener);
        }
    }
}
