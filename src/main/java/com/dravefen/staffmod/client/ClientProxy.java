/*
 * Client proxy that overrides the common proxy's renderer registration with an empty body.
 */
package com.dravefen.staffmod.client;

import com.dravefen.staffmod.CommonProxy;

public class ClientProxy extends CommonProxy
{
    @Override
    public void registerRenderers()
    {
    }
}
