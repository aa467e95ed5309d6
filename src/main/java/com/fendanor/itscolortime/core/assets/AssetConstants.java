/*
 * Empty final class; it declares no constants or members.
 */
package com.fendanor.itscolortime.core.assets;

public final class AssetConstants
{
}
