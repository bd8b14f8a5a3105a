// Stand-in for the Audience Network SDK's Ad: the common type of its ads, handed to every listener call.
package com.facebook.ads;

/**
 * Empty in this stub, unlike the SDK's Ad interface, which declares methods such as destroy and
 * getPlacementId.
 */
public interface Ad {
}
