// Stand-in for the Audience Network SDK (its ad service cannot be reached here): only what the app calls.
// A load with a non-empty placement id succeeds, an empty or null one fails; listeners hear on the main thread.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class StubAd<L extends AdListener> implements Ad {
    final Handler main = new Handler(Looper.getMainLooper());
    final String placementId;
    L listener;
    volatile boolean loaded;

    StubAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            loaded = placementId != null && !placementId.isEmpty();
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError());
            }
        });
    }
}
