/*
 * Shows the all_show layout as its view, with no data, listeners or state of its own.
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

public class TakeTheInterviewFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the fragment host attaches the returned view.
        return LayoutInflater.from(getContext()).inflate(R.layout.all_show, null, false);
    }
}
