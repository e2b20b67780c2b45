package com.alibaba.boot.hsf.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Stand-in for the HSF RPC framework's consumer annotation (not served by Maven Central).
 * Inside the one program the field receives the program's own bean of the field's type.
 */
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Autowired
public @interface HSFConsumer {

    String serviceVersion() default "1.0.0";

    String serviceGroup() default "HSF";
}
