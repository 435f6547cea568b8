/*
 * Plain holder for a user's follow count and fan count.
 */
package com.sw.part.mine.model;

public class AttendanceAndFans {
    public int followNum;

    public int fansNum;
}
