package com.sw.part.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.message.adapter.ConversationAdapter;
import com.sw.part.message.api.MessageApiService;
import com.sw.part.message.catalog.IMessageFunction;
import com.sw.part.message.databinding.MessageCellConversationBinding;
import com.sw.part.message.databinding.MessageCellNewAttendanceBinding;
import com.sw.part.message.databinding.MessageFragmentMainBinding;
import com.sw.part.message.manager.TimConversationManager;
import com.sw.part.message.model.dto.NotificationMsgDTO;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Message tab: the new attendance entry with its count, then the IM conversations. The list is
 * read again whenever the IM reports a new or changed conversation, and the total unread count is
 * pushed to the message function's unread count subject.
 */
public class MessageMainFragment extends Fragment {

    private static final int PAGE_SIZE = 100;

    private MessageFragmentMainBinding mBinding;
    private ConversationAdapter mConversationAdapter;

    /**
     * Looked up in onCreateView from the "/message/function" route.
     */
    private IMessageFunction mMessageFunction;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = MessageFragmentMainBinding.inflate(inflater, container, false);
        mMessageFunction = (IMessageFunction) ARouter.getInstance().build("/message/function").navigation();
        initialize();
        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The tab is shown again: the new attendance count may have changed meanwhile.
        if (!hidden) {
            queryNewAttendanceCount();
            queryConversation();
        }
    }

    private void initialize() {
        mBinding.rvConversation.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mConversationAdapter = new ConversationAdapter();
        mBinding.rvConversation.setAdapter(mConversationAdapter);
        // Row 0 is the new attendance entry, every other row a conversation.
        mConversationAdapter.setItemChildClickListener(
                new SimpleDataRecyclerViewAdapter.MonitorViewCollector<ViewDataBinding>() {
                    @Override
                    public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor monitor, ViewDataBinding binding) {
                        if (binding instanceof MessageCellNewAttendanceBinding) {
                            monitor.monitorView(((MessageCellNewAttendanceBinding) binding).llRoot);
                        } else if (binding instanceof MessageCellConversationBinding) {
                            monitor.monitorView(((MessageCellConversationBinding) binding).rlRoot);
                        }
                    }
                },
                new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<ViewDataBinding, V2TIMConversation>() {
                    @Override
                    public void onItemChildClick(ViewDataBinding binding, View view, V2TIMConversation data) {
                        if (binding instanceof MessageCellNewAttendanceBinding) {
                            ARouter.getInstance().build("/message/new_fans").navigation(getActivity());
                        } else if (data != null) {
                            ARouter.getInstance()
                                    .build("/message/conversation_page")
                                    .withString("conversation_id",
                                            data.getType() == V2TIMConversation.V2TIM_GROUP ? data.getGroupID() : data.getUserID())
                                    .withString("conversation_name", data.getShowName())
                                    .withInt("conversation_type", data.getType())
                                    .navigation(getActivity());
                        }
                    }
                });

        // A new or changed conversation reloads the list, which also updates the unread total.
        Observable.merge(TimConversationManager.getInstance().getConversationNewObservable(),
                TimConversationManager.getInstance().getConversationChangedObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<List<V2TIMConversation>>() {
                    @Override
                    public void accept(List<V2TIMConversation> conversations) throws Exception {
                        queryConversation();
                    }
                });

        queryNewAttendanceCount();
        queryConversation();
    }

    /**
     * Reads the first page of conversations, shows them and publishes their unread total.
     */
    private void queryConversation() {
        TimConversationManager.getInstance()
                .getConversationList(0, PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<V2TIMConversationResult>() {
                    @Override
                    public void accept(V2TIMConversationResult result) throws Exception {
                        List<V2TIMConversation> conversations = result.getConversationList();
                        mConversationAdapter.putData(true, conversations);
                        int unreadCount = 0;
                        if (conversations != null) {
                            for (V2TIMConversation conversation : conversations) {
                                unreadCount += conversation.getUnreadCount();
                            }
                        }
                        mMessageFunction.getConversationUnreadCountSubject().onNext(unreadCount);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Not logged in to the IM yet: the list stays as it is.
                    }
                });
    }

    /**
     * The new attendance entry shows the number of new fans.
     */
    private void queryNewAttendanceCount() {
        ApiManager.getInstance().getApiService(MessageApiService.class)
                .queryNotificationMsg()
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .map(new ResponseDTOFunction<>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<NotificationMsgDTO>() {
                    @Override
                    public void accept(NotificationMsgDTO notificationMsgDTO) throws Exception {
                        mConversationAdapter.updateNewAttendanceCount(notificationMsgDTO.msgFansNum);
                    }
                });
    }
}
