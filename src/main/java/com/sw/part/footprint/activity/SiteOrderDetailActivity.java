/*
 * Shows one "together" order, whose id comes from the intent. The order detail request is zipped
 * with the current user's info from the IMineFunction service. That service is injected by ARouter
 * before the request starts. A seller or buyer delegate is then chosen, depending on whether the
 * order's seller id equals the user's id, and that delegate fills the bound layout.
 */
package com.sw.part.footprint.activity;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.part.footprint.R;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.databinding.FootprintActivityTogetherOrderDetailBinding;
import com.sw.part.footprint.delegate.AbsSiteEscortOrderDelegate;
import com.sw.part.footprint.delegate.BuyerSiteEscortOrderDelegate;
import com.sw.part.footprint.delegate.SellerSiteEscortOrderDelegate;
import com.sw.part.footprint.model.dto.SiteEscortOderDetailDTO;
import com.sw.part.mine.catalog.IMineFunction;
import com.sw.part.mine.catalog.model.IUserInfo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.Objects;

/**
 * 结伴玩订单详情
 */
public class SiteOrderDetailActivity extends AppCompatActivity {

    private FootprintActivityTogetherOrderDetailBinding mBinding;
    private String mOrderId;
    private boolean mIsPayResult;

    /**
     * Package-private so the generated ARouter injector in the same package can assign it during
     * ARouter inject.
     */
    IMineFunction mMineFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.footprint_activity_together_order_detail);
        // Must run before initialize, which calls mMineFunction.getUserInfo. If the route resolves
        // to nothing, the field stays null and that call fails.
        ARouter.getInstance().inject(this);
        readExtra();
        initialize();
    }

    private void readExtra() {
        mOrderId = getIntent().getStringExtra("order_id");
        // The flag defaults to false when the extra is absent and is passed unchanged to whichever
        // delegate is built.
        mIsPayResult = getIntent().getBooleanExtra("is_pay_result", false);
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ApiManager.getInstance()
                .getApiService(FootprintApiService.class)
                .queryTogetherOrderDetail(mOrderId)
                .compose(new AutoIoScheduler<>())
                .map(new ResponseDTOFunction<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .zipWith(mMineFunction.getUserInfo(false), new BiFunction<SiteEscortOderDetailDTO, IUserInfo, Pair<SiteEscortOderDetailDTO, IUserInfo>>() {
                    @Override
                    public Pair<SiteEscortOderDetailDTO, IUserInfo> apply(SiteEscortOderDetailDTO siteEscortOderDetailDTO, IUserInfo iUserInfo) throws Exception {
                        return new Pair<>(siteEscortOderDetailDTO, iUserInfo);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("AzDebug", "accept: " + throwable);
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Pair<SiteEscortOderDetailDTO, IUserInfo>>() {
                    @Override
                    public void accept(Pair<SiteEscortOderDetailDTO, IUserInfo> siteEscortOderDetailDTOIUserInfoPair) throws Exception {
                        AbsSiteEscortOrderDelegate delegate;
                        // Objects.equals compares null-safely. If both ids are null, they count as
                        // equal and the seller delegate is used. Any mismatch, such as seller "7"
                        // against user "9", selects the buyer delegate.
                        if (Objects.equals(siteEscortOderDetailDTOIUserInfoPair.first.sellerUserId,siteEscortOderDetailDTOIUserInfoPair.second.getUserId())) {
                            delegate = new SellerSiteEscortOrderDelegate(SiteOrderDetailActivity.this,
                                    SiteOrderDetailActivity.this,
                                    mBinding,
                                    siteEscortOderDetailDTOIUserInfoPair.first,
                                    mIsPayResult);
                        } else {
                            delegate = new BuyerSiteEscortOrderDelegate(SiteOrderDetailActivity.this,
                                    SiteOrderDetailActivity.this,
                                    mBinding,
                                    siteEscortOderDetailDTOIUserInfoPair.first,
                                    mIsPayResult);
                        }

                        // The delegate builds the views from the order detail; the activity keeps
                        // no reference to it.
                        delegate.inflateView();
                    }
                });
    }
}
