/*
 * Stand-in for Segment's Firebase integration (not served: it needs firebase-core 16.0.3): only
 * FACTORY, whose create adds no integration, so events go to Segment alone.
 */
package com.segment.analytics.android.integrations.firebase;

import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.Integration;

public final class FirebaseIntegration {
  public static final Integration.Factory FACTORY = new Integration.Factory() {
    @Override
    public Integration<?> create(ValueMap settings, Analytics analytics) {
      return null;
    }

    @Override
    public String key() {
      return "Firebase";
    }
  };

  private FirebaseIntegration() {
  }
}
