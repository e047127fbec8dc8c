package com.ixleno.rclh.updateModule.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.view.fragment.HelpWantedFragment;
import com.ixleno.rclh.view.fragment.HuntingAndHiringFragment;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * MyJobListFragment is "我的发布" as a page (no back, no publish button). No screen of the app holds
 * it, so the test puts it in a plain activity started with the "id" the page reads from it.
 */
public class MyJobListFragmentTest extends AppTest {

    private static Fragment shown(FragmentActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void pageOpensTheTabOfTheHostsIdAndSwitchesTabs() {
        signIn();
        ScreenAdapterTools.init(RuntimeEnvironment.getApplication()); // as WelcomeActivity does at the start
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("id", 3);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyJobListFragment()).commitNow();
        settle(100);
        assertTrue(shown(host) instanceof HuntingAndHiringFragment);
        assertEquals(View.VISIBLE, host.findViewById(R.id.liepin1).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.back).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.ll_cancle).getVisibility());

        settle(600);
        host.findViewById(R.id.jipin).performClick();
        settle(100);
        assertTrue(shown(host) instanceof HelpWantedFragment);
        assertEquals("1", shown(host).getArguments().getString("jobAttribute"));
        assertEquals(View.VISIBLE, host.findViewById(R.id.jipin1).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.liepin1).getVisibility());
    }
}
