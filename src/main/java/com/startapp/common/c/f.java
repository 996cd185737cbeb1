package com.startapp.common.c;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a collection field with the collection class (b) and the element class (c) it holds.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface f {
    /**
     * Runtime retention lets this be read by reflection, and it may be put on fields only.
     */
    Class<?> b();

    Class<?> c();
}
