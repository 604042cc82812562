/*
 * Event message that carries an action and its data as two public strings.
 */
package com.galnelia.smartdog.bean;

import com.galnelia.autils.event.EventMessage;

public class ScanMessage extends EventMessage {
    public String action;//操作
    public String data;//操作数据
}
