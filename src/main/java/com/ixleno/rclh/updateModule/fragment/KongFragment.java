/*
 * Displays the fragment_home layout and nothing else, binding no views and keeping no state; the
 * layout is inflated without a parent, so no container layout parameters are applied to its root.
 */
package com.ixleno.rclh.updateModule.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixleno.rclh.R;

public class KongFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_home, null, false);
    }
}
