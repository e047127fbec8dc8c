package com.ixleno.rclh.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The form checks that the login, registration, password and certification screens call. */
public class ValidationTest {

    @Test
    public void phoneAndPasswordChecksOfTheLoginAndRegistrationForms() {
        // YanZheng: code login, registration, password reset, change of phone
        assertTrue(YanZheng.isMobileNO("13912345678"));
        assertTrue(YanZheng.isMobileNO("19912345678"));
        assertFalse(YanZheng.isMobileNO("12912345678"));
        assertFalse(YanZheng.isMobileNO("1391234567"));
        assertFalse(YanZheng.isMobileNO("139123456789"));
        assertFalse(YanZheng.isMobileNO(" 13912345678"));
        assertFalse(YanZheng.isMobileNO(""));
        // FormatValidationUtils: the code request of the sub-account screens goes by number segment
        assertTrue(FormatValidationUtils.isMobileNO("16612345678"));
        assertFalse(FormatValidationUtils.isMobileNO("16012345678"));
        assertFalse(FormatValidationUtils.isMobileNO("14412345678"));
        // password: 8 to 20 letters and digits, both kinds present
        assertTrue(YanZheng.isLetterDigit("abc12345"));
        assertTrue(YanZheng.isLetterDigit("Abcdefghij0123456789"));
        assertFalse(YanZheng.isLetterDigit("abc1234"));
        assertFalse(YanZheng.isLetterDigit("Abcdefghij01234567890"));
        assertFalse(YanZheng.isLetterDigit("abcdefgh"));
        assertFalse(YanZheng.isLetterDigit("12345678"));
        assertFalse(YanZheng.isLetterDigit("abc_12345"));
        // names on the certification forms: Chinese characters only
        assertTrue(YanZheng.isChineseWord("张三"));
        assertFalse(YanZheng.isChineseWord("张三a"));
        assertFalse(YanZheng.isChineseWord(""));
        assertTrue(YanZheng.checkEmailFormat("hr@company.com.cn"));
        assertFalse(YanZheng.checkEmailFormat("hr@company"));
    }

    @Test
    public void idCardCheckAcceptsValidNumbersAndNamesWhatIsWrong() throws Exception {
        assertEquals("", CheckIdCardUtils.IDCardValidate("11010519491231002X"));
        // the real-name screen validates the lower-cased number
        assertEquals("", CheckIdCardUtils.IDCardValidate("11010519491231002x"));
        assertEquals("", CheckIdCardUtils.IDCardValidate("110105491231002"));
        assertEquals("身份证校验码错误，不是合法的身份证号码", CheckIdCardUtils.IDCardValidate("110105194912310021"));
        assertEquals("身份证出生日期无效", CheckIdCardUtils.IDCardValidate("110105194902300020"));
        assertEquals("身份证地区编码错误", CheckIdCardUtils.IDCardValidate("000105194912310020"));
        assertEquals("身份证号码长度应为15位或18位", CheckIdCardUtils.IDCardValidate("1101051949123100"));
        assertEquals("身份证号码15位应全为数字，18位除最后一位外应全为数字", CheckIdCardUtils.IDCardValidate("1101051949123100AX"));
    }
}
