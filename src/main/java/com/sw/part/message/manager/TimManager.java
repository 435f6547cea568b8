/*
 * Package-private class with no members, fields or behaviour.
 */
package com.sw.part.message.manager;

class TimManager {

}
