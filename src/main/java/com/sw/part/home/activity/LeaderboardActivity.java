/*
 * Binds the home_activity_leaderboard_recommend layout, gives it this activity as host and then
 * calls initialize. initialize has an empty body, so everything shown comes from the layout's own
 * bindings.
 */
package com.sw.part.home.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sw.part.home.R;
import com.sw.part.home.databinding.HomeActivityLeaderboardRecommendBinding;

public class LeaderboardActivity extends AppCompatActivity {
    private HomeActivityLeaderboardRecommendBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_leaderboard_recommend);
        mBinding.setHost(this);

        initialize();
    }

    private void initialize() {

    }
}
