package com.alibaba.boot.hsf.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the HSF RPC framework's provider annotation (not served by Maven Central).
 * Inside the one program a provider is a plain Spring bean under its default name; the
 * consumers of the same program receive it through {@link HSFConsumer}.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Component
public @interface HSFProvider {

    Class<?> serviceInterface() default Object.class;

    String serviceVersion() default "1.0.0";

    String serviceGroup() default "HSF";
}
