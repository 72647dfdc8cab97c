/*
 * Keeps two strings from the game's server, a holiday flag and a time, in one process-wide
 * instance. Their values persist until a setter replaces them.
 */
package com.dorronix.sdk;

/**
 * Values the game hands in from its server.
 */
public class StringBean {
    /**
     * Created when the class loads, so getSingleton never returns null and every caller shares the
     * same two fields.
     */
    private static final StringBean instance = new StringBean();

    public static StringBean getSingleton()
    {
        return instance;
    }

    /*"1" 为节假日；不能为 null*/
    private String isHoliday = "0";
    /*服务器时间 "yyyy-MM-dd HH:mm:ss"；为空时用设备日期*/
    private String currentTime = "";

    public String getIsHoliday() {
        return isHoliday;
    }

    public void setIsHoliday(String isHoliday) {
        this.isHoliday = isHoliday;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }
}
