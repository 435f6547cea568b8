/*
 * Declares an empty package-private class with no members.
 */
package com.sw.base.tools;

class Test {}
