/*
 * Stand-in for Google Play services' sign-in client: only the type, which the project declares and never uses.
 */
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
