/*
 * Route path constants for the main and debug screens.
 */
package com.sw.footprint.catalog;

public interface AppRouter {
    String APP_MAIN = "/app/main";
    String APP_DEBUG = "/app/debug";

}
