// Stand-in for the Audience Network SDK (its ad service cannot be reached here): only what the app calls.
package com.facebook.ads;

public class AdError {
}
