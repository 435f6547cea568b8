/*
 * Fragment that takes a FootprintClassify through its arguments bundle. create stores the value
 * under KEY_FOOTPRINT_CLASSIFY. onCreateView reads it back, inflates the footprint main layout and
 * then calls initialize.
 */
package com.sw.part.footprint.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sw.part.footprint.databinding.FootprintFragmentMainBinding;

import java.io.Serializable;

public class FootprintListFragment extends Fragment {
    private static final String KEY_FOOTPRINT_CLASSIFY = "keyFootprintClassify";

    private FootprintFragmentMainBinding mBinding;
    private FootprintClassify mFootprintClassify;

    /**
     * Putting the value in the arguments rather than a constructor lets the framework restore it
     * when it re-creates the fragment.
     */
    public static FootprintListFragment create(FootprintClassify classify) {
        FootprintListFragment fragment = new FootprintListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOOTPRINT_CLASSIFY, classify);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable(KEY_FOOTPRINT_CLASSIFY);
            // If the argument is missing or of another type, mFootprintClassify stays null.
            if (serializable instanceof FootprintClassify) {
                mFootprintClassify = (FootprintClassify) serializable;
            }
        }

        // Inflated without a parent, so layout params from a container are not applied to the
        // root.
        mBinding = FootprintFragmentMainBinding.inflate(inflater);
        initialize();
        return mBinding.getRoot();
    }

    private void initialize() {
    }
}
