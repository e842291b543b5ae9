/*
 * Serializable base class that gives subclasses a public date string, which is null by default.
 */
package com.zaldevel.ble.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {

    public String date; //  数据日期
}
