/*
 * Pairs a Reply payload with responseCode, a success flag and a description; unset fields stay
 * null, 0 or false.
 */
package com.app.jiaojishop.bean;

public class ReplyInfoData {

    public Reply data;
    public int responseCode;
    public boolean success;
    public String description;
}
