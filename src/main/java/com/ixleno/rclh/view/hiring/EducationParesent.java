/*
 * Maps display labels to code strings: danweiguimo turns a size-range label into "26" to "31", and
 * myunitxingzhi turns a unit-type label into "12" to "17". Each method is a chain of independent
 * equals checks applied over a default value.
 */
package com.ixleno.rclh.view.hiring;

public class EducationParesent {
    /**
     * Any label not listed, "1-100" included, yields "26"; a null argument throws
     * NullPointerException at the first equals.
     */
    public static  String danweiguimo(String userGuimo){
        String  edu;
        if (userGuimo.equals("1-100")){
            edu="26";
        }else {
            edu="26";
        }
        if (userGuimo.equals("100-500")){
            edu="27";
        }
        if (userGuimo.equals("500-1000")){
            edu="28";
        }
        if(userGuimo.equals("1000-5000")){
            edu="29";
        }
        if(userGuimo.equals("5000-10000")){
            edu="30";
        }
        if(userGuimo.equals("10000以上")){
            edu="31";
        }
        return edu;
    }
    /**
     * Unlisted labels and "外资" both yield "12"; a null argument throws NullPointerException at the
     * first equals.
     */
    public static String myunitxingzhi(String unit){
        String xingzhi;
        if (unit.equals("外资")){
            xingzhi="12";
        }else {
            xingzhi="12";
        }
        if (unit.equals("合资")){
            xingzhi="13";
        }
        if(unit.equals("国企")){
            xingzhi="14";
        }
        if(unit.equals("民营")){
            xingzhi="15";
        }
        if(unit.equals("外企")){
            xingzhi="16";
        }
        if(unit.equals("其他")){
            xingzhi="17";
        }

        return xingzhi;
    }
}
