/*
 * Holds a single static method whose body is empty, so calling it does nothing.
 */
package com.app.jiaojishop.utils;

public class MethodUtil {
    public static void getTakeoutStatus(){
    }
}
