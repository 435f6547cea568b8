/*
 * Comparable item that supplies a sign string for BeanSignBuilder's sorted concatenation.
 */
package com.sw.base.tools;

public interface Signable<T> extends Comparable<T> {
    String getSign();
}
