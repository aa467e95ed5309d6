/*
 * Final class that declares no fields, constructors or methods.
 */
package com.fendanor.itscolortime.services.billing;

public final class BillingUtils {
}
