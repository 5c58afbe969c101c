/*
 * Declares an activity that takes all its behavior from Capacitor's BridgeActivity, with no
 * overrides.
 */
package com.lordarix.shop;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
