/*
 * Checks the customer service screen's title, and that its call button starts an ACTION_DIAL
 * intent for the service number. ACTION_DIAL only opens the dialer with the number filled in and
 * places no call.
 */
package com.ixleno.rclh.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CustomerServiceActivityTest extends AppTest {

    @Test
    public void callButtonDialsTheServiceLine() {
        CustomerServiceActivity screen = Robolectric.buildActivity(CustomerServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomerServiceActivity.class)).setup().get();
        assertEquals("客服", ((TextView) screen.findViewById(R.id.title_biaoti)).getText().toString());
        screen.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Only the tel: URI is compared, so the exact number string with no spaces or separators
        // is expected.
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
