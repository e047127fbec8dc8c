/*
 * Checks the HR information screen round trip. The phone is loaded from the signed-in account, the
 * edited name and position are saved onto the account row by tv_save, and a fresh screen built
 * from the same intent loads the saved name again.
 */
package com.ixleno.rclh.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HRInformationActivityTest extends AppTest {

    @Test
    public void hrNameAndPositionEditedAreStoredAndShownAgain() {
        Store.Row account = signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HRInformationActivity.class);
        HRInformationActivity hr = Robolectric.buildActivity(HRInformationActivity.class, intent).setup().get();
        TextView phone = hr.findViewById(R.id.tv_hr_phone);
        waitFor(() -> phone.getText().length() > 0);
        assertEquals(account.str("phone"), phone.getText().toString());

        ((TextView) hr.findViewById(R.id.et_hr_name)).setText("王晓");
        ((TextView) hr.findViewById(R.id.et_hr_position)).setText("招聘经理");
        hr.findViewById(R.id.tv_save).performClick();
        // The account row is read only after the screen finishes, because the save and the finish
        // are expected to come after the server answers.
        waitFor(hr::isFinishing);
        assertEquals("王晓", account.str("humanName"));
        assertEquals("招聘经理", account.str("enterPosition"));

        HRInformationActivity again = Robolectric.buildActivity(HRInformationActivity.class, intent).setup().get();
        TextView name = again.findViewById(R.id.et_hr_name);
        // The second screen is a new instance with empty fields, so the name it shows can only
        // come from loading the saved account.
        waitFor(() -> name.getText().toString().equals("王晓"));
    }
}
