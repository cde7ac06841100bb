package io.cens.android.sdk.core.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An API that may still change.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Beta {
}
