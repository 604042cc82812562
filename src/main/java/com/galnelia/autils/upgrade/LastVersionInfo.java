/*
 * Holds the parsed version reply; Detect fills needUpgrade and forceUpgrade after parsing.
 */
package com.galnelia.autils.upgrade;

public class LastVersionInfo {
    public  String  appId            = "";
    public  String  appName          = "";
    public  String  version          = "";
    public  String  versionCode      = "";
    public  String  note             = "";

    public  boolean needUpgrade      = false;
    public  boolean forceUpgrade     = false;

}
