package com.bytedance;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the Pangle SDK's code-protection marker (not served); it marks, and does nothing. */
@Retention(RetentionPolicy.CLASS)
public @interface JProtect {
}
