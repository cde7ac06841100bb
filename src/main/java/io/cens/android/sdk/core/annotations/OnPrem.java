package io.cens.android.sdk.core.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An API meant for on-premise mode only (no SaaS endpoint).
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface OnPrem {
}
