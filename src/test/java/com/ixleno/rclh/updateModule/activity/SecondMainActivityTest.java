package com.ixleno.rclh.updateModule.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SecondMainActivityTest extends AppTest {

    @Test
    public void smoke() {
        Store.Row account = signIn();
        account.put("humanName", "张经理");
        account.put("enterName", "西安星河科技有限公司");
        account.put("enterCondition", "1");
        SecondMainActivity main = Robolectric.buildActivity(SecondMainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        settle(500);
        System.out.println("CHILDREN " + list.getChildCount() + " items " + list.getAdapter().getItemCount());
        dump(main.getWindow().getDecorView(), "");
    }

    static void dump(View v, String indent) {
        System.out.println(indent + v.getClass().getSimpleName() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + " vis=" + v.getVisibility() + " h=" + v.getHeight());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
