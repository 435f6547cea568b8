/*
 * Empty public class with no members or behavior.
 */
package com.sw.footprint;

public class DataBindingInfo {

}
