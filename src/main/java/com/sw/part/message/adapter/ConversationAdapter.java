/*
 * Renders the conversation list with a fixed new-followers entry row at position 0, ahead of the
 * IM conversations. Position 0 always uses the attendance layout, and each later position p shows
 * mDataList entry p-1. getItemCount adds one to account for that row. updateNewAttendanceCount
 * stores the count and notifies row 0 with a payload, which the payload overload handles by
 * updating the badge. Each conversation row shows an avatar, an unread dot, a name, the last
 * message time and a one-line preview. The preview depends on the message element type and, for
 * custom messages, on a "type" field in the JSON data.
 */
package com.sw.part.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sw.base.model.message.CustomMessageBean;
import com.sw.base.model.message.MsgDissociateSiteOrder;
import com.sw.base.tools.DateTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.footprint.catalog.model.dto.MyReleaseDissociateSiteDTO;
import com.sw.part.message.R;
import com.sw.part.message.databinding.MessageCellConversationBinding;
import com.sw.part.message.databinding.MessageCellNewAttendanceBinding;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversationAdapter extends SimpleDataRecyclerViewAdapter<V2TIMConversation, ViewDataBinding> {

    /**
     * View type for the header row; getItemViewType returns it only for position 0.
     */
    private static final int TYPE_ATTENDANCE = 1;
    private static final int TYPE_CONVERSATION = 2;

    /**
     * Badge value for the header row; zero or below hides the badge.
     */
    private int mNewAttendanceCount;

    @Override
    protected ViewDataBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        if(viewType==TYPE_ATTENDANCE){
            return MessageCellNewAttendanceBinding.inflate(inflater, parent, false);
        }else{
            return MessageCellConversationBinding.inflate(inflater, parent, false);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleDataHolder<V2TIMConversation, ViewDataBinding> holder, int position) {
        // 第0项为新关注入口，会话数据从第1项开始
        if(position==0){
            // The header row has no data, so null is passed; the attendance branch never reads it.
            onBindViewHolder(holder, null);
        }else{
            // Shifts by one to skip the header; for example, position 1 shows mDataList entry 0.
            V2TIMConversation data = mDataList.get(position - 1);
            holder.bindData(data);
            onBindViewHolder(holder, data);
        }
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<V2TIMConversation, ViewDataBinding> holder, V2TIMConversation data) {
        ViewDataBinding binding = holder.getBinding();
        // The binding class follows from the view type, which depends only on position, so the
        // instanceof check separates the header from conversation rows.
        if(binding instanceof MessageCellNewAttendanceBinding){
            if(mNewAttendanceCount>0){
                MessageCellNewAttendanceBinding itemBinding = (MessageCellNewAttendanceBinding) binding;
                itemBinding.tvNewAttendanceCount.setText(String.valueOf(mNewAttendanceCount));
                itemBinding.tvNewAttendanceCount.setVisibility(View.VISIBLE);
            }else{
                MessageCellNewAttendanceBinding itemBinding = (MessageCellNewAttendanceBinding) binding;
                itemBinding.tvNewAttendanceCount.setVisibility(View.GONE);
            }
        }else if(binding instanceof MessageCellConversationBinding){
            MessageCellConversationBinding itemBinding = (MessageCellConversationBinding) binding;
            Glide.with(itemBinding.civHeader)
                    .load(data.getFaceUrl())
                    .placeholder(R.drawable.ic_placeholder_header)
                    .error(R.drawable.ic_placeholder_header)
                    .into(itemBinding.civHeader);

            // The dot is shown only for a positive unread count.
            itemBinding.vUnreadFlag.setVisibility(data.getUnreadCount()>0?View.VISIBLE:View.GONE);

            itemBinding.tvNickname.setText(data.getShowName());

            V2TIMMessage lastMessage = data.getLastMessage();
            // Rows are recycled, so both texts are cleared here, as in every other fallback below;
            // otherwise an earlier row's text would remain.
            if(lastMessage==null){
                itemBinding.tvLastTime.setText("");
                itemBinding.tvLastMessage.setText("");
                return;
            }
            // The message timestamp is in seconds and is scaled to milliseconds with long
            // arithmetic; for example, 5 becomes 5000.
            itemBinding.tvLastTime.setText(DateTools.getConversationTimeFromTimestamp(lastMessage.getTimestamp()*1000L));

            if(lastMessage.getElemType()==V2TIMMessage.V2TIM_ELEM_TYPE_TEXT){
                itemBinding.tvLastMessage.setText(lastMessage.getTextElem().getText());
            }else if(lastMessage.getElemType()==V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE){
                itemBinding.tvLastMessage.setText("[图片]");
            }else if(lastMessage.getElemType()==V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM){
                // The custom payload bytes are decoded with the platform default charset before
                // being parsed as JSON.
                String customJson = new String(lastMessage.getCustomElem().getData());
                try {
                    JSONObject messageJson = new JSONObject(customJson);
                    // getInt throws JSONException when "type" is missing or not numeric; the catch
                    // below then clears the preview.
                    int messageType = messageJson.getInt("type");
                    // Type 2 shows a fixed preview text. Type 3 and any unlisted type show
                    // nothing.
                    if(messageType==2){
                        CustomMessageBean<MsgDissociateSiteOrder> message = new Gson().fromJson(customJson, new TypeToken<CustomMessageBean<MsgDissociateSiteOrder>>() {}.getType());
                        itemBinding.tvLastMessage.setText("支付了线下伴游预约");
                    }else if(messageType==3){
                        itemBinding.tvLastMessage.setText("");
                    }else if(messageType==4){
                        CustomMessageBean<MyReleaseDissociateSiteDTO> message = new Gson().fromJson(customJson, new TypeToken<CustomMessageBean<MyReleaseDissociateSiteDTO>>() {}.getType());
                        // Type 4 is parsed in full with Gson so the title of its data can appear
                        // in the preview.
                        itemBinding.tvLastMessage.setText(String.format("印记[%s]", message.data.title));
                    }else{
                        itemBinding.tvLastMessage.setText("");
                    }
                } catch (JSONException e) {
                    itemBinding.tvLastMessage.setText("");
                }
            }else{
                itemBinding.tvLastMessage.setText("");
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleDataHolder<V2TIMConversation, ViewDataBinding> holder, int position, @NonNull List<Object> payloads) {
        // The superclass handles the call first; the code below only adds the badge update for the
        // header row.
        super.onBindViewHolder(holder, position, payloads);
        ViewDataBinding binding = holder.getBinding();
        // Only the header row reacts to the count payload; conversation rows return here.
        if(!(binding instanceof MessageCellNewAttendanceBinding)){
            return;
        }
        // The badge logic matches the full bind, so a payload update and a full rebind produce the
        // same badge state.
        if(payloads.contains("new_attendance_count")){
            if(mNewAttendanceCount>0){
                MessageCellNewAttendanceBinding itemBinding = (MessageCellNewAttendanceBinding) binding;
                itemBinding.tvNewAttendanceCount.setText(String.valueOf(mNewAttendanceCount));
                itemBinding.tvNewAttendanceCount.setVisibility(View.VISIBLE);
            }else{
                MessageCellNewAttendanceBinding itemBinding = (MessageCellNewAttendanceBinding) binding;
                itemBinding.tvNewAttendanceCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The header row adds one; an empty data list still yields a single row.
        return super.getItemCount()+1;
    }

    public void updateNewAttendanceCount(int count){
        mNewAttendanceCount = count;
        // The header is always at position 0, so only that row is notified, and the payload marks
        // the change as a count update.
        notifyItemChanged(0, "new_attendance_count");
    }

    @Override
    public int getItemViewType(int position) {
        return position==0?TYPE_ATTENDANCE:TYPE_CONVERSATION;
    }
}
