/* Stand-in for the Facebook Audience Network SDK (not rebuilt here): only what this app calls, loading and showing no ads. */
package com.facebook.ads;

public interface Ad {
}
