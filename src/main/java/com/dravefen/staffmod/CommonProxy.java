/*
 * Proxy picked for the server side, with an empty renderer-registration hook.
 */
package com.dravefen.staffmod;

public class CommonProxy {

    public void registerRenderers() {
    }

}
