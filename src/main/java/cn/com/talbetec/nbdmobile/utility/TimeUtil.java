/*
 * Turns timestamp strings into display text: a relative age, month-day or year-month-day dates,
 * and an elapsed clock. Every method returns an empty string for null or empty input and parses
 * the rest with Long.parseLong, so non-digits throw NumberFormatException. Each call builds its
 * own SimpleDateFormat, since that class is not thread-safe. Inputs in milliseconds go straight to
 * Date, while inputs in seconds get "000" appended as text, which multiplies them by 1000.
 */
package cn.com.talbetec.nbdmobile.utility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtil {



    /**
     * 格式化创建时间
     */
     public static String getTimeDiff(String creatTime){
        // Splits now minus the creation time (epoch milliseconds) into whole days, then leftover
        // hours, then leftover minutes. For a gap of 5,400,000 ms, days is 0 and hours is 1,
        // giving "1小时前". A gap of 4 days or more shows the creation date as MM-dd in the device
        // time zone instead.
        SimpleDateFormat dataDataFormat = new SimpleDateFormat("MM-dd");
        String diffTimeStr = "";
        if (creatTime != null && !creatTime.equals("")) {
            long createTime = Long.parseLong(creatTime);
            Date createDate = new Date(createTime);
            long nowTime = System.currentTimeMillis();
            Date nowDate = new Date(nowTime);
            long diffTime = nowDate.getTime() - createDate.getTime();
            long days = diffTime / (1000 * 60 * 60 * 24);
            long hours = (diffTime - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diffTime - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            if (days>0) {
                if (days > 3) {
                    //超过3天
                    diffTimeStr = dataDataFormat.format(createDate);
                }else{
                    //不超过3天
                    diffTimeStr =  days+"天前";
                }
            }else{
                if (hours>0){
                    //小于一天
                    diffTimeStr = hours+"小时前";
                }else{
                    //小于一小时
                    diffTimeStr = minutes+"分钟前";
                }
            }
        }
        return diffTimeStr;
    }
    /**
     * 格式化创建时间
     */
     public static String getDayAndTime(String creatTime){
        // Expects epoch milliseconds and formats them as MM-dd HH:mm in the default time zone.
        SimpleDateFormat dataDataFormat = new SimpleDateFormat("MM-dd HH:mm");
        String diffTimeStr = "";
        if (creatTime != null && !creatTime.equals("")) {
            long createTime = Long.parseLong(creatTime);
            Date createDate = new Date(createTime);
            diffTimeStr = dataDataFormat.format(createDate);
        }
        return diffTimeStr;
    }

    /**
     * 获取年月日 时间
     */
     public static String getYeartoDay(String creatTime){
        SimpleDateFormat dataDataFormat = new SimpleDateFormat("yyyy-MM-dd");
        String diffTimeStr = "";
        if (creatTime != null && !creatTime.equals("")) {
            // The input is in seconds: "1500000000" becomes 1500000000000 ms before formatting.
            long createTime = Long.parseLong(creatTime+"000");
            Date createDate = new Date(createTime);
            diffTimeStr = dataDataFormat.format(createDate);
        }
        return diffTimeStr;
    }
    /**
     * 获取年月日 时间
     */
     public static String getYeartoDayNo000(String creatTime){
        SimpleDateFormat dataDataFormat = new SimpleDateFormat("yyyy-MM-dd");
        String diffTimeStr = "";
        if (creatTime != null && !creatTime.equals("")) {
            // Same as getYeartoDay, but the input is already in milliseconds, so nothing is
            // appended.
            long createTime = Long.parseLong(creatTime);
            Date createDate = new Date(createTime);
            diffTimeStr = dataDataFormat.format(createDate);
        }
        return diffTimeStr;
    }

    public static String getClockTime(String creatTime){
        SimpleDateFormat minuteFormat =  new SimpleDateFormat("mm:ss");
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm:ss");
        // UTC keeps the local offset out, so the Date formats as plain elapsed time. HH is the
        // hour of the day, so an input of 90000 seconds prints 01:00:00.
        minuteFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        hourFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String diffTimeStr = "";
        if (creatTime != null && !creatTime.equals("")) {
            // Input is seconds, so 3600000 after scaling means 3600 seconds or more. For
            // example, "4000" uses HH:mm:ss and "600" uses mm:ss.
            long createTime = Long.parseLong(creatTime+"000");
            Date createDate = new Date(createTime);
            if (createTime >= 3600000) {
                //大于一小时
                diffTimeStr = hourFormat.format(createDate);
            }else{
                diffTimeStr = minuteFormat.format(createDate);
            }
        }
        return diffTimeStr;
    }



}
