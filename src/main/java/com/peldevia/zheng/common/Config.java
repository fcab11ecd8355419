/*
 * Keeps license, API and group settings as public static strings that are not final, so any code
 * can read or reassign them at run time; licenseFileName names the license file.
 */
package com.peldevia.zheng.common;

public class Config {
    // 1、请用你自己申请的ID、Key、Secret Key 来替换 LICENSE ID、API Key、Secret Key
    public static String licenseID = "YOUR_LICENSE_ID";
    public static String apiKey = "YOUR_API_KEY";
    public static String secretKey = "YOUR_SECRET_KEY";
    // 2、请用你创建的groupID替换
    public static String groupID = "\u66ff\u6362\u4e3a\u4f60\u7684\u4eba\u8138\u7ec4groupID";
    public static String licenseFileName = "idl-license.face-android";
}
