/*
 * Runs its checks in order and returns the message of the first one that fails. A 15-character
 * number is first widened into the same 17-digit body as an 18-character one, so every later step
 * serves both forms. Only the 18-character form has a check character to compare.
 */
package com.ixleno.rclh.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Checks a mainland resident ID number: length, digits, area, birth date and the check digit. */
public class CheckIdCardUtils {

    private static final String[] PROVINCES = {"11", "12", "13", "14", "15", "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50",
            "51", "52", "53", "54", "61", "62", "63", "64", "65", "71", "81", "82", "91"};
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** Returns "" for a valid number, otherwise the message to show (callers catch ParseException). */
    public static String IDCardValidate(String idCard) throws ParseException {
        if (idCard == null || (idCard.length() != 15 && idCard.length() != 18)) {
            return "身份证号码长度应为15位或18位";
        }
        // For 15 characters, '19' is inserted after the six-digit area part, so a date part 491231
        // becomes 19491231; for 18 characters the last one is set aside for the check.
        String body = idCard.length() == 18 ? idCard.substring(0, 17) : idCard.substring(0, 6) + "19" + idCard.substring(6);
        if (!body.matches("\\d{17}")) {
            return "身份证号码15位应全为数字，18位除最后一位外应全为数字";
        }
        boolean knownArea = false;
        for (String p : PROVINCES) {
            // Only the first two digits are compared with the table; the other four area digits
            // are not checked.
            if (body.startsWith(p)) {
                knownArea = true;
                break;
            }
        }
        if (!knownArea) {
            return "身份证地区编码错误";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing returns null for impossible dates such as 19490231 instead of
        // rolling them over into March.
        format.setLenient(false);
        String birth = body.substring(6, 14);
        Date birthday = format.parse(birth, new ParsePosition(0));
        if (birthday == null) {
            return "身份证出生日期无效";
        }
        Calendar earliest = Calendar.getInstance();
        earliest.add(Calendar.YEAR, -150);
        if (birthday.after(new Date()) || birthday.before(earliest.getTime())) {
            return "身份证出生日期不在有效范围";
        }
        if (idCard.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (body.charAt(i) - '0') * WEIGHTS[i];
            }
            // Each of the 17 digits is multiplied by its weight. A sum of 123 gives 123 % 11 = 2
            // and so expects 'X'; the upper-casing also accepts 'x'.
            if (Character.toUpperCase(idCard.charAt(17)) != CHECK_CODES[sum % 11]) {
                return "身份证校验码错误，不是合法的身份证号码";
            }
        }
        return "";
    }
}
