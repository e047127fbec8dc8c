/*
 * Feeds keystrokes through the money input filters on a real EditText under Robolectric and checks
 * the text each filter leaves behind. The commission filter from the constant package accepts only
 * digits. The recharge filter and this package's refund filter accept yuan with at most two
 * decimals. The refund case also checks whole values put in with setText.
 */
package com.ixleno.rclh.widget;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import com.ixleno.rclh.constant.CashierInputFilters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The money fields: extra commission, recharge and balance sharing, refund and withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class AmountFilterTest {

    /**
     * Installs the filter as the field's only filter, so every result below reflects that filter
     * alone.
     */
    private static EditText field(InputFilter filter) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setFilters(new InputFilter[]{filter});
        return editText;
    }

    /** Types the keys one at a time, as the keyboard does. */
    private static String type(InputFilter filter, String keys) {
        EditText editText = field(filter);
        // Appending one character per call makes the filter judge each key against the text typed
        // so far. That is how a leading dot can come out as 0.5.
        for (char key : keys.toCharArray()) {
            editText.append(String.valueOf(key));
        }
        return editText.getText().toString();
    }

    @Test
    public void commissionFieldTakesWholeYuanWithoutLeadingZero() {
        // the job screens read the extra commission with Integer.parseInt
        com.ixleno.rclh.constant.CashierInputFilter filter = new com.ixleno.rclh.constant.CashierInputFilter();
        assertEquals("120", type(filter, "120"));
        // The dot is refused, so 1.5 becomes 15. After a leading zero no further digit is taken,
        // so 05 stays 0.
        assertEquals("15", type(filter, "1.5"));
        assertEquals("0", type(filter, "05"));
        assertEquals("8", type(filter, "8a"));
    }

    @Test
    public void rechargeAndRefundFieldsTakeYuanWithAtMostTwoDecimals() {
        CashierInputFilters recharge = new CashierInputFilters();
        assertEquals("3500", type(recharge, "3500"));
        assertEquals("0.5", type(recharge, ".5"));
        // The third decimal is dropped. In 1.2. the second dot is refused, and 007 keeps only its
        // first zero.
        assertEquals("12.34", type(recharge, "12.345"));
        assertEquals("0", type(recharge, "007"));
        assertEquals("1.2", type(recharge, "1.2."));

        // This is the CashierInputFilter of this package, not the one in the constant package used
        // above.
        CashierInputFilter refund = new CashierInputFilter();
        assertEquals("0.5", type(refund, ".5"));
        assertEquals("12.34", type(refund, "12.345"));
        assertEquals("0", type(refund, "007"));
        assertEquals("1", type(refund, "1a"));
        // the refund screen fills the field with the minimum deposit and the balance
        EditText prefilled = field(refund);
        // setText also runs through the filter, so these prefilled values must pass it whole.
        prefilled.setText("100.00");
        assertEquals("100.00", prefilled.getText().toString());
        prefilled.setText("1.5");
        assertEquals("1.5", prefilled.getText().toString());
    }
}
