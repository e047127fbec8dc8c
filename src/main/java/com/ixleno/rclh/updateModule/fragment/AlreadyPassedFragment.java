/*
 * Fragment whose only behavior is inflating fragment_already_passed; FeedbackFragment creates it
 * lazily for its third tab and keeps it alive while hidden.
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

public class AlreadyPassedFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, so root layout_ attributes are not resolved against the
        // container; the supplied inflater and container are not used.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_already_passed, null, false);
    }
}
