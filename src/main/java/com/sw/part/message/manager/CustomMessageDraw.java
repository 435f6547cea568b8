/*
 * Renders custom chat message payloads as card views inside the chat UI's message holders. onDraw
 * reads the custom element's bytes as a JSON string and branches on its integer "type" field. It
 * then deserialises the same string with Gson into a typed CustomMessageBean and hands the data to
 * a draw method. Each draw method inflates a binding with the application context, fills text,
 * images and flags, wires a click that navigates by ARouter path, and attaches the root to the
 * parent group. Types without a branch, and payloads with no readable integer "type", draw
 * nothing.
 */
package com.sw.part.message.manager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sw.base.Base;
import com.sw.base.model.message.CustomMessageBean;
import com.sw.base.model.message.MsgDissociateSiteOrder;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.part.footprint.catalog.model.dto.MyReleaseDissociateSiteDTO;
import com.sw.part.message.R;
import com.sw.part.message.databinding.MessageMsgChatOriginBinding;
import com.sw.part.message.databinding.MessageMsgDissocateSiteOrderBinding;
import com.sw.part.message.databinding.MessageMsgReleaseDissocateSiteBinding;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息渲染
 */
public class CustomMessageDraw implements IOnCustomMessageDrawListener {

    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo info) {
        // Non-custom elements return here with nothing added.
        if (info.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return;
        }
        V2TIMCustomElem customElem = info.getTimMessage().getCustomElem();
        // The bytes become a string in the platform default charset, and the same string is parsed
        // twice: once for the type, once by Gson.
        String data = new String(customElem.getData());
        try {//尝试解析消息类型

            JSONObject jsonObject = new JSONObject(data);
            // getInt throws JSONException when "type" is missing or cannot be read as an int,
            // which lands in the empty catch and draws nothing.
            int type = jsonObject.getInt("type");

            // Type 2 carries an order; type 3 adds no view, and any type not listed here also
            // draws nothing.
            if (type == 2) {//线下伴游订单
                CustomMessageBean<MsgDissociateSiteOrder> resp = new Gson().fromJson(data, new TypeToken<CustomMessageBean<MsgDissociateSiteOrder>>() {
                }.getType());
                drawDissociateSiteOrder(parent, resp.data);
            } else if (type == 3) { //客源通知，不渲染
            }else if (type == 4) {//发布的线下伴游点
                CustomMessageBean<MyReleaseDissociateSiteDTO> resp=new Gson().fromJson(data,new TypeToken<CustomMessageBean<MyReleaseDissociateSiteDTO>>(){}.getType());
                drawReleaseDissociateSite(parent,resp.data);
            }
        } catch (JSONException e) {
        }
    }


    /**
     * Builds the order card. A data type of 1 shows the paid layout with amount and payment time.
     * Every other value shows the initiated layout, with those two rows cleared and hidden. Both
     * layouts show booking time, cover and title, and open the order detail page for orderId on
     * click.
     */
    private void drawDissociateSiteOrder(ICustomMessageViewGroup parent, MsgDissociateSiteOrder dissociateSiteOrderDTO) {
        Context context = Base.getInstance().getApplicationContext();

        MessageMsgDissocateSiteOrderBinding binding = MessageMsgDissocateSiteOrderBinding.inflate(LayoutInflater.from(context));

        if (dissociateSiteOrderDTO.type == 1) {//支付
            //标题
            binding.tvStatus.setText("支付了线下伴游服务预约");
            //实付金额
            String amountText = "¥" + dissociateSiteOrderDTO.payAmount;
            SpannableString ss = new SpannableString(amountText);
            // If payAmount is null the text becomes "¥null" and indexOf(null) throws, so the catch
            // leaves the text shown without sizes.
            try {
                // The symbol and the number get separate sizes: for payAmount "88.00" the text is
                // "¥88.00", the symbol spans [0,1) at 14dp and the amount spans [1,6) at 20dp.
                int idx_symbol = ss.toString().indexOf("¥");
                int idx_amount = ss.toString().indexOf(dissociateSiteOrderDTO.payAmount);
                // The true flag makes the size density-independent, so 14 and 20 are dp values.
                ss.setSpan(new AbsoluteSizeSpan(14, true), idx_symbol, idx_symbol + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(20, true), idx_amount, idx_amount + dissociateSiteOrderDTO.payAmount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception ignored) {

            }
            binding.tvAmount.setText(ss);
            binding.tvAmount.setVisibility(View.VISIBLE);
            //支付日期
            String datetime = String.format("支付时间:%s", dissociateSiteOrderDTO.payTime);
            binding.tvPayDatetime.setText(datetime);
            binding.tvPayDatetime.setVisibility(View.VISIBLE);
        } else {
            //标题
            binding.tvStatus.setText("发起了线下伴游服务预约");
            binding.tvAmount.setText("");
            binding.tvAmount.setVisibility(View.GONE);
            binding.tvPayDatetime.setText("");
            binding.tvPayDatetime.setVisibility(View.GONE);
        }
        //预约日期
        String datetime = String.format("预约时间:%s", dissociateSiteOrderDTO.joinTime);
        binding.tvEscortDatetime.setText(datetime);
        //行程封面
        Glide.with(binding.rivCover)
                .load(dissociateSiteOrderDTO.travelNotesCoverPic)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(binding.rivCover);
        //行程标题
        binding.tvTitle.setText(dissociateSiteOrderDTO.travelNotesTitle);

        //onclick
        binding.getRoot().setOnClickListener(v -> {
            // Navigation uses the order id captured from this message's data, so each card opens
            // its own order.
            ARouter.getInstance()
                    .build("/footprint/together_order_detail")
                    .withString("order_id", dissociateSiteOrderDTO.orderId)
                    .navigation();
        });
        // Added with addMessageContentView, whereas drawChatOrigin uses addMessageItemView.
        parent.addMessageContentView(binding.getRoot());
    }

    /**
     * Shows the raw data string in a single text view and attaches it through addMessageItemView
     * rather than as message content.
     */
    private void drawChatOrigin(ICustomMessageViewGroup parent, String data) {
        Context context = Base.getInstance().getApplicationContext();
        MessageMsgChatOriginBinding binding = MessageMsgChatOriginBinding.inflate(LayoutInflater.from(context));

        binding.tvOrigin.setText(data);

        parent.addMessageItemView(binding.getRoot());
    }


    /**
     * 发起了线下伴游通知
     */
    private void drawReleaseDissociateSite(ICustomMessageViewGroup parent, MyReleaseDissociateSiteDTO dto) {
        Context context = Base.getInstance().getApplicationContext();
        MessageMsgReleaseDissocateSiteBinding binding = MessageMsgReleaseDissocateSiteBinding.inflate(LayoutInflater.from(context));

        // Location icon for the address line. mutate gives this drawable its own state, so the
        // tint does not spill onto other users of the same resource.
        Drawable imgLocation = ContextCompat.getDrawable(context, R.drawable.ic_location_fill_dark);
        if (imgLocation != null) {
            imgLocation = DrawableCompat.wrap(imgLocation.mutate());
            int iconSizePx = ScreenSizeTools.dpToPx(context, 16f);
            imgLocation.setTint(ContextCompat.getColor(context, R.color.c4));
            // setCompoundDrawables draws nothing without bounds, so the icon is sized here to 16dp
            // square; a null drawable leaves the address without an icon.
            imgLocation.setBounds(0, 0, iconSizePx, iconSizePx);
        }
        binding.tvAddress.setCompoundDrawables(imgLocation, null, null, null);
        Glide.with(binding.ivCover)
                .load(dto.coverPic)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(binding.ivCover);
        // Flag precedence: escort and hot together pick the featured-escort flag, then escort
        // alone, then hot alone; otherwise the flag is hidden. Only the value 1 counts for either
        // field.
        if (dto.escortStatus == 1 && dto.hot == 1) {//陪同标签优先
            binding.ivFlag.setImageResource(R.drawable.ic_flag_site_featured_escort);
            binding.ivFlag.setVisibility(View.VISIBLE);
        } else if (dto.escortStatus == 1) {
            binding.ivFlag.setImageResource(R.drawable.ic_flag_site_escort);
            binding.ivFlag.setVisibility(View.VISIBLE);
        } else if (dto.hot == 1) {
            binding.ivFlag.setImageResource(R.drawable.ic_flag_site_featured);
            binding.ivFlag.setVisibility(View.VISIBLE);
        } else {
            binding.ivFlag.setImageResource(R.color.transparent);
            binding.ivFlag.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(dto.title);
        binding.tvAddress.setText(dto.recordAddress);

        // The click opens the site detail page keyed by the dto id.
        binding.getRoot().setOnClickListener(v->{
            ARouter.getInstance().build("/footprint/dissociate_site_detail")
                    .withString("site_id",dto.id)
                    .navigation();
        });

        parent.addMessageContentView(binding.getRoot());
    }


}
