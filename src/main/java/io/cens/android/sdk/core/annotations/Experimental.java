package io.cens.android.sdk.core.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An API under trial; it may change or go away.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Experimental {
}
